/*
 * Holds the timestamp read from the fixed_text object's last_update key.
 */
package com.rallavia.data.models.languageandpropers

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class FixedTextLastUpdate(
    @Json(name = "last_update") val lastUpdate: Date) : Serializable
