/*
 * Groups the five fixed missal sections into one object with required fields; Moshi reads blessing
 * by its own name and the others from the snake_case keys in @Json.
 */
package com.rallavia.data.models.fixedtexts

import com.squareup.moshi.Json
import java.io.Serializable

data class FixedMissal(
        @Json(name = "order_of_mass") val orderOfMass: OrderOfMass,
        @Json(name = "preface") val preface: Preface,
        @Json(name = "eucharistic_liturgy") val eucharisticLiturgy: EucharisticLiturgy,
        @Json(name = "prayers_of_the_faithful") val prayersOfTheFaithful: PrayersOfTheFaithful,
        val blessing: Blessing
) : Serializable
