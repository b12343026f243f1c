/*
 * Turns a Retrofit channel response into a ChannelEvent: a success gives the size of the body's
 * data list, HTTP failures are sorted by status code, and exceptions become connection or unknown
 * errors.
 */
package com.calvolin.tedsuitemobile.domain.channel.events

import com.google.gson.Gson
import com.calvolin.tedsuitemobile.data.dto.ChannelResponse
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent.ConnectionError
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent.Error
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent.ServerError
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent.Success
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent.UnknownError
import com.calvolin.tedsuitemobile.domain.models.LoginErrorModel
import java.io.IOException
import retrofit2.Response

object ChannelEventHandler {

     operator fun invoke(res: Response<ChannelResponse>): ChannelEvent = try {
        if (res.isSuccessful) {
            // A null body or null data counts as zero items.
            val list = res.body()?.data.orEmpty()
            Success(list.size)
        } else {
            val code = res.code()
            val errStr = res.errorBody()?.string()

            // A missing or malformed error body gives a null model, so the fixed fallback message
            // is used.
            val model = runCatching { Gson().fromJson(errStr, LoginErrorModel::class.java) }.getOrNull()
            val msg = model?.data?.firstOrNull()?.verifyError?.firstOrNull()
                ?: model?.data?.firstOrNull()?.error?.firstOrNull()
                ?: "Bilinmeyen hata"

            // 401 and 403 match first and get a fixed message instead of the parsed one; 404 gets
            // Error with the parsed text, and 503 gets ServerError.
            when (code) {
                401, 403 -> Error(code, "Yetkisiz erişim")
                in 400..499 -> Error(code, msg)
                in 500..599 -> ServerError(code, msg)
                else -> UnknownError("Kod: $code, $msg")
            }
        }
    } catch (e: IOException) {
        ConnectionError("İnternet bağlantı hatası.")
    } catch (e: Exception) {
        UnknownError(e.message ?: "Bilinmeyen hata oluştu.")
    }
}
