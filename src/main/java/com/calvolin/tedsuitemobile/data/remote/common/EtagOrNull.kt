/*
 * Reads the ETag header, matched case-insensitively, or null when the response lacks it.
 */
package com.calvolin.tedsuitemobile.data.remote.common

import retrofit2.Response

fun <T> Response<T>.etagOrNull(): String? = headers()["ETag"]
