/*
 * Holds the dashboard statistics that Gson reads from the response's data object. Each
 * @SerializedName binds a snake_case JSON key to a camelCase property.
 */
package com.calvolin.tedsuitemobile.data.dto.home

import com.google.gson.annotations.SerializedName

data class DashboardData(
    @SerializedName("daily_video_count") val dailyVideoCount: Int,
    @SerializedName("daily_ptt_count") val dailyPttCount: Int,
    @SerializedName("daily_video_duration") val dailyVideoDuration: Int,
    @SerializedName("monthly_video_count") val monthlyVideoCount: Int,
    @SerializedName("video_control_status") val videoControlStatus: Int,
    @SerializedName("sap_control_status") val sapControlStatus: Int,

    @SerializedName("monthly_total_control") val monthlyTotalControl: Int,
    @SerializedName("monthly_suitable_control") val monthlySuitableControl: Int,
    @SerializedName("monthly_accident_control") val monthlyAccidentControl: Int,
    @SerializedName("monthly_risky_control") val monthlyRiskyControl: Int,
    @SerializedName("monthly_not_suitable_control") val monthlyNotSuitableControl: Int,

    @SerializedName("video_count_all_mounth") val videoCountAllMonth: List<Int>
)
