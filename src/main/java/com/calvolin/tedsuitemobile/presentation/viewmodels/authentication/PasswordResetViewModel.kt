/*
 * Sends a password-reset token request for an email and turns the HTTP result into observable
 * state for the UI. requestToken sets loading, runs the use case on viewModelScope, then sorts the
 * Retrofit response into success or a readable error message. The error text comes from the
 * success body's message and data.email fields, or, on HTTP failure, from the JSON in the error
 * body. Exceptions anywhere in the call end in the same failure state. clearStates resets the
 * outcome flows so the next attempt starts from a neutral state.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.calvolin.tedsuitemobile.domain.usecases.authentication.RequestPasswordResetTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected ViewModel; the only dependency is the use case, which returns a Retrofit Response
 * whose body is read as a Gson JsonObject.
 */
@HiltViewModel
class PasswordResetViewModel @Inject constructor(
    private val requestPasswordResetTokenUseCase: RequestPasswordResetTokenUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "PasswordResetViewModel"
    }

    /**
     * True from the moment requestToken is called until the response arrives or an exception is
     * caught.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Three-state outcome: null means no result yet (or cleared), true means the server answered
     * with message "OK", false means any kind of failure.
     */
    private val _success = MutableStateFlow<Boolean?>(null)
    val success: StateFlow<Boolean?> = _success

    /**
     * Holds the text to show when success is false; it is set to null only on an "OK" response or
     * by clearStates.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so two quick calls can
     * both write the flows, and the last to finish wins.
     */
    fun requestToken(email: String) {
        Log.d(TAG, "requestToken() called with email='$email'")
        
        // Set before launching so collectors see the loading state at once, not only once the
        // coroutine runs.
        _loading.value = true
        Log.d(TAG, "loading state set to true")
        
        viewModelScope.launch {
            Log.d(TAG, "Coroutine started for requestToken().")
            
            try {
                Log.d(TAG, "Invoking RequestPasswordResetTokenUseCase...")
                val response = requestPasswordResetTokenUseCase(email)
                
                Log.d(
                    TAG,
                    "UseCase returned. HTTP code=${response.code()}, isSuccessful=${response.isSuccessful}, " +
                            "hasBody=${response.body() != null}, hasErrorBody=${response.errorBody() != null}"
                )
                
                // Cleared as soon as the response is in, before parsing, so a parsing exception
                // later still leaves loading false.
                _loading.value = false
                Log.d(TAG, "loading state set to false")

                val responseBody = response.body()
                val errorBody = response.errorBody()

                // An HTTP 2xx status alone is not enough: the body must also carry message equal
                // to "OK".
                if (response.isSuccessful) {
                    Log.d(TAG, "Response is successful. Inspecting body for 'message' field.")
                    
                    // A missing body or missing field yields null and falls into the failure
                    // branch; a non-primitive message makes asString throw, which the outer catch
                    // handles.
                    val message = responseBody?.get("message")?.asString
                    Log.d(TAG, "message field from body: '$message'")
                    
                    if (message == "OK") {
                        Log.i(TAG, "Password reset token request considered SUCCESS (message == 'OK').")
                        _success.value = true
                        _error.value = null
                        Log.d(TAG, "success set to true, error cleared.")
                    } else {
                        Log.w(
                            TAG,
                            "Response successful but message != 'OK' (message='$message'). " +
                                    "Attempting to parse more detailed message from body."
                        )
                        
                        // Default kept when the body has no data.email array or when parsing
                        // throws.
                        var resolvedMessage = "Bilinmeyen hata oluştu."
                        try {
                            val data = responseBody?.getAsJsonObject("data")
                            Log.d(TAG, "Attempting to read 'data' object from success body: $data")
                            
                            // Joins every validation message, e.g. data
                            // {"email":["taken","invalid"]} gives "taken, invalid".
                            val emailErrors = data
                                ?.get("email")
                                ?.asJsonArray
                                ?.joinToString(", ") { it.asString }
                            
                            if (emailErrors != null) {
                                resolvedMessage = emailErrors
                            }
                        } catch (e: Exception) {
                            Log.e(
                                TAG,
                                "Failed to parse success body for detailed message: ${e.message}",
                                e
                            )
                        }
                        
                        Log.w(TAG, "Detailed message from success body: '$resolvedMessage'")
                        // The error is written before success so a collector reacting to
                        // success=false already finds the new message.
                        _error.value = resolvedMessage
                        _success.value = false
                        Log.d(TAG, "success set to false, error set.")
                    }
                } else {
                    Log.w(
                        TAG,
                        "Response is NOT successful. code=${response.code()}, message=${response.message()}"
                    )
                    
                    val errorMessage = if (response.isSuccessful && responseBody != null) {
                        Log.w(TAG, "Branch: response.isSuccessful && body != null reached even though isSuccessful=false. " +
                                "This is logically unexpected, but we handle it defensively.")
                        try {
                            val data = responseBody.getAsJsonObject("data")
                            Log.d(TAG, "Parsing 'data' from body in unexpected success branch: $data")
                            data?.get("email")?.asJsonArray?.joinToString(", ") { it.asString } ?: "Bilinmeyen hata oluştu."
                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to parse body in unexpected success branch: ${e.message}", e)
                            "Bilinmeyen hata oluştu."
                        }
                    } else if (errorBody != null) {
                        // Server-side error: read details from errorBody
                        Log.d(TAG, "Parsing errorBody for server/client error details.")
                        // Reading the error body consumes its stream, so it is parsed once and
                        // kept in raw.
                        try {
                            val raw = errorBody.string()
                            Log.d(TAG, "Raw errorBody string (trimmed): ${raw.take(500)}")
                            
                            // Throws if the text is not a JSON object; the catch below then
                            // reports the exception message instead.
                            val json = JsonParser.parseString(raw).asJsonObject
                            Log.d(TAG, "Parsed error JSON: $json")
                            
                            val data = json.getAsJsonObject("data")
                            Log.d(TAG, "Error JSON 'data' object: $data")
                            
                            val emailErrors = data?.get("email")?.asJsonArray?.joinToString(", ") { it.asString }
                            val topLevelMessage = json.get("message")?.asString
                            
                            // Priority: field errors first, then the top-level message, then a
                            // fixed server-error text; e.g. {"message":"Invalid"} with no data
                            // gives "Invalid".
                            val resolved = emailErrors ?: topLevelMessage ?: "Sunucu hatası"
                            Log.d(
                                TAG,
                                "Resolved error message from errorBody. emailErrors='$emailErrors', " +
                                        "topLevelMessage='$topLevelMessage', resolvedMessage='$resolved'"
                            )
                            resolved
                        } catch (e: Exception) {
                            Log.e(TAG, "Failed to parse errorBody JSON: ${e.message}", e)
                            "İşlenemeyen hata: ${e.message}"
                        }
                    } else {
                        // Reached on a non-2xx status with no error body.
                        Log.w(TAG, "Neither body nor errorBody contains usable data. Using generic failure message.")
                        "Bilinmeyen hata"
                    }
                    
                    Log.e(TAG, "Final error message resolved: '$errorMessage'")
                    // Same order as the success-body path: error first, then success=false.
                    _error.value = errorMessage
                    _success.value = false
                    Log.d(TAG, "success set to false, error set.")
                }
            } catch (e: Exception) {
                // Catches network or use-case failures and any parsing exception not caught by the
                // inner handlers.
                Log.e(TAG, "Exception thrown during requestToken(): ${e.message}", e)
                
                // Needed because an exception thrown by the use case skips the reset of loading
                // after the response.
                _loading.value = false
                Log.d(TAG, "loading state set to false due to exception.")
                
                // Falls back to a fixed text when the exception has no localized message.
                _error.value = e.localizedMessage ?: "Beklenmeyen bir hata oluştu"
                _success.value = false
                Log.d(TAG, "success set to false, error set from exception.")
            }
        }
    }

    /**
     * Leaves loading untouched and resets only the outcome, so a later success or error emission
     * is seen as a change by StateFlow collectors.
     */
    fun clearStates() {
        Log.d(TAG, "clearStates() called. Clearing success and error flows.")
        _success.value = null
        _error.value = null
        Log.d(TAG, "success and error set to null.")
    }

}
