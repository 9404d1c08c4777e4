package com.rallavia

import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import com.google.android.material.navigation.NavigationView
import com.rallavia.ui.MainActivity
import com.rallavia.ui.home.HomeFragment
import com.rallavia.ui.readings.ReadingListFragment
import com.rallavia.ui.readings.ReadingViewFragment
import com.rallavia.utils.PreferenceHelper.set
import com.rallavia.utils.PreferenceType
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ReadingViewTest : AppTest() {

    /** Lauds of the chosen saint, from the breviary menu. */
    private fun openLauds(activity: MainActivity): ReadingViewFragment {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuBreviary, 0)
        waitUntil { current(activity) is ReadingListFragment && current(activity).view != null }
        val list = current(activity).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.readingItems)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { current(activity) is ReadingViewFragment && current(activity).view != null }
        return current(activity) as ReadingViewFragment
    }

    private fun page(fragment: ReadingViewFragment) = html(fragment.requireView().findViewById<WebView>(R.id.readingText))

    @Test
    fun theReadingShowsInTheStoredStyleAndFollowsPreferenceChanges() {
        prefs[PreferenceType.Style] = "Dark"
        prefs[PreferenceType.Contrast] = 51
        val activity = launch()
        val reading = openLauds(activity)
        val first = page(reading)
        assertTrue(first.contains("href=\"Dark.css\""))
        assertTrue(first.contains("font-size: 16px"))
        assertTrue(first.contains("rgba(34, 34, 34, 0.8)"))
        assertTrue(first.contains("Saint Lazarus: Lauds."))

        prefs[PreferenceType.TextSize] = 24
        waitUntil { page(reading).contains("font-size: 24px") }
        prefs[PreferenceType.Style] = "Sepia"
        waitUntil { page(reading).contains("href=\"Sepia.css\"") && page(reading).contains("rgba(244, 236, 216,") }

        // A key that is no preference of the page's is dropped.
        prefs.edit().putString("NoSuchPreference", "x").commit()
        waitUntil { !prefs.contains("NoSuchPreference") }
    }

    @Test
    fun speechReadsTheParagraphsWithoutRubricsAndWrapsAtTheEnd() {
        prefs[PreferenceType.TTS] = true
        prefs[PreferenceType.TTSVelocity] = 50
        val activity = launch()
        val reading = openLauds(activity)
        assertEquals(listOf("Lauds", "Saint Lazarus: Lauds.", "O God, come to my assistance."), reading.paragraphs.filter { it.isNotBlank() })

        // The speech engine comes up.
        val engine = shadowOf(reading.textToSpeech)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(Locale.ENGLISH.language, engine.currentLanguage.language)
        val button = reading.requireView().findViewById<View>(R.id.ttsButton)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(reading.paragraphs[0], engine.lastSpokenText)

        // Each finished paragraph moves on to the next; past the last, speech stops at the first.
        val listener = engine.utteranceProgressListener
        reading.paragraphIndex = reading.paragraphs.size - 2
        listener.onStart("IBreviary")
        listener.onDone("IBreviary")
        assertEquals(reading.paragraphs.last(), engine.lastSpokenText)
        listener.onStart("IBreviary")
        listener.onDone("IBreviary")
        assertEquals(0, reading.paragraphIndex)
        assertTrue(reading.isInStop)

        // Leaving while a paragraph is spoken, and coming back, the page holds each paragraph once.
        val paragraphs = reading.paragraphs.toList()
        button.performClick()
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menuMissal, 0)
        waitUntil { current(activity) is ReadingListFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) === reading && reading.view != null }
        assertEquals(paragraphs, reading.paragraphs)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) is ReadingListFragment }
        assertTrue(shadowOf(reading.textToSpeech).isShutdown)
    }

    @Test
    fun fullScreenAutoScrollAndThePanelsFollowTheirButtons() {
        prefs[PreferenceType.AutoScroll] = true
        val activity = launch()
        val reading = openLauds(activity)
        val view = reading.requireView()
        val toolbar = activity.findViewById<View>(R.id.toolbar)

        activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
            .performIdentifierAction(R.id.nav_reading_settings, 0)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonsContainer).visibility)
        view.findViewById<View>(R.id.openPreferencesButton).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.preferences).visibility)
        view.findViewById<View>(R.id.openPreferencesButton).performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.preferences).visibility)

        view.findViewById<View>(R.id.fullScreenButton).performClick()
        assertEquals(View.GONE, toolbar.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.readingSettingsButton).visibility)

        val text = view.findViewById<WebView>(R.id.readingText)
        view.findViewById<View>(R.id.autoScrollButton).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(text.scrollY > 0)

        // The screen stays on while reading, also once the app has been in the background.
        controller.pause().stop().start().resume()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { current(activity) is ReadingListFragment }
        assertEquals(View.VISIBLE, toolbar.visibility)
        val stopped = text.scrollY
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertEquals(stopped, text.scrollY)
        assertFalse(current(activity) is HomeFragment)
    }
}
