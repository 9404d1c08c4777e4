/*
 * Holds one missal memory as Moshi reads it from snake_case JSON keys, and joins its optional
 * reading sections into a single text through the reading property.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json
import java.io.Serializable

data class MissalMemory (
    val title: String,
    val type: String,
    val mandatory: Int,
    @Json (name = "saint_id") val saintId: Int?,
    @Json (name = "antiphon_and_opening_prayer") val antiphonAndOpeningPrayer: TitleContent,
    @Json (name = "first_reading") val firstReading: TitleContent?,
    @Json (name = "responsorial_psalm") val responsorialPsalm: TitleContent?,
    @Json (name = "second_reading") val secondReading: TitleContent?,
    @Json (name = "gospel_acclamation") val gospelAcclamation: TitleContent?,
    val gospel: TitleContent?,
    @Json (name = "prayer_of_the_faithful") val prayerOfTheFaithful: TitleContent,
    @Json (name = "prayer_over_the_gifts") val prayerOverTheGifts: TitleContent,
    val preface: TitleContent,
    @Json (name = "antiphon_and_prayer_after_communion") val antiphonAndPrayerAfterCommunion: TitleContent
): Serializable {

    /**
     * Rebuilds the text on every access by appending, in this order, the content of the first
     * reading, psalm, second reading, acclamation and gospel; a section that is null or has null
     * content is skipped, no separator is inserted, and if none are present the result is empty.
     */
    val reading: String get() {
        var text = ""
        if (firstReading?.content != null)
            text += firstReading.content
        if (responsorialPsalm?.content != null)
            text += responsorialPsalm.content
        if (secondReading?.content != null)
            text += secondReading.content
        if (gospelAcclamation?.content != null)
            text += gospelAcclamation.content
        if (gospel?.content != null)
            text += gospel.content
        return text
    }
}
