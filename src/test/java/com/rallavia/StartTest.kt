package com.rallavia

import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun firstStartShowsTodayInTheDeviceLanguage() {
        val activity = launch()
        val shown = texts(activity.window.decorView)
        println(shown)
        assertTrue(shown.toString(), shown.any { it.contains("Advent") })
    }
}
