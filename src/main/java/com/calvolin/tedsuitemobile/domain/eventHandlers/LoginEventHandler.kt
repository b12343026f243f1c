/*
 * Turns a Retrofit login response into a LoginEvent. A successful reply becomes Success only when
 * it carries a non-empty access token. Any other reply is decoded from its JSON error body with
 * Gson into a message, then classified by HTTP status. Exceptions thrown while doing this are
 * caught and returned as events, so callers never see them.
 */
package com.calvolin.tedsuitemobile.domain.eventHandlers

import com.google.gson.Gson
import com.calvolin.tedsuitemobile.data.dto.authentication.LoginResponse
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.domain.models.LoginErrorModel
import com.calvolin.tedsuitemobile.domain.models.LoginModel
import com.calvolin.tedsuitemobile.domain.utils.EventHandler

import java.io.IOException

import retrofit2.Response

object LoginEventHandler : EventHandler<Response<LoginResponse>, LoginEvent>() {
    override suspend fun invoke(data: Response<LoginResponse>): LoginEvent {
        return try {
            if (data.isSuccessful) {
                val loginResponse = data.body()

                // A null body, null data or a null or empty token all end up here as UnknownError.
                if (loginResponse?.data?.accessToken.isNullOrEmpty()) {
                    LoginEvent.UnknownError("Access token boş döndü")
                } else {
                    // The body is non-null at this point, because the check above rejected a null
                    // body.
                    LoginEvent.Success(loginResponse!!.mapToLoginModel())
                }

            } else {
                val errorResponse = data.errorBody()?.string()
                val gson = Gson()
                // Gson returns null for a null string, which is why the chain below uses safe
                // calls. Malformed JSON throws instead and lands in the generic catch.
                val errorModel = gson.fromJson(errorResponse, LoginErrorModel::class.java)
                val errorData = errorModel?.data?.firstOrNull()
                val errorList = errorData?.error
                val verifyErrorList = errorData?.verifyError
                val captchaErrorList = errorData?.captchaCount
                val statusCode = data.code()
                // Verification errors come before general errors. For example, verifyError ["a"]
                // with error ["b"] gives "a". If both lists are missing or empty, the fixed
                // fallback is used.
                val message = verifyErrorList?.firstOrNull() ?: errorList?.firstOrNull()
                ?: "Bilinmeyen hata"

                // An unsuccessful reply is never 2xx, so the else branch covers codes such as 1xx
                // or 3xx. Example: 404 gives Error(404, message), 503 gives ServerError, and 304
                // gives UnknownError.
                when (statusCode) {
                    in 400..499 -> LoginEvent.Error(statusCode, message)
                    in 500..599 -> LoginEvent.ServerError(statusCode, message)
                    else -> LoginEvent.UnknownError("Kod belirtilmemiş: $message")
                }
            }
        } catch (e: IOException) {
            // An IOException raised inside the try, such as while reading the error body, is
            // reported as a connection error.
            LoginEvent.ConnectionError("İnternet bağlantı hatası.")
        } catch (e: Exception) {
            LoginEvent.UnknownError(e.message ?: "Bilinmeyen hata oluştu.")
        }
    }
}

/**
 * The token and role are copied as they are, and either may be null.
 */
fun LoginResponse.mapToLoginModel(): LoginModel {
    return LoginModel(token = this.data?.accessToken, userRole = this.data?.userRole)
}
