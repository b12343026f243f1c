/*
 * Carries a nullable id and name, and converts them to and from an Android Bundle under the keys
 * "id" and "name".
 */
package com.calvolin.tedsuitemobile.domain.models

import android.os.Bundle

data class TerminalInfo(
    val id: String?,
    val name: String?
){
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("id", id)
            putString("name", name)
        }
    }

    companion object {
        /**
         * Reads back what toBundle wrote; a missing key gives null for that field, because
         * getString returns null when the key is absent.
         */
        fun fromBundle(bundle: Bundle): TerminalInfo {
            return TerminalInfo(
                id = bundle.getString("id"),
                name = bundle.getString("name")
            )
        }
    }
}
