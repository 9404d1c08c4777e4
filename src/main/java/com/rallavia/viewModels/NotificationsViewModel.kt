/*
 * Loads notifications for the stored system language into observable LiveData and passes read or
 * unread changes straight to the repository. Creation starts a non-refresh load, and refresh
 * reloads with refresh set to true. Each load reads the language preference again, so a changed
 * language takes effect on the next load.
 */
package com.rallavia.viewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallavia.data.Resource
import com.rallavia.data.models.notifications.Notification
import com.rallavia.data.repositories.NotificationsRepository
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val repo: NotificationsRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _notifications = MutableLiveData<Resource<List<Notification>?>>()
    val notifications: LiveData<Resource<List<Notification>?>> = _notifications

    init { getData(false) }

    fun refresh() = getData(true)

    /**
     * Forwards the id to the repository without starting a new load of the notifications LiveData.
     */
    fun setNotificationRead(notificationId: Int) {
        repo.setNotificationRead(notificationId)
    }

    fun setNotificationUnread(notificationId: Int) {
        repo.setNotificationUnread(notificationId)
    }

    private fun getData(refresh: Boolean) {
        viewModelScope.launch {
            // Preferences are read inside the coroutine, so each load sees the current stored
            // value.
            val prefs = PreferenceHelper.defaultPrefs(context)
            val key = PreferenceType.SystemLanguage.toString()
            // Falls back to English when no system language has been stored
            val lang: String? = if (prefs.contains(key)) prefs.getString(key, "en") else "en"
            // Each Resource the flow emits replaces the LiveData value.
            repo.getNotifications(lang!!, refresh).collect { _notifications.value = it }
        }
    }
}
