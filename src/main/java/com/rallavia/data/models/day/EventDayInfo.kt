/*
 * Serializable record whose title, subtitle and type feed Event's IVariant accessors.
 */
package com.rallavia.data.models.day

import java.io.Serializable

data class EventDayInfo(
    val date: String,
    val title: String,
    val subtitle: String,
    val type: String
) : Serializable
