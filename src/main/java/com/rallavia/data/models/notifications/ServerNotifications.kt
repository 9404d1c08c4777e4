/*
 * Holds the notification list read from the lista_notifiche JSON key.
 */
package com.rallavia.data.models.notifications

import com.squareup.moshi.Json

data class ServerNotifications(
    @Json(name="lista_notifiche")
    var notificationList:List<Notification>?
)
