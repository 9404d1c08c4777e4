/*
 * Holds one memorial's own set of hours, shaped like Breviary but adding title, type and mandatory
 * fields.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * saintId is nullable, so a memorial without a saint_id still decodes.
 */
data class BreviaryMemory(
    val title: String,
    val type: String,
    val mandatory: Int,
    @Json(name = "saint_id") val saintId: Int?,
    @Json(name = "officeofreadings") val officeOfReadings: TitleContent,
    val lauds: TitleContent,
    @Json(name = "daytimeprayers") val daytimePrayers: TitleContent,
    val vespers: TitleContent,
    val compline: TitleContent
) : Serializable
