/*
 * A serializable record whose subtitle and image are transient, so Java serialization drops them
 * and they come back null.
 */
package com.rallavia.data.models

import java.io.Serializable

data class TitleContentUseType(
        val title: String,
        val content: String,
        val use: String?,
        val type: String?,
        @Transient
        var subtitle: String? = null,
        @Transient
        var image: String? = null) : Serializable
