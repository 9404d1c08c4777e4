/*
 * Holds a blessing title with a nullable list of title-content entries.
 */
package com.rallavia.data.models.fixedtexts

import com.rallavia.data.models.TitleContent
import java.io.Serializable

data class Blessing(
        val title: String,
        val list: List<TitleContent>?
) : Serializable
