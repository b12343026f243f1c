/*
 * Wraps a single map from Int keys to String values, held in wfm.
 */
package com.calvolin.tedsuitemobile.domain.models

data class UserTopLevelWfm(val wfm: Map<Int, String>)
