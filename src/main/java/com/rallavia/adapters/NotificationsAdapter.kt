/*
 * RecyclerView adapter for a list of notifications, filled through update by a binding adapter.
 * Each row gets its item and a handler. Tapping read puts the whole notification in a bundle under
 * "notification" and navigates to the notification view. A null list keeps the current rows, and
 * any other list replaces them and redraws them all.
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
import com.rallavia.data.models.notifications.Notification
import com.rallavia.databinding.ListItemNotificationBinding

class NotificationsAdapter:
    RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    private var notifications: List<Notification> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (notifications.size > position) {
            holder.bind(notifications[position])
        }
    }

    override fun getItemCount() = notifications.size

    /**
     * An empty list still clears the rows; only null is ignored.
     */
    fun update(notifications: List<Notification>?) {
        notifications?.let {
            this.notifications = it
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemNotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_notification,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Notification) {
            binding.item = item
            binding.handler = NotificationEventHandler()
        }
    }

    class NotificationEventHandler() {

        fun read(view: View, notification: Notification) {
            // The bundle holds the object itself, so bundleOf accepts it only if Notification is a
            // type a Bundle can store, such as Parcelable or Serializable; otherwise it throws.
            val bundle = bundleOf("notification" to notification)
            view.findNavController().navigate(R.id.nav_notification_view, bundle)
        }
    }
}
