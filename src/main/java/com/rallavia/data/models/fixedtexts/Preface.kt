/*
 * Pairs a preface title with its ordered title-and-content sections as a Serializable value.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import java.io.Serializable

data class Preface(
        val title: String,
        val list: List<TitleContent>
) : Serializable
