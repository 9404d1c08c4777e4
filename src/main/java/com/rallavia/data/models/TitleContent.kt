/*
 * A serializable pair of a required title and an optional content.
 */
package com.rallavia.data.models

import java.io.Serializable

data class TitleContent(val title: String, val content: String?) : Serializable
