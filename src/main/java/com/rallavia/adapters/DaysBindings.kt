/*
 * Binding adapter that feeds a days map into the RecyclerView's adapter; that adapter must already
 * be a DaysAdapter, or the cast throws.
 */
@file:JvmName("DaysAdapterKt")

package com.rallavia.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.data.models.day.Day

@BindingAdapter("days")
fun RecyclerView.bindDays(days: Map<String, Day>?) {
    (adapter as DaysAdapter).update(days)
}
