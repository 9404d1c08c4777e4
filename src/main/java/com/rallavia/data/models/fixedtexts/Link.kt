/*
 * Holds a titled text block plus a link's display text and URL, with Moshi reading the link fields
 * from snake_case keys.
 */
package com.rallavia.data.models.fixedtexts

import com.squareup.moshi.Json
import java.io.Serializable

data class Link(
        val title: String,
        val content: String,
        @Json(name = "link_text") val linkText: String,
        @Json(name = "link_url") val linkUrl: String
) : Serializable
