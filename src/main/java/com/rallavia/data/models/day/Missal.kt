/*
 * Models one missal entry parsed from JSON, with snake_case keys mapped to fields by @Json. The
 * five reading parts are nullable and may be absent. The reading property joins the parts that are
 * present into one string.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json
import java.io.Serializable

data class Missal(
    val variant: String?,
    val order: Int?,
    val complete: Int?,
    @Json(name = "antiphon_and_opening_prayer") val antiphonAndOpeningPrayer: TitleContent,
    @Json(name = "first_reading") val firstReading: TitleContent?,
    @Json(name = "responsorial_psalm") val responsorialPsalm: TitleContent?,
    @Json(name = "second_reading") val secondReading: TitleContent?,
    @Json(name = "gospel_acclamation") val gospelAcclamation: TitleContent?,
    val gospel: TitleContent?,
    @Json(name = "prayer_of_the_faithful") val prayerOfTheFaithful: TitleContent,
    @Json(name = "prayer_over_the_gifts") val prayerOverTheGifts: TitleContent,
    val preface: TitleContent,
    @Json(name = "antiphon_and_prayer_after_communion") val antiphonAndPrayerAfterCommunion: TitleContent
) : Serializable {
    /**
     * Recomputed on every access by appending each present content in this order with no
     * separator. For example, if only firstReading is "A" and gospel is "G", the result is "AG".
     * If all five parts are absent, it is an empty string.
     */
    val reading: String get() {
        var reading = ""
        // After this null check, both firstReading and its content are smart-cast to non-null, so
        // the append below needs no !!.
        if (firstReading?.content != null) {
            reading += firstReading.content
        }
        if (responsorialPsalm?.content != null) {
            reading += responsorialPsalm.content
        }
        if (secondReading?.content != null) {
            reading += secondReading.content
        }
        if (gospelAcclamation?.content != null) {
            reading += gospelAcclamation.content
        }
        if (gospel?.content != null) {
            reading += gospel.content
        }
        return reading
    }
}
