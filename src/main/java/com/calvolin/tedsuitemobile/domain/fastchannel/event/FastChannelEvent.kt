/*
 * Sealed set of outcomes for fetching the SOS channel: loading, success, no channel, and client,
 * server, connection or unknown failures, so a `when` over it can be exhaustive.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.event

sealed class FastChannelEvent {

    data object Loading : FastChannelEvent()

    data class Success(
        val hasChannel: Boolean = true
    ) : FastChannelEvent()

    data class NoChannel(
        val message: String
    ) : FastChannelEvent()

    data class Error(
        val code: Int,
        val message: String
    ) : FastChannelEvent()

    data class ServerError(
        val code: Int,
        val message: String
    ) : FastChannelEvent()

    data class ConnectionError(
        val message: String
    ) : FastChannelEvent()

    data class UnknownError(
        val message: String
    ) : FastChannelEvent()
}
