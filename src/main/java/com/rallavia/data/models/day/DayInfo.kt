/*
 * Holds the day's header fields, keeping date and type values as raw strings.
 */
package com.rallavia.data.models.day

import com.squareup.moshi.Json
import java.io.Serializable

data class DayInfo(
    val date: String,
    val title: String,
    @Json(name = "day_type") val dayType: String,
    @Json(name = "day_time") val dayTime: String,
    val complete: Int,
    val code: String,
    val event: List<String>?
) : Serializable {
    /**
     * For example, code "S12" gives true, while "" or "F1" gives false.
     */
    val isSaintDay get() = code.isNotEmpty() && code.startsWith("S") // S Saint
}
