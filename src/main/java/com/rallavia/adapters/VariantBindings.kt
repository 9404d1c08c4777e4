/*
 * Lets layouts set "variants" on a ViewPager2; the pager's adapter must already be a
 * VariantAdapter, or the cast throws.
 */
@file:JvmName("VariantAdapterKt")

package com.rallavia.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.rallavia.data.models.IVariant

@BindingAdapter("variants")
fun ViewPager2.bindVariants(variants: List<IVariant>?) {
    (this.adapter as VariantAdapter).update(variants)
}
