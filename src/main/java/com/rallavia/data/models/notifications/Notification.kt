/*
 * Maps one notification record from JSON, binding each snake_case key to its field through @Json.
 */
package com.rallavia.data.models.notifications

import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class Notification(val id: Int,
                        val type : Int,
                        @Json(name = "regola_ricorrente")val regolaRicorrente: String,
                        @Json(name = "giorni_frequenza")val giorniFrequenza: Long,
                        @Json(name = "solo_una_volta")val soloUnaVolta: String,
                        @Json(name = "sempre_presente_in_home")val semprePresenteInHome: String,
                        @Json(name = "last_update") val lastUpdate: Date,
                        @Json(name = "contenuto_localizzato")val content: NotificationContent? = null,
                        var lastRead: Date?
) : Serializable
