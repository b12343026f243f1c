/*
 * Holds every stage a version check can be in as one closed set of states, so an exhaustive `when`
 * needs no else branch.
 */
package com.calvolin.tedsuitemobile.data.dto

sealed class VersionCheckState {
    data object Idle : VersionCheckState()
    data object Loading : VersionCheckState()
    data class Success(val version: String) : VersionCheckState()
    data object UpToDate : VersionCheckState()
    data object Failed : VersionCheckState()
    data class Error(val message: String?) : VersionCheckState()
}
