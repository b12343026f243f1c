/*
 * Holds a response message plus an optional string payload that defaults to null.
 */
package com.calvolin.tedsuitemobile.domain.models

data class VersionControlResponse(val message:String, val data:String? = null)
