/*
 * Holds a response message and a single non-null string payload in data.
 */
package com.calvolin.tedsuitemobile.domain.models

data class SecretKeyResponse(val message:String, val data:String)
