/*
 * Bundles a day's info, breviary and missal parsed from JSON by Moshi, and answers IVariant's
 * accessors from dayInfo.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.IVariant
import com.squareup.moshi.Json
import java.io.Serializable

data class Event(
    @Json(name = "day_info") val dayInfo: EventDayInfo,
    val breviary: Breviary,
    val missal: Missal
) : IVariant, Serializable {
    override fun fName(): String = dayInfo.title
    override fun fSubTitle(): String = dayInfo.subtitle
    override fun fType(): String = dayInfo.type
}
