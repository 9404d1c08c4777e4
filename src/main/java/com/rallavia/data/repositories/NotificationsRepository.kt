/*
 * Exposes notifications as a flow of Resource states backed by disk storage, and fetches from the
 * remote source only when a refresh is asked or nothing is stored. Every branch ends by forwarding
 * the storage flow, so callers always observe the stored copy. Read-state changes go straight to
 * storage.
 */
package com.rallavia.data.repositories

import com.rallavia.data.Resource
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.notifications.Notification
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class NotificationsRepository @Inject constructor(
    private val remoteDataSource: IBreviaryRemoteDataSource,
    private val storage: DiskStorage
) {

    // Serves the stored notices unless a refresh is asked or none are stored; else fetches, saves and serves the stored ones
    fun getNotifications(language: String, refresh: Boolean): Flow<Resource<List<Notification>?>> = flow {
        emit(Resource.loading())

        // Reads one snapshot only to choose the branch; the flows emitted below subscribe to
        // storage again.
        val stored = storage.getNotifications().first()

        if (stored != null && !refresh) {
            // emitAll keeps forwarding each later emission of the storage flow, so changes it
            // reports reach the collector too.
            emitAll(storage.getNotifications().map { Resource.success(it) })
            return@flow
        }

        emit(Resource.loading())

        val result = try {
            // Saving before reading back means a success resource shows what storage holds, not
            // the raw response.
            storage.saveNotifications(remoteDataSource.getNotifications(language))
            storage.getNotifications().map { Resource.success(it) }
        } catch (e: Throwable) {
            // A failure of either the fetch or the save turns each stored emission into an error
            // resource that carries only the exception.
            storage.getNotifications().map { Resource.error(e) }
        }

        emitAll(result)
    }

    fun setNotificationRead(id: Int) = storage.setNotificationRead(id)

    fun setNotificationUnread(id: Int) = storage.setNotificationUnread(id)
}
