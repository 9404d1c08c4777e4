/*
 * Shows a list of reading items for the menu named by the "menuId" argument, or the items passed
 * in the "children" argument. onViewCreated takes the current values of the view models, passes
 * them to the matching menu builder and binds the result to the RecyclerView. An empty result
 * opens the reading view with empty text instead, and a single item from the readings menu opens
 * that reading directly. Before either of those jumps it sets a backHome flag on the current back
 * stack entry, so on returning here the fragment navigates up again and the user skips the list.
 */
package com.rallavia.ui.readings

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallavia.R
import com.rallavia.adapters.ReadingsAdapter
import com.rallavia.data.models.ReadingItem
import com.rallavia.databinding.FragmentReadingListBinding
import com.rallavia.menus.BreviaryMenuBuilder
import com.rallavia.menus.MissalMenuBuilder
import com.rallavia.menus.PrayersMenuBuilder
import com.rallavia.menus.ReadingsMenuBuilder
import com.rallavia.menus.RitesMenuBuilder
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.DaysViewModel
import com.rallavia.viewModels.FixedTextsViewModel
import com.rallavia.viewModels.LanguagesAndPropersViewModel
import com.rallavia.viewModels.VariantViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingListFragment : Hilt_ReadingListFragment() {

    /**
     * The view models are scoped to this fragment, and their values are read once in onViewCreated
     * rather than observed, so data that has not loaded yet reaches the builders as null.
     */
    private val daysViewModel: DaysViewModel by viewModels()
    private val fixedTextsViewModel: FixedTextsViewModel by viewModels()
    private val lpViewModel: LanguagesAndPropersViewModel by viewModels()
    private val variantViewModel: VariantViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: FragmentReadingListBinding? = null
    private lateinit var preferences: SharedPreferences
    /**
     * Saved-state key for the flag that makes this fragment navigate up as soon as its view is
     * recreated.
     */
    private val backHomeKey = "backHome"
    /**
     * Missal menu title keyed by reading-language code; it is read with !!, so a stored code
     * missing here throws.
     */
    private val readingAndPrayerMap = mapOf(
        "en" to "Readings and Prayers",
        "ar" to "القراءات والصلوات",
        "es" to "Lecturas y oraciones",
        "fr" to "Lectures et oraisons",
        "it" to "Letture e orazioni",
        "pt" to "Leituras e orações",
        "ro" to "Citiri și orații",
        "tr" to "Okumalar ve ifadeler",
        "ra" to "Letture e orazioni",
        "mo" to "Letture e orazioni",
        "la" to "Lectiones et orationes",
        "vt" to "Lectiones et orationes",
        "gl" to "Lecturas y oraciones"
    )
    /**
     * Commons title per language code, looked up the same way as the map above.
     */
    private val commonMap = mapOf(
        "en" to "Commons",
        "ar" to "خدمة القديسين العامة",
        "es" to "Comunas",
        "fr" to "Communes",
        "it" to "Comuni",
        "pt" to "Comunas",
        "ro" to "Comune",
        "tr" to "Komünler",
        "ra" to "Comuni",
        "mo" to "Comuni",
        "la" to "Communia",
        "vt" to "Communia",
        "gl" to "Comunas"
    )
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded here so the preferences already exist when onViewCreated reads the reading
        // language.
        preferences = PreferenceHelper.defaultPrefs(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReadingListBinding.inflate(
            inflater, container, false
        )
        // Lets data-binding expressions follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.readingsParentTitle = arguments?.getString("readingListTitle")
        binding.readingItems.layoutManager = LinearLayoutManager(context)
        binding.readingItems.adapter = ReadingsAdapter()
        // Starts with an empty list, so something is bound even when no branch below sets the
        // readings.
        binding.readings = listOf()
        val backHome = findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>(backHomeKey)
        // The flag is true only after this fragment navigated forward, so coming back pops this
        // screen as well.
        if (backHome == true) findNavController().navigateUp()
        else {
            // getInt returns 0 when "menuId" is absent, so the lambda still runs but no branch
            // matches.
            arguments?.getInt("menuId")?.let { menuId ->
                when (menuId) {
                    R.id.menuBreviary -> {
                        val day = daysViewModel.currentDay.value?.data
                        val fixedTexts = fixedTextsViewModel.fixedTexts.value?.data
                        val variant = variantViewModel.variant
                        // With "fr" stored, the title is "Communes"; with no stored language,
                        // getPrefElem gives "en" and the title is "Commons".
                        val commonsTitle = commonMap[
                            getPrefElem(
                                preferences, PreferenceType.CurrentReadingLanguage.toString(), "en"
                            )
                        ]!!
                        val readings = BreviaryMenuBuilder.build(day, fixedTexts, variant, commonsTitle)
                        if (readings.isNotEmpty()) binding.readings = readings else gotoEmpty()
                    }
                    R.id.menuMissal -> {
                        val day = daysViewModel.currentDay.value?.data
                        val fixedTexts = fixedTextsViewModel.fixedTexts.value?.data
                        val variant = variantViewModel.variant
                        val missalTitle = readingAndPrayerMap[
                                getPrefElem(preferences, PreferenceType.CurrentReadingLanguage.toString(), "en")
                        ]!!
                        val commonsTitle = commonMap[
                            getPrefElem(
                                preferences, PreferenceType.CurrentReadingLanguage.toString(), "en"
                            )
                        ]!!
                        val readings = MissalMenuBuilder.build(day, fixedTexts, variant, missalTitle, commonsTitle)
                        if (readings.isNotEmpty()) binding.readings = readings else gotoEmpty()
                    }
                    R.id.menuPrayers -> {
                        // The let block ends in an if/else that yields Unit, never null, so the
                        // elvis gotoEmpty runs only when the languages-and-propers data is null.
                        lpViewModel.languagesAndPropers.value?.data?.let { languageAndPropers ->
                            val fixedTexts = fixedTextsViewModel.fixedTexts.value?.data
                            val propers = languageAndPropers.propers.list
                            val readings = PrayersMenuBuilder.build(fixedTexts, propers, preferences)
                            if (readings.isNotEmpty()) binding.readings = readings else gotoEmpty()
                        } ?: gotoEmpty()

                    }
                    R.id.menuReadings -> {
                        val day = daysViewModel.currentDay.value?.data
                        val variant = variantViewModel.variant
                        val readings = ReadingsMenuBuilder.build(day, variant)
                        if (readings.isNotEmpty()) {
                            // With exactly one reading, the list is skipped and the reading opens
                            // directly, with the backHome flag set first so that back returns
                            // home.
                            if (readings.size == 1) {
                                findNavController().currentBackStackEntry?.savedStateHandle?.set(backHomeKey, true)
                                val bundle = bundleOf("reading" to readings[0].text, "readingTitle" to getString(R.string.reading))
                                findNavController().navigate(R.id.nav_reading_view, bundle)
                            }
                            else binding.readings = readings

                        }
                        else gotoEmpty()
                    }
                    R.id.menuRites -> {
                        val fixedTexts = fixedTextsViewModel.fixedTexts.value?.data
                        val readings = RitesMenuBuilder.build(fixedTexts)
                        if (readings.isNotEmpty()) binding.readings = readings
                        else gotoEmpty()
                    }
                }
            }
            (arguments?.getSerializable("children") as Array<*>?)?.let { children ->
                binding.readings = children.filterIsInstance<ReadingItem>()
            }
        }
    }

    // Stored string preference, or the default when the key was never saved
    private fun getPrefElem(preferences: SharedPreferences, key: String, default: String): String? =
        if (preferences.contains(key)) preferences.getString(key, default) else default

    /**
     * Sets the backHome flag, then opens the reading view with the empty_html string as both body
     * and title.
     */
    private fun gotoEmpty() {
        findNavController().currentBackStackEntry?.savedStateHandle?.set(backHomeKey, true)
        val bundle = bundleOf("reading" to getString(R.string.empty_html), "readingTitle" to getString(R.string.empty_html))
        findNavController().navigate(R.id.nav_reading_view, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
}
