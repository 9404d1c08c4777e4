package com.rallavia

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.notifications.Notification
import com.rallavia.data.models.notifications.ServerNotifications
import com.rallavia.di.AppModule
import com.rallavia.ui.MainActivity
import com.rallavia.ui.home.HomeFragment
import com.rallavia.ui.notifications.NotificationListFragment
import com.rallavia.ui.notifications.NotificationViewFragment
import contentserver.ContentServer
import java.util.Date
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NoticesTest : AppTest() {

    private fun list(activity: MainActivity): RecyclerView {
        nav(activity).navigate(R.id.nav_notifications)
        waitUntil { current(activity) is NotificationListFragment && current(activity).view != null }
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.notifications)
        waitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun open(activity: MainActivity, position: Int): View {
        list(activity).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitUntil { current(activity) is NotificationViewFragment && current(activity).view != null }
        return current(activity).requireView()
    }

    private fun back(activity: MainActivity) {
        nav(activity).popBackStack()
        waitUntil { current(activity).view != null }
    }

    @Test
    fun theListOpensEachKindOfNoticeAndMarksItRead() {
        val activity = launch()
        val titles = list(activity).let { l ->
            (0 until l.adapter!!.itemCount).map { texts(l.findViewHolderForAdapterPosition(it)!!.itemView).single() }
        }
        assertEquals(listOf("Welcome", "Our website", "Prayer intention"), titles)
        back(activity)

        val welcome = open(activity, 0)
        assertEquals("Welcome", welcome.findViewById<TextView>(R.id.notificationTitle).text)
        assertTrue(html(welcome.findViewById(R.id.notificationHtmlView)).contains("Welcome to the new season."))
        val link = welcome.findViewById<TextView>(R.id.notificationLinkButton)
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals("Read more", link.text)
        link.performClick()
        assertEquals("http://www.example.org/news", shadowOf(activity).nextStartedActivity.dataString)
        back(activity)
        back(activity)

        open(activity, 1)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("http://www.example.org", browser.dataString)
        back(activity)
        back(activity)

        val text = open(activity, 2)
        assertEquals("Pray for peace.", text.findViewById<TextView>(R.id.notificationText).text)
        assertEquals(View.GONE, text.findViewById<View>(R.id.notificationLinkButton).visibility)

        // Three read: the badge is gone from home.
        nav(activity).popBackStack(R.id.nav_home, false)
        waitUntil { current(activity) is HomeFragment && current(activity).view != null }
        waitUntil { current(activity).requireView().findViewById<View>(R.id.notificationText).visibility == View.GONE }
    }

    @Test
    fun theBodyIsTheHtmlBeforeTheLinkBeforeTheText() {
        val activity = launch()
        val notice = notices().notificationList!![0].let {
            it.copy(content = it.content!!.copy(browserLink = "www.example.org", contenuto = "plain"))
        }
        nav(activity).navigate(R.id.nav_notification_view, bundleOf("notification" to notice))
        waitUntil { current(activity) is NotificationViewFragment && current(activity).view != null }
        val view = current(activity).requireView()
        assertTrue(html(view.findViewById(R.id.notificationHtmlView)).contains("Welcome to the new season."))
        assertEquals("", view.findViewById<TextView>(R.id.notificationText).text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theStoreKeepsNoticesWithContentAndReplacesOnlyNewerOnes() {
        val storage = DiskStorage(RuntimeEnvironment.getApplication())
        storage.saveNotifications(notices())
        storage.setNotificationRead(1)
        storage.setNotificationRead(3)
        storage.setNotificationUnread(3)

        val server = notices().notificationList!!
        val newer = Date(server[1].lastUpdate.time + 60_000)
        storage.saveNotifications(
            ServerNotifications(
                listOf(
                    server[0].copy(content = server[0].content!!.copy(titolo = "Not newer")),
                    server[1].copy(lastUpdate = newer, content = server[1].content!!.copy(titolo = "Newer"))
                )
            )
        )

        val stored = DiskStorage(RuntimeEnvironment.getApplication()).storedNotices()
        assertEquals(listOf(1, 3, 2), stored.map { it.id })
        assertEquals(listOf("Welcome", "Prayer intention", "Newer"), stored.map { it.content!!.titolo })
        assertNotNull(stored[0].lastRead)
        assertNull(stored[1].lastRead)
    }

    private fun notices(): ServerNotifications {
        val json = ContentServer::class.java.getResourceAsStream("notices/en.json")!!.readBytes().decodeToString()
        return AppModule.provideMoshi().adapter(ServerNotifications::class.java).fromJson(json)!!
    }

    private fun DiskStorage.storedNotices(): List<Notification> =
        kotlinx.coroutines.runBlocking { getNotifications().first() }!!
}
