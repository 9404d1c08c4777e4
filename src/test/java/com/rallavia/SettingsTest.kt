package com.rallavia

import androidx.preference.ListPreference
import androidx.preference.Preference
import com.rallavia.ui.home.HomeFragment
import com.rallavia.ui.settings.SettingsFragment
import com.rallavia.utils.PreferenceHelper.get
import com.rallavia.utils.PreferenceType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

class SettingsTest : AppTest() {

    @Test
    fun settingsListTheServersLanguagesAndPropersAndALanguageChangeDownloadsTodayOnce() {
        val activity = launch()
        nav(activity).navigate(R.id.nav_settings)
        waitUntil { current(activity) is SettingsFragment && current(activity).view != null }
        val settings = current(activity) as SettingsFragment

        val language = settings.findPreference<ListPreference>("DefaultReadingLanguage")!!
        waitUntil { language.entries.isNotEmpty() }
        assertArrayEquals(arrayOf<CharSequence>("English", "Italiano"), language.entries)
        assertArrayEquals(arrayOf<CharSequence>("en", "it"), language.entryValues)
        val proper = settings.findPreference<ListPreference>("Proper")!!
        assertArrayEquals(arrayOf<CharSequence>("No proper", "Franciscan proper", "Jesuit proper"), proper.entries)
        assertArrayEquals(arrayOf<CharSequence>("", "OFM", "SJ"), proper.entryValues)
        listOf("Style", "TextSize", "Contrast", "TTS", "TTSVelocity", "AutoScroll", "AutoScrollVelocity").forEach {
            assertNotNull(it, settings.findPreference<Preference>(it))
        }

        // As the list's dialog does when Italiano is picked.
        if (language.callChangeListener("it")) language.value = "it"
        assertEquals(true, prefs.get<Boolean>(PreferenceType.IsDefaultLanguageChanged))

        nav(activity).popBackStack()
        waitUntil { current(activity) is HomeFragment && current(activity).view != null }
        waitUntil { texts(current(activity).requireView()).contains("Avvento") }
        assertEquals("it", prefs.get<String>(PreferenceType.CurrentReadingLanguage))
        assertEquals(false, prefs.get<Boolean>(PreferenceType.IsDefaultLanguageChanged))
    }
}
