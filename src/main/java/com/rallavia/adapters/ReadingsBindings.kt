/*
 * Binding adapter that hands a reading list to the RecyclerView's adapter, which must already be a
 * ReadingsAdapter.
 */
@file:JvmName("ReadingsAdapterKt")

package com.rallavia.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.data.models.ReadingItem

@BindingAdapter("readings")
fun RecyclerView.bindReadings(readings: List<ReadingItem>) {
    (adapter as ReadingsAdapter).update(readings)
}
