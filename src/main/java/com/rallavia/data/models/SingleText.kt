/*
 * A variant that shows only text; every other accessor stays null.
 */
package com.rallavia.data.models

data class SingleText(var text: String) : IVariant {
    override fun fText(): String = text
}
