/*
 * A Serializable pair of a language code and its title.
 */
package com.rallavia.data.models.languageandpropers

import java.io.Serializable

data class LanguageItem(
    val code: String,
    val title: String
) : Serializable
