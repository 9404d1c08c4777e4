package com.rallavia

import com.rallavia.utils.PreferenceHelper.get
import com.rallavia.utils.PreferenceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartShowsTodayInTheDeviceLanguageAndASecondStartShowsItAgain() {
        val first = launch()
        val shown = texts(first.window.decorView)
        assertTrue(shown.toString(), shown.contains("Advent"))
        assertTrue(shown.toString(), shown.contains("Saint Lazarus"))
        assertEquals("en", prefs.get<String>(PreferenceType.CurrentReadingLanguage))
        assertEquals(listOf("en", "it"), prefs.get<Array<String>>(PreferenceType.LanguageList)!!.toList())

        first.finish()
        val second = launch()
        assertTrue(texts(second.window.decorView).contains("Advent"))
    }

    @Test
    fun aStartWithoutConnectionShowsTheNotConnectedMessage() {
        System.setProperty("ibreviary.server.url", "http://ibreviary.invalid/")
        val activity = launch()
        val message = activity.getString(R.string.error_not_connected)
        waitUntil { texts(activity.window.decorView).contains(message) }
    }
}
