/*
 * Exposes a captcha image to the UI: fetchCaptcha runs the captcha use case in the ViewModel's
 * coroutine scope and posts its Result to captchaBitmap, so observers get either the bitmap or the
 * failure.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetCaptchaUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class CaptchaViewModel @Inject constructor(private val getCaptchaUseCase: GetCaptchaUseCase) : ViewModel() {
    private val _captchaBitmap = MutableLiveData<Result<Bitmap>>()
    val captchaBitmap: LiveData<Result<Bitmap>> get() = _captchaBitmap

    fun fetchCaptcha(captcha : String) {
        viewModelScope.launch {
            // postValue can be called from any thread, and with overlapping calls the last result
            // posted is the one observers keep.
            _captchaBitmap.postValue(getCaptchaUseCase(captcha))
        }
    }
}
