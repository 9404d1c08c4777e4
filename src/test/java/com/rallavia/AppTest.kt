package com.rallavia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rallavia.ui.MainActivity
import com.rallavia.ui.SplashActivity
import contentserver.ContentServer
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app as its launcher does, in Robolectric, against the content server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: ContentServer by lazy { ContentServer.start(0) }
    }

    @Before
    fun pointAtStandIn() {
        System.setProperty("ibreviary.server.url", server.baseUrl())
    }

    /** SplashActivity, then the MainActivity that it starts; waits for the loads. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        val main: ActivityController<MainActivity> =
            Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val activity = main.get()
        waitUntil { activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        return activity
    }

    fun waitUntil(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString()).filter { it.isNotBlank() }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
