/*
 * Holds a titled eucharistic liturgy as a non-null list of title-content sections.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import java.io.Serializable

data class EucharisticLiturgy(
        val title: String,
        val list: List<TitleContent>
) : Serializable
