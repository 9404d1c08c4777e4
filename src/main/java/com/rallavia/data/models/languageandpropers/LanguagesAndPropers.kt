/*
 * Top-level payload: languages, the event_type object as propers, and fixed_text; each part
 * carries its own last_update.
 */
package com.rallavia.data.models.languageandpropers

import com.squareup.moshi.Json
import java.io.Serializable

data class LanguagesAndPropers (val languages: Language,
                                @Json(name = "event_type") val propers: Proper,
                                @Json(name = "fixed_text") val lastFixedTextUpdate: FixedTextLastUpdate) : Serializable
