/*
 * Holds a special breviary entry: a title and one required TitleContent for each hour. Moshi reads
 * them, and @Json gives the JSON key wherever it differs from the property name.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json
import java.io.Serializable

data class BreviarySpecial(
        val title: String,
        @Json(name = "first_vespers") val firstVespers: TitleContent,
        @Json(name = "officeofreadings") val officeOfReadings: TitleContent,
        val lauds: TitleContent,
        @Json(name = "daytimeprayers") val daytimePrayers: TitleContent,
        val vespers: TitleContent,
        val compline: TitleContent
) : Serializable
