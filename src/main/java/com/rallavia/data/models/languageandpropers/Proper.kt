/*
 * Wraps the ProperItem list read from event_type together with its last_update timestamp.
 */
package com.rallavia.data.models.languageandpropers

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class Proper(
    val list: List<ProperItem>,
    @Json(name = "last_update") val lastUpdate: Date) : Serializable
