/*
 * Sets up the app's main screen: it seeds preference defaults, starts the data loads, wires the
 * navigation drawer and shows loading and error state. Only on a fresh creation does it fill
 * missing preferences (auto-download, language list, reading and system language), refresh
 * languages and notifications, and choose between fetching today's day and jumping to the nearest
 * stored one. On every creation it inflates the layout and binds the toolbar and drawer to the nav
 * controller. It also merges four view models' resources into one status pair that drives a
 * progress overlay and a snackbar.
 */
package com.rallavia.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.rallavia.LocalDayNotFoundException
import com.rallavia.R
import com.rallavia.data.Resource
import com.rallavia.utils.PreferenceHelper.defaultPrefs
import com.rallavia.utils.PreferenceHelper.get
import com.rallavia.utils.PreferenceHelper.set
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.FixedTextsViewModel
import com.rallavia.viewModels.LanguagesAndPropersViewModel
import com.rallavia.viewModels.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate
import java.net.UnknownHostException
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate and read by onSupportNavigateUp, so up navigation relies on onCreate
     * having run first.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Each delegate is created lazily on first access and scoped to this activity, so the same
     * instances survive recreation.
     */
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private val lpViewModel: LanguagesAndPropersViewModel by viewModels()
    private val fixedTextsViewModel: FixedTextsViewModel by viewModels()
    private val daysViewModel: DaysViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The setup below runs only on first creation; after a recreation the loads are not
        // restarted and the defaults are not rewritten.
        if (savedInstanceState == null) {

            val prefs = defaultPrefs(this)

            val autoDownloaded: Boolean? = prefs[PreferenceType.AutoDownload]

            // Written only when absent, so a user who set auto-download to false keeps that
            // choice.
            if (autoDownloaded == null)
                prefs[PreferenceType.AutoDownload] = true

            val languageList: Array<String>? = prefs[PreferenceType.LanguageList]

            // Without a stored list, a built-in list is saved and used; the languages observer
            // later replaces it with the server's codes.
            val languages = if (languageList == null) {

                val langs = arrayOf("it", "en", "es", "fr", "ro", "ar", "pt", "tr", "ra", "mo", "la", "vt")

                prefs[PreferenceType.LanguageList] = langs

                langs

            } else languageList


            // Use the device language when it is among the supported ones, English otherwise
            val systemLanguage = languages.singleOrNull { it == Locale.getDefault().language } ?: "en"

            // Each of these three preferences gets systemLanguage only when unset; for example, a
            // device locale of "de" is not in the built-in list, so "en" is stored.
            val defaultReadingLanguage: String? = prefs[PreferenceType.DefaultReadingLanguage]

            if (defaultReadingLanguage == null)
                prefs[PreferenceType.DefaultReadingLanguage] = systemLanguage

            val readingLanguage: String? = prefs[PreferenceType.CurrentReadingLanguage]

            if (readingLanguage == null)
                prefs[PreferenceType.CurrentReadingLanguage] = systemLanguage

            val systemLanguagePreference: String? = prefs[PreferenceType.SystemLanguage]

            if (systemLanguagePreference == null)
                prefs[PreferenceType.SystemLanguage] = systemLanguage

            // Kept as a var because the observer below both reads and advances it.
            var savedLastUpdate: Long? = prefs[PreferenceType.FixedTextsLastUpdate]

            lpViewModel.refresh()

            notificationsViewModel.refresh()

            lpViewModel.languagesAndPropers.observe(this, { lps ->
                lps.data?.let {
                    val languages = it.languages.list.map { lang ->
                        lang.code
                    }
                    prefs[PreferenceType.LanguageList] = languages.toTypedArray()

                    // The timestamp advances only when one is already stored and the server's is
                    // newer; for example, a stored 1000 with a server value of 2000 becomes 2000,
                    // while a server value of 500 changes nothing. With nothing stored, nothing is
                    // written here.
                    savedLastUpdate?.let { old ->
                        if (it.lastFixedTextUpdate.lastUpdate.after(Date(old))) {
                            savedLastUpdate = it.lastFixedTextUpdate.lastUpdate.time
                            prefs[PreferenceType.FixedTextsLastUpdate] = it.lastFixedTextUpdate.lastUpdate.time
                        }
                    }
                }
            })

            // Read back after the write above, so it is true on a first launch.
            val autoDownload = prefs.get<Boolean>(PreferenceType.AutoDownload) == true

            val noDaysPresent = daysViewModel.availableCount() == 0

            // Today is fetched when it exists locally, when auto-download is on, or when no days
            // are stored at all; otherwise the nearest stored day is shown.
            if (daysViewModel.exists(systemLanguage, LocalDate.now()) || autoDownload || noDaysPresent) {

                daysViewModel.fetch(systemLanguage, LocalDate.now())
            } else {
                daysViewModel.setNearest()
            }

            // Falls back to the current time when no timestamp was saved.
            fixedTextsViewModel.fetch(systemLanguage, savedLastUpdate?.let { Date(it) } ?: Date())
        }

        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navView: NavigationView = findViewById(R.id.nav_view)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Only nav_home is treated as top level; the fallback reports up navigation as unhandled,
        // so onSupportNavigateUp falls through to super.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(
            R.id.nav_home))
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Replaces the listener installed by setupWithNavController, so drawer clicks go to
        // onNavigationItemSelected instead of direct destination navigation.
        navView.setNavigationItemSelectedListener(this)

        val progressBar = findViewById<ConstraintLayout>(R.id.progress)

        // Holds only the latest emission from any source, so a SUCCESS from one source can hide a
        // LOADING that another source is still in.
        val sources =  MediatorLiveData<Pair<Resource.Status, Throwable?>>()

        sources.addSource(daysViewModel.currentDay) { res ->
            sources.value = res.status to res.error
        }
        sources.addSource(fixedTextsViewModel.fixedTexts) { res ->
            sources.value = res.status to res.error
        }

        sources.addSource(lpViewModel.languagesAndPropers) { res->
            sources.value = res.status to res.error
        }

        sources.addSource(notificationsViewModel.notifications) { res->
            sources.value = res.status to res.error
        }

        sources.observe(this, { p ->
            if (p.first == Resource.Status.LOADING)
                progressBar.visibility = View.VISIBLE
            else
                progressBar.visibility = View.GONE


            // Errors are mapped in order: a missing local day, then no network, then any
            // exception's own message, with a generic string for other throwables.
            p.second?.let { ex ->
                val msg = when (ex) {
                    is LocalDayNotFoundException -> getString(R.string.error_empty_days)
                    is UnknownHostException -> getString(R.string.error_not_connected)
                    is Exception -> ex.message
                    else -> getString(R.string.unknown_error)
                }

                // An exception with a null message shows no snackbar.
                msg?.let {
                    Snackbar.make(findViewById(android.R.id.content), it, Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The five content menus open the reading list with their id and title as arguments; any other
     * item only closes the drawer. The click is always reported as consumed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        val arguments = when (item.itemId) {
            R.id.menuBreviary,
            R.id.menuMissal,
            R.id.menuReadings,
            R.id.menuPrayers,
            R.id.menuRites -> {
                bundleOf("menuId" to item.itemId, "readingListTitle" to item.title )
            }
            else -> null
        }


        arguments?.let {
            val navController = findNavController(R.id.nav_host_fragment)
            navController.navigate(R.id.nav_reading_list, arguments)
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()

        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Discards everything the superclass saved, so no view or fragment state is restored on
        // recreation.
        outState.clear()
    }
}
