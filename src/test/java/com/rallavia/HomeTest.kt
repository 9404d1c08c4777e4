/*
 * Checks the home screen against the server's sample day. It covers the shown texts, the order of
 * the variants in the pager, and the variant the pager records in the cache, both before and after
 * the app goes to the background and returns. It also checks the external and support links,
 * navigation from the bell and the toolbar, a chosen proper, downloading today in another
 * language, unread counting of a recurring notice and opening a saint's page. Variants are read
 * from the home layout's data binding and checked against the pager's item count.
 */
package com.rallavia

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.rallavia.data.models.notifications.Notification
import com.rallavia.databinding.FragmentHomeBinding
import com.rallavia.ui.MainActivity
import com.rallavia.ui.home.HomeFragment
import com.rallavia.ui.notifications.NotificationViewFragment
import com.rallavia.ui.saint.SaintFragment
import com.rallavia.utils.Cache
import com.rallavia.utils.PreferenceHelper.set
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.NotificationsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /**
     * Casts the current fragment, so it throws if home is not shown.
     */
    private fun home(activity: MainActivity) = current(activity) as HomeFragment

    private fun homeView(activity: MainActivity) = home(activity).requireView()

    private fun variants(activity: MainActivity): List<String?> {
        val pager = homeView(activity).findViewById<ViewPager2>(R.id.variantViewPager)
        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(homeView(activity))!!
        // Labels each variant by its name, or by its text when it has none; the day's own entry
        // has only its title. The size check ties the bound list to what the pager shows.
        return binding.variants!!.map { it.fName() ?: it.fText() }.also {
            assertEquals(it.size, pager.adapter!!.itemCount)
        }
    }

    @Test
    fun homeShowsTheDayItsVariantsTheBadgeAndItsLinks() {
        val activity = launch()
        val view = homeView(activity)
        val shown = texts(view)
        // The message lists every shown text when one is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("Weekday", "Advent", "3")))
        // A weekday name, a day number, a month word and a four-digit year.
        assertTrue(shown.any { it.matches(Regex("\\w+day \\d+ \\w+ \\d{4}")) })
        // No proper chosen: the mandatory saint, the day's title, the other saint.
        assertEquals(
            listOf("Saint Lazarus", "Wednesday of the Third Week of Advent", "Saint Olympias"),
            variants(activity)
        )
        // Without a chosen proper the proper label stays hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.properText).visibility)

        // The pager records the variant that the menus read.
        view.findViewById<ViewPager2>(R.id.variantViewPager).setCurrentItem(2, false)
        // Index 2 is Saint Olympias in the order asserted above. The cache updates after the page
        // change, hence the wait.
        waitUntil { cache(activity).variant?.fName() == "Saint Olympias" }
        // It still does once the app has been in the background.
        controller.pause().stop().start().resume()
        // After the lifecycle round trip, index 1 is the day's title entry, matched by its text
        // since it has no name.
        view.findViewById<ViewPager2>(R.id.variantViewPager).setCurrentItem(1, false)
        waitUntil { cache(activity).variant?.fText() == "Wednesday of the Third Week of Advent" }

        // The external link goes to the system.
        view.findViewById<View>(R.id.cts).performClick()
        // The tap leaves the app through a plain view intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // The support link opens a notice built from the fixed texts' first link.
        view.findViewById<View>(R.id.ats).performClick()
        waitUntil { current(activity) is NotificationViewFragment }
        val notice = current(activity).requireView()
        // Title, body and button text all come from the fixed texts' first link.
        assertEquals("Support us", notice.findViewById<TextView>(R.id.notificationTitle).text)
        assertTrue(html(notice.findViewById(R.id.notificationHtmlView)).contains("Help us keep the texts free."))
        assertEquals("Donate", notice.findViewById<TextView>(R.id.notificationLinkButton).text)
    }

    @Test
    fun theToolbarAndTheBellOpenTheOtherScreens() {
        val activity = launch()
        homeView(activity).findViewById<View>(R.id.notificationIcon).performClick()
        waitUntil { nav(activity).currentDestination?.id == R.id.nav_notifications }
        nav(activity).popBackStack()
        // The home view is rebuilt after the pop, so the wait covers the view as well as the
        // fragment.
        waitUntil { current(activity) is HomeFragment && home(activity).view != null }

        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Runs the same handler as tapping the menu item.
        toolbar.menu.performIdentifierAction(R.id.nav_days, 0)
        waitUntil { nav(activity).currentDestination?.id == R.id.nav_days }
        nav(activity).popBackStack()
        waitUntil { current(activity) is HomeFragment }
        toolbar.menu.performIdentifierAction(R.id.nav_settings, 0)
        waitUntil { nav(activity).currentDestination?.id == R.id.nav_settings }
    }

    @Test
    fun aChosenProperPutsItsEventFirstAndShowsItsTitle() {
        // Set before launch so home builds with this proper.
        prefs[PreferenceType.Proper] = "SJ"
        val activity = launch()
        // The proper's event comes first, followed by the same three variants as without a proper.
        assertEquals(
            listOf("Jesuit Day of Prayer", "Saint Lazarus", "Wednesday of the Third Week of Advent", "Saint Olympias"),
            variants(activity)
        )
        val proper = homeView(activity).findViewById<TextView>(R.id.properText)
        assertEquals(View.VISIBLE, proper.visibility)
        assertEquals("Jesuit proper", proper.text)
    }

    @Test
    fun downloadTodayFetchesTheDefaultReadingLanguage() {
        val activity = launch()
        // Set after launch, so only the download picks it up.
        prefs[PreferenceType.DefaultReadingLanguage] = "it"
        homeView(activity).findViewById<View>(R.id.downloadToday).performClick()
        // The Italian season name shows that home reloaded with the Italian day.
        waitUntil { texts(homeView(activity)).contains("Avvento") }
        assertEquals("it", prefs.getString(PreferenceType.CurrentReadingLanguage.toString(), null))
        waitUntil { cache(activity).fixedTexts.value?.data?.languages?.readingsTitle == "Letture" }
    }

    @Test
    fun aRecurringNoticeReadLongAgoCountsAsUnreadAgain() {
        val activity = launch()
        val stored = storedNotices(activity)
        // Single fails unless exactly one stored notice is recurring.
        val recurring = stored.single { it.regolaRicorrente == "YES" }
        val once = stored.first { it.regolaRicorrente == "NO" }
        // 3 × 24 × 3600 × 1000 ms = 259,200,000 ms, three days back.
        recurring.lastRead = java.util.Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000)
        once.lastRead = java.util.Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000)

        // Leaving and returning to home makes it count the notices again.
        nav(activity).navigate(R.id.nav_days)
        waitUntil { current(activity) !is HomeFragment }
        nav(activity).popBackStack()
        waitUntil { current(activity) is HomeFragment && home(activity).view != null }
        // Once home shows a badge of 2, the recurring notice, read three days ago, has had its
        // lastRead cleared and counts as unread again.
        waitUntil { texts(homeView(activity)).contains("2") }
        assertNull(recurring.lastRead)
    }

    @Test
    fun aSaintPickedOnThePagerOpensItsPage() {
        // Text size 21 reappears as font-size: 21px in the saint's page.
        prefs[PreferenceType.TextSize] = 21
        val activity = launch()
        val pager = homeView(activity).findViewById<ViewPager2>(R.id.variantViewPager)
        // A ViewPager2's first child is the RecyclerView that holds its pages.
        val item = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView)
            .findViewHolderForAdapterPosition(0)!!.itemView
        item.performClick()
        waitUntil { current(activity) is SaintFragment }
        val saint = current(activity).requireView()
        assertEquals("Saint Lazarus", saint.findViewById<TextView>(R.id.saintName).text)
        assertEquals("Friend of the Lord", saint.findViewById<TextView>(R.id.saintSubTitle).text)
        val page = html(saint.findViewById<WebView>(R.id.saintHtmlView))
        assertTrue(page.contains("Saint Lazarus: life and witness."))
        assertTrue(page.contains("font-size: 21px"))
    }

    /**
     * The cache is reached through DaysViewModel, scoped to the activity like the app's fragments.
     */
    private fun cache(activity: MainActivity): Cache = viewModel<DaysViewModel>(activity).cache

    // The stored notices themselves: the view model serves the objects that the store holds.
    private fun storedNotices(activity: MainActivity): List<Notification> =
        viewModel<NotificationsViewModel>(activity).notifications.value!!.data!!
}
