/*
 * Carries one day's five breviary hours, each a TitleContent, decoded from JSON by Moshi and
 * Serializable so it can travel inside Day.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json
import java.io.Serializable

data class Breviary(
    val complete: Int?,
    @Json(name = "officeofreadings") val officeOfReadings: TitleContent,
    val lauds: TitleContent,
    @Json(name = "daytimeprayers") val daytimePrayers: TitleContent,
    val vespers: TitleContent,
    val compline: TitleContent
) : Serializable
