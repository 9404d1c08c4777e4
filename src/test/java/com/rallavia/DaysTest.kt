/*
 * Drives the days screen end to end. It moves the date inside its window, downloads one day and
 * then a week, checks each stored row and deletes one or all, and reads a stored day onto home.
 * Two more tests store a day on disk with auto download off before launch and check what the start
 * shows. Stored days are read from the DaysViewModel repository, keyed by language code and ISO
 * date.
 */
package com.rallavia

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallavia.data.local.DiskStorage
import com.rallavia.ui.MainActivity
import com.rallavia.ui.days.DaysFragment
import com.rallavia.ui.home.HomeFragment
import com.rallavia.utils.PreferenceHelper.get
import com.rallavia.utils.PreferenceHelper.set
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DaysTest : AppTest() {

    /**
     * Pattern of the date label, with a two-digit day, unlike the single-digit day that shownDay
     * uses for row and home texts.
     */
    private val shown = DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy")

    private fun openDays(activity: MainActivity): View {
        nav(activity).navigate(R.id.nav_days)
        // Navigation switches the fragment before its view exists, so the wait covers both.
        waitUntil { current(activity) is DaysFragment && current(activity).view != null }
        return current(activity).requireView()
    }

    private fun stored(activity: MainActivity) = viewModel<DaysViewModel>(activity).repo.getAllDays()!!

    private fun row(view: View, position: Int): View {
        val list = view.findViewById<RecyclerView>(R.id.offlineDays)
        // A row has a view holder only once the RecyclerView has laid it out.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Presses the positive button of the newest dialog, so it must come right after the click that
     * opened it.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun manageDaysDownloadsReadsAndDeletesDays() {
        val activity = launch()
        val view = openDays(activity)
        val date = view.findViewById<TextView>(R.id.dateViewer)
        val today = LocalDate.now()
        assertEquals(shown.format(today), date.text)
        // Waits until the selected language reads English, the language whose en_ keys are checked
        // below.
        waitUntil { view.findViewById<TextView>(R.id.selectLanguage).text.toString() == "English" }

        // The window: yesterday at most, thirteen days on at most.
        repeat(3) { view.findViewById<View>(R.id.previousDay).performClick() }
        // Three steps back only reach yesterday: the earliest date clamps there.
        assertEquals(shown.format(today.minusDays(1)), date.text)
        repeat(20) { view.findViewById<View>(R.id.nextDay).performClick() }
        // Twenty steps forward from yesterday would reach today plus 19; the date stops at today
        // plus 13.
        assertEquals(shown.format(today.plusDays(13)), date.text)

        view.findViewById<View>(R.id.downloadDay).performClick()
        // The single-day button saves the shown date, today plus 13.
        waitUntil { stored(activity).containsKey("en_${today.plusDays(13)}") }
        view.findViewById<View>(R.id.downloadWeek).performClick()
        // The week is today through today plus 6, seven days. With today plus 13 that makes the 8
        // stored days asserted next.
        waitUntil { (0L..6L).all { stored(activity).containsKey("en_${today.plusDays(it)}") } }
        assertEquals(8, stored(activity).size)
        // The list fills separately from storage, so its item count is awaited on its own.
        waitUntil { view.findViewById<RecyclerView>(R.id.offlineDays).adapter!!.itemCount == 8 }

        // The day downloaded last is the current one: it has no delete; the others do.
        assertEquals(View.GONE, row(view, 7).findViewById<View>(R.id.deleteDay).visibility)
        // With the rows in date order, row 0 is today, row 1 tomorrow and row 7 today plus 13.
        val tomorrow = row(view, 1)
        assertEquals(View.VISIBLE, tomorrow.findViewById<View>(R.id.deleteDay).visibility)
        assertTrue(texts(tomorrow).contains(shownDay(today.plusDays(1))))
        assertTrue(texts(tomorrow).contains(activity.getString(R.string.manage_days_saints, "Saint Lazarus, Saint Olympias")))
        tomorrow.findViewById<View>(R.id.deleteDay).performClick()
        confirm()
        // One row deleted leaves seven days.
        waitUntil { stored(activity).size == 7 }
        assertFalse(stored(activity).containsKey("en_${today.plusDays(1)}"))

        // Read a day: it becomes the current day, on home.
        row(view, 1).performClick()
        // With tomorrow gone, row 1 now holds today plus 2, which home must then show.
        waitUntil { current(activity) is HomeFragment && current(activity).view != null }
        waitUntil { texts(current(activity).requireView()).contains(shownDay(today.plusDays(2))) }

        // Delete all keeps the current day; the auto-download switch keeps its state.
        val again = openDays(activity)
        val switch = again.findViewById<SwitchCompat>(R.id.autoDownload)
        assertTrue(switch.isChecked)
        switch.performClick()
        // The switch writes the preference as soon as it is clicked.
        assertEquals(false, prefs.get<Boolean>(PreferenceType.AutoDownload))
        again.findViewById<View>(R.id.deleteAll).performClick()
        confirm()
        // Only the day read onto home, today plus 2, survives delete all.
        waitUntil { stored(activity).keys == setOf("en_${today.plusDays(2)}") }
    }

    @Test
    fun withAutoDownloadOffTheStartShowsTheNearestStoredDay() {
        // Set before launch so the start already sees auto download off.
        prefs[PreferenceType.AutoDownload] = false
        val today = LocalDate.now()
        DiskStorage(RuntimeEnvironment.getApplication())
            .saveDay(TestData.day().copy(date = today.minusDays(3), languageCode = "en"))
        val activity = launch()
        // The start settles on the day three days back, and the check below shows nothing else was
        // downloaded.
        waitUntil { viewModel<DaysViewModel>(activity).currentDay.value?.data?.date == today.minusDays(3) }
        waitUntil { texts(current(activity).requireView()).contains("Saint Lazarus") }
        assertEquals(setOf("en_${today.minusDays(3)}"), stored(activity).keys)
    }

    @Test
    fun withAutoDownloadOffAndNoNearDayTheStartSaysSo() {
        prefs[PreferenceType.AutoDownload] = false
        // Twenty days back is outside what the start takes as a near day, so it shows the
        // empty-days error instead.
        DiskStorage(RuntimeEnvironment.getApplication())
            .saveDay(TestData.day().copy(date = LocalDate.now().minusDays(20), languageCode = "en"))
        val activity = launch()
        waitUntil { texts(activity.window.decorView).contains(activity.getString(R.string.error_empty_days)) }
    }

    // As the stand-in writes a day's date.
    private fun shownDay(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy"))
}
