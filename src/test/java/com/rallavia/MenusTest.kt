/*
 * Opens the drawer menus of the launched app and walks their levels. List titles come from the
 * reading list's data binding, rows are clicked through its RecyclerView, and a reading's text is
 * the HTML last loaded into its WebView. The action bar title is checked at each level, along with
 * back navigation and the empty page shown when a menu has nothing.
 */
package com.rallavia

import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.rallavia.data.Resource
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.databinding.FragmentReadingListBinding
import com.rallavia.ui.MainActivity
import com.rallavia.ui.home.HomeFragment
import com.rallavia.ui.readings.ReadingListFragment
import com.rallavia.ui.readings.ReadingViewFragment
import com.rallavia.viewModels.DaysViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenusTest : AppTest() {

    private fun open(activity: MainActivity, item: Int) {
        // Acts as a tap on the drawer item.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        // Either fragment may open: a menu with a single entry goes straight to the reading.
        waitUntil { current(activity) is ReadingListFragment || current(activity) is ReadingViewFragment }
    }

    private fun titles(activity: MainActivity): List<String> =
        DataBindingUtil.getBinding<FragmentReadingListBinding>(current(activity).requireView())!!
            .readings!!.map { it.title }

    private fun click(activity: MainActivity, position: Int) {
        val list = current(activity).requireView().findViewById<RecyclerView>(R.id.readingItems)
        // The RecyclerView binds only rows near the screen, so later rows such as 5 must be
        // scrolled to first.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Stops waiting once the current fragment has its view, or once it is no longer added.
        waitUntil { !current(activity).isAdded || current(activity).view != null }
    }

    private fun reading(activity: MainActivity): String {
        waitUntil { current(activity) is ReadingViewFragment && current(activity).view != null }
        // Waits for the reading fragment's view before reading its WebView.
        return html(current(activity).requireView().findViewById<WebView>(R.id.readingText))
    }

    /**
     * The action bar title follows the level shown, e.g. Lauds after that hour is opened.
     */
    private fun title(activity: MainActivity) = activity.supportActionBar!!.title.toString()

    @Test
    fun breviaryListsTheChosenSaintsHoursAndTheCommons() {
        val activity = launch()
        open(activity, R.id.menuBreviary)
        assertEquals("Breviary", title(activity))
        assertEquals(
            listOf("Office of Readings", "Lauds", "Daytime Prayer", "Vespers", "Compline", "Commons"),
            titles(activity)
        )
        // Row 1 is Lauds.
        click(activity, 1)
        // The hours are the chosen saint's, Saint Lazarus.
        assertTrue(reading(activity).contains("Saint Lazarus: Lauds."))
        assertEquals("Lauds", title(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) is ReadingListFragment && current(activity).view != null }
        // Row 5, Commons, needs the scroll in click.
        click(activity, 5)
        waitUntil { title(activity) == "Commons" }
        assertEquals(listOf("Common of Pastors"), titles(activity))
        click(activity, 0)
        waitUntil { title(activity) == "Common of Pastors" }
        // Hours with no content are left out.
        assertEquals(listOf("First Vespers", "Office of Readings", "Lauds", "Vespers"), titles(activity))
    }

    @Test
    fun missalNestsItsMassesAndUsesTheSaintsMemory() {
        val activity = launch()
        open(activity, R.id.menuMissal)
        assertEquals("Missal", title(activity))
        assertEquals(listOf("Mass of the Day", "Mass of the Vigil"), titles(activity))
        click(activity, 0)
        waitUntil { title(activity) == "Mass of the Day" }
        assertEquals(
            listOf("Order of Mass", "Readings and Prayers", "Prefaces", "Eucharistic Prayers", "Prayers of the Faithful", "Commons"),
            titles(activity)
        )
        click(activity, 1)
        waitUntil { title(activity) == "Readings and Prayers" }
        // The second entry uses Saint Lazarus's memory, not the mass of the day.
        assertEquals("Readings (Saint Lazarus)", titles(activity)[1])
    }

    @Test
    fun aSingleReadingOpensDirectlyAndBackReturnsHome() {
        val activity = launch()
        open(activity, R.id.menuReadings)
        // The Readings menu holds one reading for the saint, so it opens the reading directly.
        assertTrue(reading(activity).contains("Gospel of Saint Lazarus."))
        assertEquals("Reading", title(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) is HomeFragment }
    }

    @Test
    fun prayersAndRitesListTheirEntries() {
        val activity = launch()
        open(activity, R.id.menuPrayers)
        assertEquals("Prayers", title(activity))
        // With no proper chosen, Suscipe comes last rather than first.
        assertEquals(listOf("Creed", "Angelus", "Prayer of Saint Francis", "Suscipe"), titles(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) is HomeFragment }
        open(activity, R.id.menuRites)
        assertEquals(listOf("Rite of Baptism", "Rite of Marriage"), titles(activity))
    }

    @Test
    fun aMenuWithNothingToShowOpensTheEmptyPage() {
        val activity = launch()
        val fixed = TestData.fixedTexts()
        // Puts fixed texts with no rites, the fourth argument, into the cache after launch.
        viewModel<DaysViewModel>(activity).cache.fixedTexts.value = Resource.success(
            FixedTexts(fixed.languages, fixed.missal, fixed.prayers, null, fixed.breviarySpecials, fixed.missalSpecials, fixed.link, fixed.lastUpdate)
        )
        open(activity, R.id.menuRites)
        // The rites menu, having nothing, shows the empty page text.
        assertTrue(reading(activity).contains(activity.getString(R.string.empty_html)))
    }
}
