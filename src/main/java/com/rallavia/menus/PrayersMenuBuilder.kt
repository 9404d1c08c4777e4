/*
 * Turns the fixed prayers into a flat menu list, filling in typed prayers from their matching
 * proper and moving the chosen proper's prayer to the front. Untyped prayers are kept in their
 * original order. A typed prayer is kept only when a proper with the same type, ignoring case,
 * exists; its subtitle and image are then written onto the prayer object itself. The reading
 * language and the chosen proper are read from SharedPreferences on each call.
 */
package com.rallavia.menus

import android.content.SharedPreferences
import com.rallavia.data.models.ReadingItem
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.models.languageandpropers.ProperItem
import com.rallavia.utils.PreferenceType

class PrayersMenuBuilder {
    companion object {
        fun build(fixedTexts: FixedTexts?, propers: List<ProperItem>?, preferences: SharedPreferences): MutableList<ReadingItem> {
            val items: MutableList<ReadingItem> = mutableListOf()

            if (fixedTexts != null && !fixedTexts.prayers.isNullOrEmpty()) {
                fixedTexts.prayers.forEach { prayer ->
                    var selected = false
                    if (!prayer.type.isNullOrEmpty()) {
                        val image = propers?.firstOrNull { it.type.equals(prayer.type, true) }
                        // typed prayers without a matching proper are left out
                        if (image == null) return@forEach
                        // The subtitle is looked up in the proper's title map by the stored
                        // reading language, using "en" when no language is stored.
                        prayer.subtitle = image.title[if (preferences.contains(PreferenceType.CurrentReadingLanguage.toString())) preferences.getString(PreferenceType.CurrentReadingLanguage.toString(), "en") else "en"]
                        prayer.image = image.image
                        // With no stored proper this is null, the case-insensitive comparison is
                        // false, and no prayer is selected.
                        val proper = if (preferences.contains(PreferenceType.Proper.toString())) preferences.getString(PreferenceType.Proper.toString(), null) else null
                        if (prayer.type.equals(proper, true)) selected = true
                    }
                    // If more than one prayer matches the stored proper, each one is inserted at
                    // index 0, so the last match ends up first.
                    val item = ReadingItem(prayer)
                    // the prayer of the selected proper goes first
                    if (selected) items.add(0, item) else items.add(item)
                }
            }

            return items
        }
    }
}
