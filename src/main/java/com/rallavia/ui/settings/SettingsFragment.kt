/*
 * Builds the settings screen from R.xml.settings and fills two list preferences, reading language
 * and proper, from LanguagesAndPropersViewModel. Both lists start empty and are rebuilt each time
 * the view model emits data. Proper titles are shown in the language stored under SystemLanguage,
 * defaulting to "en". The proper list is led by a "no liturgical proper" choice whose stored value
 * is an empty string. Changing the reading language also sets the IsDefaultLanguageChanged flag.
 */
package com.rallavia.ui.settings

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.preference.ListPreference
import com.rallavia.R
import com.rallavia.utils.PreferenceHelper
import com.rallavia.utils.PreferenceType
import com.rallavia.viewModels.LanguagesAndPropersViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment through viewModels().
     */
    private val lpViewModel: LanguagesAndPropersViewModel by viewModels()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)

        val defaultReadingLanguageListPreference =
            findPreference<ListPreference>("DefaultReadingLanguage")
        val properListPreference =
            findPreference<ListPreference>("Proper")

        // Cleared so both lists show no choices until the view model delivers data.
        defaultReadingLanguageListPreference?.entries = emptyArray()
        defaultReadingLanguageListPreference?.entryValues = emptyArray()

        properListPreference?.entries = emptyArray()
        properListPreference?.entryValues = emptyArray()

        // The observer is tied to the fragment's lifecycle, and an emission with null data leaves
        // the lists as they are.
        lpViewModel.languagesAndPropers.observe(this) {
            it.data?.let { languagesAndPropers ->
                val languages = languagesAndPropers.languages.list

                // Titles are shown and codes are stored, so entries and entryValues must keep the
                // same order.
                defaultReadingLanguageListPreference?.entries =
                    languages.map { language -> language.title }.toTypedArray()
                defaultReadingLanguageListPreference?.entryValues =
                    languages.map { language -> language.code }.toTypedArray()

                val defaultLanguageValue: String = PreferenceHelper.get(
                    PreferenceHelper.defaultPrefs(context), PreferenceType.SystemLanguage, "en"
                )

                // The title map is keyed by language code, so a proper with no title for that code
                // gives a null entry.
                val propers =
                    languagesAndPropers.propers.list.map { proper -> proper.title[defaultLanguageValue] }
                        .toTypedArray()
                // For propers A and B, entries become [none, A, B] and values become ["", typeA,
                // typeB], so each index still matches.
                val properEntries =
                    listOf(getString(R.string.settings_no_liturgical_proper)) + propers

                properListPreference?.entries = properEntries.toTypedArray()

                val properTypes: Array<String?> =
                    languagesAndPropers.propers.list.map { proper -> proper.type }.toTypedArray()

                properListPreference?.entryValues = (listOf("") + properTypes).toTypedArray()
            }
        }

        // Runs on each user change and never clears the flag; returning true lets the new value be
        // saved.
        defaultReadingLanguageListPreference?.setOnPreferenceChangeListener { _, _ ->
            PreferenceHelper.set(
                PreferenceHelper.defaultPrefs(context),
                PreferenceType.IsDefaultLanguageChanged,
                true
            )
            true
        }
    }
}
