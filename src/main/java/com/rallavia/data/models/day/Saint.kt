/*
 * Describes a saint record and exposes its image, name, subtitle and type through the IVariant
 * accessors, each returning the stored non-null field unchanged.
 */
package com.rallavia.data.models.day

import com.rallavia.data.models.IVariant
import java.io.Serializable

data class Saint (
    val id: Int,
    val image: String,
    val name: String,
    val subtitle: String,
    val type: String,
    val text: String
) : IVariant, Serializable {

    override fun fImage(): String? {
        return image
    }

    override fun fName(): String? {
        return name
    }

    override fun fSubTitle(): String? {
        return subtitle
    }

    override fun fType(): String? {
        return type
    }
}
