package com.calvolin.tedsuitemobile.domain.models

/**
 * Body of version-control: {"appInfo": "<app name> <version>"}.
 */
data class AppInfoRequest(
    val appInfo: String
)
