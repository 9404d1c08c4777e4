/*
 * Keeps one on-device cache of languages and propers, days, fixed texts and notifications, all
 * held in a single serializable holder object. The holder is read from a private app file when the
 * class is built. Each save method changes it in memory and then rewrites the whole file. Getters
 * read only the in-memory copy, and the flow getters emit the value current when the flow is
 * collected.
 */
package com.rallavia.data.local

import android.content.Context
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.models.notifications.Notification
import com.rallavia.data.models.notifications.ServerNotifications
import java.io.BufferedInputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Date
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate

class DiskStorage(private val context: Context) {

    companion object {
        /**
         * Maximum number of stored days; saveDay drops the earliest-dated day once this many are
         * held.
         */
        private const val daysLimit = 14
    }

    private val fileName = "IBR_2019_12"

    private var storeHelper = loadFromDisk()

    /**
     * Any failure, such as no file on first launch or stored data that no longer matches the
     * class, falls back to an empty holder, so earlier cached data is lost instead of crashing.
     */
    private fun loadFromDisk() = try {
        ObjectInputStream(BufferedInputStream(context.openFileInput(fileName))).use {
            it.readObject() as DataStoreHelper
        }
    } catch (e: Exception) {
        DataStoreHelper()
    }

    /**
     * Writes the entire holder each time, not just the part that changed.
     */
    private fun saveToDisk() {
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            ObjectOutputStream(it).use { objectOutputStream ->
                objectOutputStream.writeObject(storeHelper)
            }
        }
    }


    //Languages and propers
    val languagesAndPropers get() = flow {
        emit(storeHelper.languagesAndPropers)
    }

    fun saveLanguagesAndPropers(lp: LanguagesAndPropers) {
        storeHelper.languagesAndPropers = lp
        saveToDisk()
    }

    //Days
    fun getDay(languageCode: String, date: LocalDate) = flow {
        // The key is the language code, an underscore, then the date's text form, the same key
        // saveDay builds.
        val day = storeHelper.days?.get("${languageCode}_$date")
        emit(day)
    }

    fun saveDay(day: Day) {
        val days = storeHelper.days ?: mutableMapOf()
        val key = "${day.languageCode}_${day.date}"
        // A day already stored under the same key is left unchanged and nothing is written.
        if (!days.contains(key)) {
            // With 14 days stored, a fifteenth new key first removes the entry with the smallest
            // date, so the count stays at 14.
            if (storeHelper.days?.size == daysLimit) {
                val oldestDate = storeHelper.days?.minByOrNull { it.value.date!! }
                oldestDate?.let {
                    storeHelper.days?.remove("${it.value.languageCode}_${it.value.date}")
                }
            }
            days[key] = day
            // Rebuilds the map ordered by date, so getAllDays iterates from earliest to latest.
            storeHelper.days = days.toList().sortedBy { it.second.date }.toMap().toMutableMap()
            saveToDisk()
        }
    }

    fun getAllDays() = storeHelper.days

    fun removeDay(languageCode: String, date: LocalDate) {
        storeHelper.days?.remove("${languageCode}_$date")
        saveToDisk()
    }

    //FixedTexts
    fun getFixedTexts(languageCode: String) = flow {
        val ft = storeHelper.fixedTexts?.get(languageCode)
        emit(ft)
    }

    fun getFixedTextLastUpdateByLanguage(languageCode: String): Date? =
        storeHelper.fixedTexts?.get(languageCode)?.lastUpdate

    fun saveFixedTexts(languageCode: String, ft: FixedTexts) {
        val fixedTexts = storeHelper.fixedTexts ?: mutableMapOf()
        fixedTexts[languageCode] = ft
        storeHelper.fixedTexts = fixedTexts
        saveToDisk()
    }

    //Notifications
    fun getNotifications() = flow {
        emit(storeHelper.notifications)
    }

    fun saveNotifications(sn: ServerNotifications) {
        val notifications: MutableList<Notification> = storeHelper.notifications ?: mutableListOf()
        // Incoming notifications without content are ignored.
        sn.notificationList?.filter { it.content != null }?.forEach { newNotification ->
            val oldNotification: Notification? = notifications.find { it.id == newNotification.id }
            if(oldNotification == null) {
                notifications.add(newNotification)
            }else if(newNotification.lastUpdate.after(oldNotification.lastUpdate) || newNotification.content!!.lastUpdate.after(oldNotification.content!!.lastUpdate)){
                notifications.remove(oldNotification)
                notifications.add(newNotification)
            }
        }
        storeHelper.notifications = notifications
        saveToDisk()
    }

    fun setNotificationRead(id: Int) {
        // Nothing is written when no notification has this id.
        storeHelper.notifications?.find { it.id == id }?.apply {
            lastRead = Date()
            saveToDisk()
        }
    }

    fun setNotificationUnread(id: Int) {
        storeHelper.notifications?.find { it.id == id }?.apply {
            lastRead = null
            saveToDisk()
        }
    }

    /**
     * Each field stays null until its first save.
     */
    data class DataStoreHelper(
        var languagesAndPropers: LanguagesAndPropers? = null,
        var days: MutableMap<String, Day>? = null,
        var fixedTexts: MutableMap<String, FixedTexts>? = null,
        var notifications: MutableList<Notification>? = null
    ) : Serializable {
        companion object {
            /**
             * A fixed value lets files already written keep deserializing after compatible class
             * changes.
             */
            private const val serialVersionUID: Long = 6529685098267757690L
        }
    }
}
