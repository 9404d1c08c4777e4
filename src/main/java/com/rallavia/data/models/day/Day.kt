/*
 * Groups everything about one day: the DayInfo header, the breviary, and optional lists of saints,
 * memories, missals and events, all decoded from JSON.
 */
package com.rallavia.data.models.day

import com.squareup.moshi.Json
import java.io.Serializable
import org.threeten.bp.LocalDate

/**
 * date and languageCode are nullable vars that callers may set after decoding, and every list is
 * nullable rather than defaulting to empty.
 */
data class Day(
    var date: LocalDate?,
    var languageCode: String?,
    @Json(name = "day_info") val dayInfo: DayInfo,
    @Json(name = "saint") val saints: List<Saint>?,
    val breviary: Breviary,
    @Json(name = "breviary_memory") val breviaryMemories: List<BreviaryMemory>?,
    @Json(name = "missal") val missals: List<Missal>?,
    @Json(name = "missal_memory") val missalMemories: List<MissalMemory>?,
    @Json(name = "event") val events: List<Event>?
) : Serializable
