/*
 * Models an Order of Mass as a title plus five TitleContent sections, read from JSON through
 * Moshi.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import com.squareup.moshi.Json

import java.io.Serializable

data class OrderOfMass(
    val title: String,
    @Json(name = "introductory_rites") val introductoryRites: TitleContent,
    @Json(name = "eucharistic_liturgy") val eucharisticLiturgy: TitleContent,
    @Json(name = "communion_rites") val communionRites: TitleContent,
    @Json(name = "communion_rites_celebration") val communionRitesCelebration: TitleContent,
    @Json(name = "concluding_rites") val concludingRites: TitleContent
) : Serializable
