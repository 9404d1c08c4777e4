/*
 * Builds the top level of the breviary reading menu for one day as a list of ReadingItem nodes.
 * The five canonical hours come first, and the chosen variant decides their source: the day's own
 * breviary, a saint's memorial entry, or an event's propers. A single commons node holding the
 * fixed special texts is appended last. Each special under commons lists only the hours that
 * actually have content, first vespers included.
 */
package com.rallavia.menus

import com.rallavia.data.models.IVariant
import com.rallavia.data.models.ReadingItem
import com.rallavia.data.models.SingleText
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.day.Event
import com.rallavia.data.models.day.Saint
import com.rallavia.data.models.fixedtexts.FixedTexts

class BreviaryMenuBuilder {
    companion object {
        /**
         * A null day skips the hours, and null or empty special texts skip the commons node. For
         * example, a day with no variant and two specials gives six roots: five hours, then
         * commons with two children.
         */
        fun build(
            day: Day?,
            fixedTexts: FixedTexts?,
            variant: IVariant?,
            commonsName: String
        ): MutableList<ReadingItem> {
            val rootSections = ArrayList<ReadingItem>()

            //Breviary readings
            if (day != null) {
                // && binds tighter than ||, so a Saint variant whose day has no memories falls
                // back to the day's own hours, just like a null or SingleText variant.
                if (variant == null || variant is SingleText || variant is Saint && day.breviaryMemories == null) {
                    rootSections.add(ReadingItem(day.breviary.officeOfReadings))
                    rootSections.add(ReadingItem(day.breviary.lauds))
                    rootSections.add(ReadingItem(day.breviary.daytimePrayers))
                    rootSections.add(ReadingItem(day.breviary.vespers))
                    rootSections.add(ReadingItem(day.breviary.compline))
                } else if (variant is Saint && day.breviaryMemories != null) {
                    //breviary memories
                    val breviaryVariant =
                        day.breviaryMemories.first { it.saintId != null && it.saintId == variant.id }
                    // The saint's memory is matched by id against non-null saintIds; if none
                    // matches, first throws NoSuchElementException rather than yielding null.
                    breviaryVariant?.let {
                        rootSections.add(ReadingItem(breviaryVariant.officeOfReadings))
                        rootSections.add(ReadingItem(breviaryVariant.lauds))
                        rootSections.add(ReadingItem(breviaryVariant.daytimePrayers))
                        rootSections.add(ReadingItem(breviaryVariant.vespers))
                        rootSections.add(ReadingItem(breviaryVariant.compline))
                    }
                } else if (variant is Event) {
                    //propers
                    rootSections.add(ReadingItem(variant.breviary.officeOfReadings))
                    // Event propers replace the day's hours; a variant of any other type adds no
                    // hours at all.
                    rootSections.add(ReadingItem(variant.breviary.lauds))
                    rootSections.add(ReadingItem(variant.breviary.daytimePrayers))
                    rootSections.add(ReadingItem(variant.breviary.vespers))
                    rootSections.add(ReadingItem(variant.breviary.compline))
                }
            }

            //Fixed texts
            fixedTexts?.breviarySpecials?.let {
                if (it.isNotEmpty()) {
                    val commonsItem = ReadingItem(commonsName)

                    val specialItems = ArrayList<ReadingItem>()

                    it.forEach {
                        val specialItem = ReadingItem(it.title)
                        val children = ArrayList<ReadingItem>()

                        // Null or empty content drops that hour, so a special with no content
                        // keeps an empty child list but is still listed under commons.
                        if (!it.firstVespers.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.firstVespers))
                        }
                        if (!it.officeOfReadings.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.officeOfReadings))
                        }
                        if (!it.lauds.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.lauds))
                        }
                        if (!it.daytimePrayers.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.daytimePrayers))
                        }
                        if (!it.vespers.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.vespers))
                        }
                        if (!it.compline.content.isNullOrEmpty()) {
                            children.add(ReadingItem(it.compline))
                        }
                        specialItem.children = children
                        specialItems.add(specialItem)
                    }
                    commonsItem.children = specialItems
                    rootSections.add(commonsItem)
                }
            }

            return rootSections
        }
    }

}
