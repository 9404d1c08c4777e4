/*
 * RecyclerView adapter for reading items, replaced as a whole through update. Tapping an item with
 * children opens a list screen holding those children. Tapping an item without children opens its
 * text, so a tree of readings is walked one level per screen.
 */
package com.rallavia.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.R
import com.rallavia.data.models.ReadingItem
import com.rallavia.databinding.ListItemReadingBinding

class ReadingsAdapter:
    RecyclerView.Adapter<ReadingsAdapter.ViewHolder>() {

    private var readings: List<ReadingItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (readings.size > position) {
            holder.bind(readings[position])
        }
    }

    override fun getItemCount() = readings.size

    fun update(readings: List<ReadingItem>?) {
        readings?.let {
            this.readings = it
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemReadingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_reading,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReadingItem) {
            binding.item = item
            binding.handler = ReadingItemEventHandler()
        }
    }

    class ReadingItemEventHandler() {

        fun read(view: View, readingItem: ReadingItem) {
            // Any non-null children list, even an empty one, goes to the list screen; only null
            // opens the text view.
            if (readingItem.children != null) {
                val bundle = bundleOf(
                    "readingListTitle" to readingItem.title,
                    "children" to readingItem.children!!.toTypedArray()
                )
                view.findNavController().navigate(R.id.nav_reading_list, bundle)
            } else {
                // Leaf items pass only their text and title, not the item itself.
                val bundle = bundleOf(
                    "reading" to readingItem.text,
                    "readingTitle" to readingItem.title
                )
                view.findNavController().navigate(R.id.nav_reading_view, bundle)
            }
        }
    }
}
