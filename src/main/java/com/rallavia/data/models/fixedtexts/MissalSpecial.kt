/*
 * Holds one special Mass text parsed by Moshi, each section a TitleContent; type is the only
 * nullable property.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json

import java.io.Serializable

data class MissalSpecial(
    val title: String,
    val type: String?,
    val introduction: TitleContent,
    @Json(name = "antiphon_and_opening_prayer") val antiphonAndOpeningPrayer: TitleContent,
    @Json(name = "prayer_of_the_faithful") val prayerOfTheFaithful: TitleContent,
    @Json(name = "prayer_over_the_gifts") val prayerOverTheGifts: TitleContent,
    val preface: TitleContent,
    @Json(name = "antiphon_and_prayer_after_communion") val antiphonAndPrayerAfterCommunion: TitleContent
) : Serializable
