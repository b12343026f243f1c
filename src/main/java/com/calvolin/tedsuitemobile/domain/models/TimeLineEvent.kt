/*
 * Plain record of one timeline entry: title, description, time text, comment and two integer type
 * codes.
 */
package com.calvolin.tedsuitemobile.domain.models

data class TimeLineEvent (
    val eventTitle: String,
    val eventDescription: String,
    val eventTime: String,
    val comment: String,
    val type: Int,
    val modelType: Int
)
