/*
 * Holds one work order as nineteen immutable String fields covering numbers, statuses, region,
 * team, codes and material details, with value equality from the data class.
 */
package com.calvolin.tedsuitemobile.domain.models

/**
 * No property is nullable or has a default, so every construction must supply all nineteen values,
 * by position or by name.
 */
data class WorkOrder(
    val drNo: String,
    val workOrderNo: String,
    val vornr: String,
    val status: String,
    val confirmationStatus: String,
    val region: String,
    val regionDirectorate: String,
    val om: String,
    val isType: String,
    val teamCode: String,
    val orderType: String,
    val requestCode: String,
    val activityCode: String,
    val materialConsumption: String,
    val materialType: String,
    val requestText: String,
    val orderDescription: String,
    val status2: String,
    val districtCode: String
)
