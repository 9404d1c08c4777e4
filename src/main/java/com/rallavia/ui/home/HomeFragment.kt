/*
 * Home screen that binds data from five view models: the selected proper's title and image, a
 * pager of the day's variants in a set order, a link panel built from fixed texts, and a count of
 * unread notifications. onActivityCreated loads the preferences, and every observer and
 * downloadDay read them, so they must be assigned before any of those run. The pager position
 * flows both ways. While the fragment is resumed, scrolling stores the current variant and
 * position in VariantViewModel, and each rebuild of the day list scrolls back to the stored
 * position. The binding exists only from onCreateView to onDestroyView.
 */
package com.rallavia.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.rallavia.R
import com.rallavia.adapters.VariantAdapter
import com.rallavia.data.models.IVariant
import com.rallavia.data.models.SingleText
import com.rallavia.data.models.notifications.Notification
import com.rallavia.data.models.notifications.NotificationContent
import com.rallavia.databinding.FragmentHomeBinding
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.FixedTextsViewModel
import com.rallavia.viewModels.LanguagesAndPropersViewModel
import com.rallavia.viewModels.NotificationsViewModel
import com.rallavia.viewModels.VariantViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Each view model is scoped to this fragment by viewModels(), so it survives configuration
     * changes but not removal of the fragment.
     */
    private val lpViewModel: LanguagesAndPropersViewModel by viewModels()
    private val daysViewModel: DaysViewModel by viewModels()
    private val fixedTextsViewModel: FixedTextsViewModel by viewModels()
    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private val variantViewModel: VariantViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy while it has no view.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if accessed before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onActivityCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets data-binding expressions that observe LiveData follow the view lifecycle rather
        // than the fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        preferences = PreferenceHelper.defaultPrefs(context)


        // When the flag is true, the day is downloaded again and the flag is reset to false, so
        // the refetch happens once per change. A missing or false flag does nothing.
        PreferenceHelper.get<Boolean>(
            preferences,
            PreferenceType.IsDefaultLanguageChanged
        )?.let {
            if (it) {
                downloadDay()
                PreferenceHelper.set(
                    preferences,
                    PreferenceType.IsDefaultLanguageChanged,
                    false
                )
            }
        }

        lpViewModel.languagesAndPropers.observe(viewLifecycleOwner) {
            it.data?.run {
                // Titles are read in the stored system language, or "en" when none is stored.
                val lang =
                    PreferenceHelper.get<String>(preferences, PreferenceType.SystemLanguage)
                        ?: "en"
                val prop = PreferenceHelper.get<String>(
                    preferences,
                    PreferenceType.Proper
                )

                // If no proper has the stored type, the observer returns and the proper text and
                // image keep the visibility set in the layout.
                val currentProper =
                    this.propers.list.find { p -> p.type == prop } ?: return@observe
                binding.properText.visibility = View.VISIBLE
                binding.properImage.visibility = View.VISIBLE

                binding.properText.text = currentProper.title.get(lang)
                Glide.with(binding.root)
                    .load(currentProper.image)
                    .into(binding.properImage)
            }
        }

        daysViewModel.currentDay.observe(viewLifecycleOwner) {
            it.data?.let { dayEntity ->
                binding.isDaysEmpty.visibility = View.GONE
                binding.day = dayEntity


                val prop = PreferenceHelper.get<String>(
                    preferences,
                    PreferenceType.Proper
                ) 

                val list = ArrayList<IVariant>().apply {
                    // A non-empty title gets its own page on an ordinary day. On a saint day it
                    // gets one only when there are no saints and no events, so a saint day with
                    // one saint shows no title page.
                    val isTitleSingle =
                        dayEntity.dayInfo.title.isNotEmpty() && (if (dayEntity.dayInfo.isSaintDay) dayEntity.saints.isNullOrEmpty() && dayEntity.events.isNullOrEmpty()
                        else true)

                    if (isTitleSingle) {
                        add(SingleText(dayEntity.dayInfo.title))
                    }


                    // Saints with a mandatory breviary memory go to the front
                    if (!dayEntity.saints.isNullOrEmpty()) {
                        for (saint in dayEntity.saints) {
                            if (dayEntity.breviaryMemories.isNullOrEmpty()) {
                                add(saint)
                            } else {
                                // Saints with a mandatory breviary memory are inserted at index 0,
                                // so each one moves ahead of the title and of earlier saints.
                                // Example: title T and saints A (mandatory), B, C (mandatory) give
                                // [C, A, T, B].
                                val bm = dayEntity.breviaryMemories.firstOrNull { bm ->
                                    bm.saintId == saint.id && bm.mandatory == 1
                                }
                                if (bm != null) {
                                    add(0, saint)
                                } else {
                                    add(saint)
                                }
                            }
                        }
                    }

                    // Events of the selected proper go to the front
                    if (!dayEntity.events.isNullOrEmpty()) {
                        for (event in dayEntity.events) {
                            // Only events whose type equals the stored proper are added, each at
                            // index 0. Matching events therefore appear in reverse order, ahead of
                            // every saint. Events of other types are left out of the list.
                            if (event.dayInfo.type == prop) {
                                add(0, event)
                            }
                        }
                    }

                }
                // The page-change callback reads this same list to map a pager position to its
                // variant.
                binding.variants = list
                // Restores the last stored page. The 100 ms delay gives the adapter time to take
                // in the new list before setCurrentItem runs.
                variantViewModel.position?.let { position ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(100)
                        binding.variantViewPager.setCurrentItem(position)
                    }

                }
            }
        }

        fixedTextsViewModel.fixedTexts.observe(viewLifecycleOwner) {
            it.data?.let { fixedTextsEntity ->
                var linkTitle: String = getString(R.string.home_ats)
                var bodyHeader: String? = getString(R.string.home_ats_desc)
                var bodyHtml: String? = null
                var bodyLinkUrl: String? = getString(R.string.home_ats_url)
                var bodyLinkText: String? = getString(R.string.home_ats_donate)

                // Only the first link is used. When one exists, the header is cleared and the link
                // content becomes the HTML body; empty content falls back to the default
                // description string.
                if (fixedTextsEntity.link != null && fixedTextsEntity.link.isNotEmpty()) {
                    val link = fixedTextsEntity.link[0]
                    linkTitle = link.title
                    bodyHtml = if (link.content.isNotEmpty()) {
                        link.content
                    } else {
                        bodyHeader
                    }
                    bodyHeader = null
                    bodyLinkUrl = link.linkUrl
                    bodyLinkText = link.linkText
                }

                // The click wraps the panel texts in a Notification and passes it under the key
                // "notification", so the notification view screen displays the panel.
                binding.ats.setOnClickListener { view ->
                    val notification = Notification(
                        -1,
                        -1,
                        "NO",
                        0L,
                        "NO",
                        "NO",
                        Date(),
                        NotificationContent(
                            -1,
                            -1,
                            linkTitle,
                            "",
                            bodyHeader,
                            bodyHtml,
                            null,
                            bodyLinkUrl,
                            bodyLinkText,
                            "",
                            Date()
                        ),
                        null
                    )

                    val bundle = bundleOf(
                        "notification" to notification
                    )
                    view.findNavController()
                        .navigate(R.id.nav_notification_view, bundle)
                }
            }
        }

        notificationsViewModel.notifications.observe(viewLifecycleOwner) {
            it.data?.let { notifications ->
                notifications.forEach { notification ->
                    if (notification.regolaRicorrente == "YES" && notification.lastRead != null) {
                        val lastSend =
                            Instant.ofEpochMilli(notification.lastRead!!.time).atZone(
                                ZoneId.systemDefault()
                            ).toLocalDate()

                        val sendOn = lastSend.plusDays(notification.giorniFrequenza)

                        if (sendOn.isBefore(LocalDate.now())) {
                            notificationsViewModel.setNotificationUnread(notification.id)
                        }

                    }
                }

                // The badge count is the number of entries in this delivered list whose lastRead
                // is null.
                binding.notifications = notifications.filter {
                    it.lastRead == null
                }.size
            }
        }
    }

    /**
     * Stores the current variant and position on every scroll event. onResume registers it and
     * onPause removes it, so it runs only while the fragment is resumed.
     */
    private val variantsPageChange = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Returns when no list is bound yet; otherwise the position indexes the bound list
            // directly.
            val variants = binding.variants ?: return
            val variant = variants[position]
            variantViewModel.set(variant, position)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)

        binding.notificationIcon.setOnClickListener {
            it.findNavController().navigate(R.id.action_nav_home_to_nav_notifications)
        }

        binding.downloadToday.setOnClickListener {
            downloadDay()
        }

        binding.cts.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.organization.example")
            startActivity(intent)
        }


        binding.variantViewPager.adapter = VariantAdapter()
        // The indicator is attached after the adapter is set, so it tracks this pager's pages.
        binding.dotsIndicator.setViewPager2(binding.variantViewPager)
    }

    /**
     * Requests today's day and the fixed texts in the default reading language, falling back to
     * "en". It then records that language as the current reading language. The preferences must
     * already be assigned.
     */
    private fun downloadDay() {
        daysViewModel.fetch(
            PreferenceHelper.get<String>(
                preferences,
                PreferenceType.DefaultReadingLanguage
            ) ?: "en", LocalDate.now()
        )

        val fixedTextsLastUpdate =
            PreferenceHelper.get<Long>(
                preferences,
                PreferenceType.FixedTextsLastUpdate
            )

        // Fixed texts are requested with the stored last-update time, or with the current time
        // when none is stored.
        fixedTextsViewModel.fetch(
            PreferenceHelper.get<String>(
                preferences,
                PreferenceType.DefaultReadingLanguage
            ) ?: "en",
            if (fixedTextsLastUpdate != null) {
                Date(fixedTextsLastUpdate)
            } else {
                Date()
            }
        )
        PreferenceHelper.set(
            preferences,
            PreferenceType.CurrentReadingLanguage,
            PreferenceHelper.get<String>(
                preferences,
                PreferenceType.DefaultReadingLanguage
            ) ?: "en"
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_home, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates to the destination whose id matches the menu item id; that call's result is
        // ignored and the superclass result is returned.
        item.onNavDestinationSelected(this.findNavController())
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the unregister in onPause, so the callback is never registered twice across
        // resume cycles.
        binding.variantViewPager.registerOnPageChangeCallback(variantsPageChange)
    }

    override fun onPause() {
        super.onPause()
        binding.variantViewPager.unregisterOnPageChangeCallback(variantsPageChange)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView runs again.
        _binding = null
    }
}
