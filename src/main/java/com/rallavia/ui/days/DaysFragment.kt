/*
 * Lets the user pick a day and a reading language, download that day's content and fixed texts,
 * download a week, toggle automatic downloading, erase stored days, and see the offline days in a
 * list. The nested CalendarFlow holds a bounded window of dates that the previous and next buttons
 * move through. The languages observer fills the dropdown and sets the language and fixed-text
 * update date. The download buttons read those fields, which the listeners share, and do nothing
 * until the values they need are non-null.
 */
package com.rallavia.ui.days

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rallavia.R
import com.rallavia.adapters.DaysAdapter
import com.rallavia.databinding.FragmentDaysBinding
import com.rallavia.utils.Cache
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.FixedTextsViewModel
import com.rallavia.viewModels.LanguagesAndPropersViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@AndroidEntryPoint
class DaysFragment : Hilt_DaysFragment() {

    @Inject
    lateinit var cache: Cache

    private var _binding: FragmentDaysBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between them.
     */
    private val binding get() = _binding!!

    private val lpViewModel: LanguagesAndPropersViewModel by viewModels()
    private val daysViewModel: DaysViewModel by viewModels()
    private val fixedTextsViewModel: FixedTextsViewModel by viewModels()

    private lateinit var preferences: SharedPreferences

    private val displayFormatter = DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy")

    /**
     * These three fields are written by the click and observer callbacks and read by the download
     * buttons. fixedTextLastUpdate stays null until language data first arrives, so both download
     * buttons are inert until then.
     */
    private var dayToCreate: LocalDate? = null
    private var languageToCreate: String? = null
    private var fixedTextLastUpdate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDaysBinding.inflate(inflater, container, false)
        // Tying data binding to the view lifecycle stops its observers when the view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = daysViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferences = PreferenceHelper.defaultPrefs(context)

        // A new window is built each time the view is created, so it is recomputed from the
        // current date and the selection starts again on today.
        val calendarFlow = CalendarFlow()

        dayToCreate = calendarFlow.today()

        binding.dateViewer.text = displayFormatter.format(dayToCreate)
        binding.previousDay.setOnClickListener {
            dayToCreate = calendarFlow.previous()
            binding.dateViewer.text = displayFormatter.format(dayToCreate)
        }

        binding.nextDay.setOnClickListener {
            dayToCreate = calendarFlow.next()
            binding.dateViewer.text = displayFormatter.format(dayToCreate)
        }

        // Runs on every emission; an emission with null data leaves the dropdown and fields as
        // they were.
        lpViewModel.languagesAndPropers.observe(viewLifecycleOwner, {
            if(it.data != null) {
                fixedTextLastUpdate = it.data.lastFixedTextUpdate.lastUpdate

                val languages = it.data.languages.list.map { language -> language.title }
                // Titles and codes are mapped from the same list in the same order, so one
                // position identifies both.
                val keys = it.data.languages.list.map { language -> language.code }

                binding.selectLanguage.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.dropdown_menu_popup_item,
                        languages.toTypedArray()
                    )
                )

                languageToCreate = PreferenceHelper.get<String>(preferences, PreferenceType.DefaultReadingLanguage)!!
                // The stored code's position in keys is used to pick the matching title to
                // display.
                val selectedLanguageIndex = keys.indexOf(languageToCreate)

                binding.selectLanguage.setText(languages[selectedLanguageIndex], false)

                // Returning false lets the touch go on to normal handling after the dropdown has
                // been forced open.
                binding.selectLanguage.setOnTouchListener { _, _ ->
                    binding.selectLanguage.performClick()
                    binding.selectLanguage.showDropDown()
                    false
                }

                // The adapter was built from languages in the same order as keys, so the clicked
                // position maps straight to a code.
                binding.selectLanguage.setOnItemClickListener { _, _, position, _ ->
                    languageToCreate = keys[position]
                }
            }
        })

        binding.downloadDay.setOnClickListener {
            if (languageToCreate != null && dayToCreate != null && fixedTextLastUpdate != null) {
                // Fetches the chosen day and the fixed texts for the same language.
                daysViewModel.fetch(languageToCreate!!, dayToCreate!!)
                fixedTextsViewModel.fetch(languageToCreate!!, fixedTextLastUpdate!!)
                // Sets new current language
                PreferenceHelper.set(
                    preferences, PreferenceType.CurrentReadingLanguage, languageToCreate!!)
            }
        }

        binding.autoDownload.isChecked =
            PreferenceHelper.get(preferences, PreferenceType.AutoDownload, false)

        binding.autoDownload.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper.set(preferences, PreferenceType.AutoDownload, isChecked)
        }

        binding.downloadWeek.setOnClickListener {
            if (languageToCreate != null && fixedTextLastUpdate != null) {
                // The week starts from the current date, not the day shown in the viewer. Both
                // calls run in order inside a coroutine tied to the fragment's lifecycle.
                lifecycleScope.launch {
                    daysViewModel.addWeek(languageToCreate!!, LocalDate.now())
                    fixedTextsViewModel.fetch(languageToCreate!!, fixedTextLastUpdate!!)
                }
            }
        }

        binding.deleteAll.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.IBRMaterialAlertDialog)
                .setTitle(R.string.manage_days_erase_downloaded_days_dialog)
                .setPositiveButton(R.string.dialog_ok) { _, _ ->
                    daysViewModel.clear()
                }
                .setNeutralButton(R.string.dialog_cancel) { _, _ ->
                }
                .create()
                .show()
        }

        // OFFLINE DAYS
        daysViewModel.getAll()
        // The adapter gets both view models and the cache to render and act on the stored days.
        val daysLayoutManager = LinearLayoutManager(context)
        binding.offlineDays.layoutManager = daysLayoutManager
        binding.offlineDays.hasFixedSize()
        binding.offlineDays.adapter = DaysAdapter(daysViewModel, fixedTextsViewModel, cache)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view.
        _binding = null
    }

    /**
     * Holds 16 dates, from yesterday to 14 days after today. Navigation only reaches indices 0 to
     * 14, which run from yesterday to today plus 13.
     */
    class CalendarFlow {

        private val maxAvailableDays = 15

        private val availableDaysToDownload = arrayListOf<LocalDate>()
        // Starts on today, which is the second entry after yesterday
        private var index: Int = 1

        /**
         * Always returns the entry at index 1 and does not reset the navigation position.
         */
        fun today(): LocalDate = availableDaysToDownload[1]

        fun next(): LocalDate {
            // For example, at index 14 the check 15 < 15 fails, so the index stays 14 and the same
            // date is returned.
            if (index + 1 < maxAvailableDays) index++
            return availableDaysToDownload[index]
        }

        fun previous(): LocalDate {
            // At index 0 the index does not move, so yesterday is returned again.
            if (index - 1 >= 0) index--
            return availableDaysToDownload[index]
        }

        init {
            // Starting one day back gives yesterday at index 0. The loop then adds 15 more days,
            // starting with today.
            var tempDay = LocalDate.now().minusDays(1)
            availableDaysToDownload.add(tempDay)
            for (i in 1..maxAvailableDays) {
                tempDay = tempDay.plusDays(1)
                availableDaysToDownload.add(tempDay)
            }
        }

    }

}
