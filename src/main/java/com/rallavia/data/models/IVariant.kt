/*
 * Display accessors for list items, all null unless an implementer overrides them.
 */
package com.rallavia.data.models

interface IVariant{
    fun fImage(): String? = null
    fun fName(): String? = null
    fun fText(): String? = null
    fun fSubTitle(): String? = null
    fun fType(): String? = null
}
