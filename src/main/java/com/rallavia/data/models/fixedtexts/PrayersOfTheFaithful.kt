/*
 * A titled list of TitleContent entries, where list is nullable, so callers must handle null.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent

import java.io.Serializable

data class PrayersOfTheFaithful(
    val title: String,
    val list: List<TitleContent>?
) : Serializable
