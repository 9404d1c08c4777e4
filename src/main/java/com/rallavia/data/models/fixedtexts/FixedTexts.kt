/*
 * Root of the fixed-text data: languages, missal and last update are required, while prayers,
 * rites, specials and links are nullable lists.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import com.rallavia.data.models.TitleContentUseType
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity rather than
 * contents.
 */
class FixedTexts(
        val languages: FixedLanguage,
        val missal: FixedMissal,
        val prayers: List<TitleContentUseType>?,
        val rites: List<TitleContent>?,
        @Json(name = "breviary_special") val breviarySpecials: List<BreviarySpecial>?,
        @Json(name = "missal_special") val missalSpecials: List<MissalSpecial>?,
        val link: List<Link>?,
        @Json(name = "last_update") val lastUpdate: Date
) : Serializable
