/*
 * Base for the Robolectric tests. Before each test it points the app at a local content server.
 * Its launch runs the splash activity, builds MainActivity from the intent the splash started, and
 * returns once the progress view is gone. The other helpers do four jobs: they poll the main
 * looper until a condition holds, reach the navigation host and its current fragment, fetch view
 * models scoped to the activity, and read back either the HTML last loaded into a WebView or the
 * visible texts of a view tree.
 */
package com.rallavia

import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.rallavia.ui.MainActivity
import com.rallavia.ui.SplashActivity
import com.rallavia.utils.PreferenceHelper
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
        /**
         * Lazy companion value: one server on a free port (port 0) per test JVM, started the first
         * time any test needs its URL.
         */
        val server: ContentServer by lazy { ContentServer.start(0) }
    }

    @Before
    fun pointAtStandIn() {
        // Runs before every test method, so the property is in place before launch starts the app.
        System.setProperty("ibreviary.server.url", server.baseUrl())
    }

    /**
     * A getter, so each access reads the app's default preferences again rather than holding one
     * instance.
     */
    val prefs: SharedPreferences
        get() = PreferenceHelper.defaultPrefs(RuntimeEnvironment.getApplication())

    /**
     * Only set by launch, so tests that drive the lifecycle, such as pause and resume, must launch
     * first.
     */
    lateinit var controller: ActivityController<MainActivity>

    /** SplashActivity, then the MainActivity that it starts; waits for the loads. */
    fun launch(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The intent the splash started, passed on so MainActivity gets the same extras.
        val next = shadowOf(splash.get()).nextStartedActivity
        controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val activity = controller.get()
        // The progress view turning GONE marks the end of the start-up loads.
        waitUntil { activity.findViewById<View>(R.id.progress).visibility == View.GONE }
        return activity
    }

    fun waitUntil(condition: () -> Boolean) {
        // At most 400 rounds with a 20 ms sleep each, about 8 seconds plus the time spent idling.
        // Each round first runs the tasks posted to the main looper, then checks the condition.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    fun nav(activity: MainActivity): NavController = host(activity).navController

    /**
     * The primary navigation fragment is the shown destination; the !! throws while none is set.
     */
    fun current(activity: MainActivity): Fragment =
        host(activity).childFragmentManager.primaryNavigationFragment!!

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T =
        ViewModelProvider(activity)[T::class.java]

    fun html(view: WebView): String = shadowOf(view).lastLoadDataWithBaseURL.data

    /**
     * Walks the tree depth first in child order. It skips any view that is not VISIBLE together
     * with its whole subtree and drops blank texts. Buttons count, since they are TextViews.
     */
    fun texts(view: View): List<String> =
        if (view.visibility != View.VISIBLE) emptyList()
        else if (view is TextView) listOf(view.text.toString()).filter { it.isNotBlank() }
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
}
