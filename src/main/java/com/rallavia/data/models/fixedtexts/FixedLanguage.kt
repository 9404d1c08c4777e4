/*
 * Holds the missalAncorText string list and the readings title, both read by Moshi from snake_case
 * JSON keys.
 */
package com.rallavia.data.models.fixedtexts

import com.squareup.moshi.Json
import java.io.Serializable

data class FixedLanguage(
        @Json(name = "missal_ancor_text") val missalAncorText: List<String>,
        @Json(name = "readings_title") val readingsTitle: String
) : Serializable
