/*
 * One event_type entry; title is a string-to-string map, home an integer.
 */
package com.rallavia.data.models.languageandpropers

import java.io.Serializable

data class ProperItem(
    val type: String,
    val title: Map<String, String>,
    val image: String,
    val logo: String,
    val home: Int
) : Serializable
