/*
 * RecyclerView adapter that lists stored days, with a read action and a delete action on each row.
 * A binding adapter pushes a map of days into update, which replaces the list and redraws every
 * row. Each bind checks the cache's current day to decide whether that row's delete is hidden,
 * then attaches a new DayEventHandler. Reading a day starts fetches in both view models, saves its
 * language as the current reading language, and navigates home. Deleting first asks for
 * confirmation in a dialog.
 */
package com.rallavia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallavia.R
import com.rallavia.data.Resource
import com.rallavia.data.models.day.Day
import com.rallavia.databinding.ListItemDayBinding
import com.rallavia.utils.Cache
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.FixedTextsViewModel
import java.util.Date

class DaysAdapter(private val daysViewModel: DaysViewModel, private val fixedTextsViewModel: FixedTextsViewModel, private val cache: Cache):
    RecyclerView.Adapter<DaysAdapter.ViewHolder>() {

    /**
     * Holds the map's values in the map's iteration order; it stays empty until the first non-null
     * update.
     */
    private var days: List<Day> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end binds nothing, so the holder keeps its previous content.
        if (days.size > position) {
            holder.bind(days[position], daysViewModel, fixedTextsViewModel, cache)
        }
    }

    override fun getItemCount() = days.size

    /**
     * A null map is ignored and the current rows stay. Any non-null map, even an empty one,
     * replaces the rows and redraws the whole list.
     */
    fun update(days: Map<String, Day>?) {
        days?.let {
            this.days = it.values.toList()
            notifyDataSetChanged()
        }
    }

    /**
     * The binding is inflated with the parent's context but not attached to the parent, because
     * RecyclerView attaches item views itself.
     */
    class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemDayBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_day,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Day, daysViewModel: DaysViewModel, fixedTextsViewModel: FixedTextsViewModel, cache: Cache) {
            binding.item = item
            val current: Resource<Day>? = cache.currentDay.value
            // The flag is reset before the check because a recycled holder may still carry the
            // value from an earlier row.
            binding.hideDelete = false
            current?.data?.let {
                // Delete is hidden for the row matching the current day by both date and language;
                // with no current day it shows.
                binding.hideDelete = item.date == it.date && item.languageCode == it.languageCode
            }
            val context = binding.root.context
            binding.handler = DayEventHandler(daysViewModel, fixedTextsViewModel, context)
        }
    }

    class DayEventHandler(private val daysViewModel: DaysViewModel, private val fixedTextsViewModel: FixedTextsViewModel, private val context: Context) {

        fun read(view: View, day: Day) {
            // Both languageCode and date must be non-null, or a NullPointerException is thrown
            // before any fetch starts.
            val languageCode = day.languageCode!!
            val date = day.date!!

            daysViewModel.fetch(languageCode = languageCode, date = date)

            val lastUpdate = fixedTextsViewModel.getFixedTextLastUpdateByLanguage(languageCode)
            // If no last-update time is stored for this language, the current time is passed
            // instead.
            fixedTextsViewModel.fetch(languageCode, lastUpdate ?: Date())
            with(PreferenceHelper) {
                // This stores the language that the home screen is about to show, before
                // navigating there.
                defaultPrefs(context).set(PreferenceType.CurrentReadingLanguage, languageCode)
            }

            view.findNavController().navigate(R.id.nav_home)
        }

        /**
         * The day is removed only when OK is pressed. The neutral Cancel button just closes the
         * dialog.
         */
        fun delete(view: View, day: Day) {
            MaterialAlertDialogBuilder(view.context, R.style.IBRMaterialAlertDialog)
                .setTitle(R.string.manage_days_dialog_delete)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    val languageCode = day.languageCode!!
                    val date = day.date!!

                    daysViewModel.remove(languageCode, date)
                }
                .setNeutralButton(R.string.dialog_cancel) { _, _ -> }
                .create()
                .show()
        }
    }
}
