/*
 * Sealed result of a channel request: loading, success carrying an item count, or one of four
 * failure kinds split by HTTP status or cause.
 */
package com.calvolin.tedsuitemobile.domain.channel.events

sealed class ChannelEvent {
    data class Success(val count: Int) : ChannelEvent()
    data object Loading : ChannelEvent()
    data class Error(val code: Int, val message: String) : ChannelEvent()
    data class ServerError(val code: Int, val message: String) : ChannelEvent()
    data class ConnectionError(val message: String) : ChannelEvent()
    data class UnknownError(val message: String) : ChannelEvent()
}
