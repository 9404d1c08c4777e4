/*
 * Describes one notification's content as Moshi builds it from JSON, with @Json mapping snake_case
 * keys to the camelCase properties and optional text and link fields defaulting to null.
 */
package com.rallavia.data.models.notifications

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

/**
 * Implements java.io.Serializable, which needs its Date and String fields to be serializable as
 * well.
 */
data class NotificationContent(
    var id:Int,
    @Json(name = "id_notifica")
    var idNotifica:Int,
    var titolo:String,
    var attivo:String,
    var contenuto:String? = null,
    @Json(name = "browser_html")
    var browserHtml:String? = null,
    @Json(name = "browser_link")
    var browserLink:String? = null,
    var link:String? = null,
    @Json(name = "link_titolo")
    var linkTitolo:String? = null,
    var lingua:String,
    @Json(name = "last_update")
    var lastUpdate: Date
):Serializable
