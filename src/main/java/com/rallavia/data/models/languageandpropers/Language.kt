/*
 * Pairs the language list with its last_update timestamp, serializable like its siblings.
 */
package com.rallavia.data.models.languageandpropers

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class Language(
    val list: List<LanguageItem>,
    @Json(name = "last_update") val lastUpdate: Date) : Serializable
