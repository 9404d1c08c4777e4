/*
 * Shows IVariant items as list_item_variant rows through data binding. update swaps in a whole new
 * list and redraws every row. Each bound row gets its own VariantEventHandler, whose openSaint
 * opens nav_saint with the item under the key "saint" and does nothing for items that are not a
 * Saint.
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
import com.rallavia.data.models.IVariant
import com.rallavia.data.models.day.Saint
import com.rallavia.databinding.ListItemVariantBinding

class VariantAdapter : RecyclerView.Adapter<VariantAdapter.ViewHolder>() {

    private var variants: List<IVariant> = listOf()

    override fun getItemCount(): Int = variants.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end skips binding, so the row keeps whatever it showed before.
        if (variants.size > position)
            holder.bind(variants[position])
    }

    fun update(variants: List<IVariant>?) {
        // A null list is ignored and keeps the current items rather than clearing them.
        variants?.let {
            this.variants = it
            notifyDataSetChanged()
        }
    }

    /**
     * The default binding inflates the row without attaching it to parent, because RecyclerView
     * attaches rows itself.
     */
    class ViewHolder(private val parent: ViewGroup,
                     private val binding: ListItemVariantBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_variant, parent, false))
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IVariant) {
            binding.item = item
            binding.handler = VariantEventHandler()
        }
    }

    class VariantEventHandler {
        fun openSaint(view: View, variant: IVariant) {
            if (variant !is Saint) return
            bundleOf("saint" to variant)
                    .also { view.findNavController().navigate(R.id.nav_saint, it) }
        }
    }
}
