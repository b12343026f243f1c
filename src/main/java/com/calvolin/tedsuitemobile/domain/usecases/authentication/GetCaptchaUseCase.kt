/*
 * Requests a captcha Bitmap for the given string from AuthRepository and returns its Result. Like
 * FetchSecretKeyUseCase, its constructor has no @Inject.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import android.graphics.Bitmap

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository

class GetCaptchaUseCase(
    private val captchaRepository: AuthRepository
) {
    suspend operator fun invoke(captcha: String): Result<Bitmap> {
        return captchaRepository.getCaptcha(captcha)
    }
}
