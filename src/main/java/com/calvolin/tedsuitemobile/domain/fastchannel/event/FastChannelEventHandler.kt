/*
 * Turns a Retrofit response for the SOS channel into a FastChannelEvent by HTTP status. For error
 * statuses it pulls a message from the JSON error body and falls back to fixed text when none can
 * be read.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.event

import com.google.gson.Gson
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelResponse
import okhttp3.ResponseBody
import retrofit2.Response

object FastChannelEventHandler {

    operator fun invoke(
        response: Response<FastChannelResponse>
    ): FastChannelEvent {

        val code = response.code()

        // A 2xx counts as success only when the body carries data; a 2xx with a null body or null
        // data becomes NoChannel instead.
        if (response.isSuccessful) {
            val body: FastChannelResponse? = response.body()
            return if (body?.data != null) {
                FastChannelEvent.Success(hasChannel = true)
            } else {
                FastChannelEvent.NoChannel(
                    message = body?.message
                        ?: "SOS channel is not configured. Please contact administrator."
                )
            }
        }

        // Checked before the 4xx range so that 400 means no channel is configured rather than a
        // generic client error; a 404, for example, falls through to Error.
        if (code == 400) {
            val errorMessage = extractMessageFromErrorBody(response.errorBody())
            return FastChannelEvent.NoChannel(
                message = errorMessage ?: "There is no SOS channel for organization. Please contact administrator."
            )
        }

        if (code in 400..499) {
            val errorMessage = extractMessageFromErrorBody(response.errorBody())
            return FastChannelEvent.Error(
                code = code,
                message = errorMessage ?: "Client error while fetching SOS channel."
            )
        }

        if (code in 500..599) {
            val errorMessage = extractMessageFromErrorBody(response.errorBody())
            return FastChannelEvent.ServerError(
                code = code,
                message = errorMessage ?: "Server error while fetching SOS channel."
            )
        }

        // Reached for non-2xx codes outside 400..599, such as 304, and no error-body message is
        // read for these.
        return FastChannelEvent.UnknownError(
            message = "Unexpected HTTP response while fetching SOS channel. Code=$code"
        )
    }

    private fun extractMessageFromErrorBody(errorBody: ResponseBody?): String? {
        // Reading the body may throw; only JSON parsing failures are swallowed
        val errorJson = errorBody?.string() ?: return null
        return try {
            val parsed = Gson().fromJson(errorJson, FastChannelResponse::class.java)
            // Gson returns null for an empty body, so the safe call yields null and the caller's
            // default message is used.
            parsed?.message
        } catch (_: Exception) {
            null
        }
    }
}
