/*
 * Binding adapter that passes the data on only when the resource's status is SUCCESS. Any other
 * status leaves the rows already shown, and the cast requires a NotificationsAdapter to be
 * attached.
 */
@file:JvmName("NotificationsAdapterKt")

package com.rallavia.adapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.data.Resource
import com.rallavia.data.models.notifications.Notification

@BindingAdapter("notifications")
fun RecyclerView.bindNotifications(notifications: Resource<List<Notification>>) {
    if (notifications.status == Resource.Status.SUCCESS) {
        (adapter as NotificationsAdapter).update(notifications.data)
    }
}
