/*
 * Immutable value holding a channel's id, name, extension type and its name.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.model

data class FastChannel(
    val id: Int,
    val name: String,
    val extensionType: Int,
    val extensionTypeName: String
)
