/*
 * Plain channel record with an id, a name and an extension type.
 */
package com.calvolin.tedsuitemobile.domain.channel.model

data class Channel(
    val id: Int,
    val name: String,
    val extensionType: Int,
    val extensionTypeName: String
)
