/*
 * Builds the missal menu as a tree of ReadingItem nodes from a Day and the shared FixedTexts.
 * build decides whether one missal's sections sit at the top level or whether each of several
 * missals is wrapped in a parent node named by its variant. buildMissal produces the sections for
 * one missal index in a fixed order: the order of Mass, the day's readings and prayers, then the
 * preface, eucharistic liturgy, prayers of the faithful and commons sections, each added only when
 * it has entries. Nothing is kept between calls, and every call returns new lists.
 */
package com.rallavia.menus

import com.rallavia.data.models.IVariant
import com.rallavia.data.models.ReadingItem
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.day.Event
import com.rallavia.data.models.day.Saint
import com.rallavia.data.models.fixedtexts.FixedTexts
import java.util.Locale

class MissalMenuBuilder {
    companion object {
        /**
         * Returns an empty list when day, fixedTexts or day.missals is null. With exactly one
         * missal its sections become the top level. With zero missals the else branch runs over
         * nothing, so the list also stays empty.
         */
        fun build(day: Day?, fixedTexts: FixedTexts?, variant: IVariant?, readingAndPrayersName: String, commonsName: String): MutableList<ReadingItem> {
            val result = mutableListOf<ReadingItem>()
            if (day == null || fixedTexts == null || day.missals == null) return result

            if (day.missals.size == 1) {
                result.addAll(buildMissal(day, fixedTexts, 0, variant, readingAndPrayersName, commonsName))
            } else {
                day.missals.forEachIndexed { index, missal ->
                    val item = ReadingItem(missal.variant!!)
                    // The same variant argument is passed for every missal, so a Saint or Event
                    // variant gives each parent identical readings; only the fallback branch in
                    // buildMissal uses index.
                    item.children = buildMissal(day, fixedTexts, index, variant, readingAndPrayersName, commonsName)
                    result.add(item)
                }
            }

            return result
        }

        private fun buildMissal(day: Day, fixedTexts: FixedTexts, index: Int, variant: IVariant?, readingAndPrayersName: String, commonsName: String): MutableList<ReadingItem> {
            val result = mutableListOf<ReadingItem>()

            var top = ReadingItem(fixedTexts.missal.orderOfMass.title)
            val submenu = mutableListOf<ReadingItem>()
            submenu.add(ReadingItem(fixedTexts.missal.orderOfMass.introductoryRites))

            // Every prayer whose use contains "credo", in any letter case, is appended in list
            // order into one Credo item. If none match, the Credo item is still added, with empty
            // content.
            val creedContent = StringBuilder()
            if (fixedTexts.prayers != null && fixedTexts.prayers.any()) {
                fixedTexts.prayers.forEach {
                    if (!it.use.isNullOrEmpty() && it.use.toLowerCase(Locale.getDefault()).contains("credo")) {
                        creedContent.append(it.content)
                    }
                }
            }
            submenu.add(ReadingItem("Credo", creedContent.toString()))

            submenu.add(ReadingItem(fixedTexts.missal.orderOfMass.eucharisticLiturgy))
            submenu.add(ReadingItem(fixedTexts.missal.orderOfMass.communionRites))
            // The celebration form of the communion rites is added only when its title differs,
            // ignoring case, from the plain communion rites title, so the same entry is not listed
            // twice.
            if (!fixedTexts.missal.orderOfMass.communionRites.title.equals(
                    fixedTexts.missal.orderOfMass.communionRitesCelebration.title, true)) {
                submenu.add(ReadingItem(fixedTexts.missal.orderOfMass.communionRitesCelebration))
            }
            submenu.add(ReadingItem(fixedTexts.missal.orderOfMass.concludingRites))
            // The blessings form a nested submenu with one child per entry; the submenu is left
            // out when the list is null or empty.
            if (fixedTexts.missal.blessing.list != null && fixedTexts.missal.blessing.list.isNotEmpty()) {
                val blessingItem = ReadingItem(fixedTexts.missal.blessing.title)
                val blessingContent = mutableListOf<ReadingItem>()
                fixedTexts.missal.blessing.list.forEach {
                    blessingContent.add(ReadingItem(it))
                }
                blessingItem.children = blessingContent
                submenu.add(blessingItem)
            }

            top.children = submenu
            result.add(top)

            // top is reassigned for the second section only after the Order of Mass node has
            // already been added to result.
            top = ReadingItem(readingAndPrayersName)
            val readingAndPrayersItems = mutableListOf<ReadingItem>()
            // A saint's memory is used only when the day has memories and is not itself a saint
            // day; first throws if no memory has the saint's id. Otherwise an Event variant
            // supplies its own missal, and every other case uses the day's missal at index.
            if (variant is Saint && day.missalMemories != null && !day.dayInfo.isSaintDay) {
                val memory = day.missalMemories.first { it.saintId == variant.id }
                readingAndPrayersItems.add(ReadingItem(memory.antiphonAndOpeningPrayer))
                readingAndPrayersItems.add(ReadingItem("${fixedTexts.languages.readingsTitle} (${variant.name})", memory.reading))
                // In all three branches the prayer of the faithful and the preface are optional
                // and skipped when their content is null or empty, while the other four entries
                // are always added.
                if (!memory.prayerOfTheFaithful.content.isNullOrEmpty())
                    readingAndPrayersItems.add(ReadingItem(memory.prayerOfTheFaithful))
                readingAndPrayersItems.add(ReadingItem(memory.prayerOverTheGifts))
                if (!memory.preface.content.isNullOrEmpty())
                    readingAndPrayersItems.add(ReadingItem(memory.preface))
                readingAndPrayersItems.add(ReadingItem(memory.antiphonAndPrayerAfterCommunion))
            } else if (variant is Event) {
                readingAndPrayersItems.add(ReadingItem(variant.missal.antiphonAndOpeningPrayer))
                readingAndPrayersItems.add(ReadingItem("${fixedTexts.languages.readingsTitle} (${variant.dayInfo.title})", variant.missal.reading))
                if (!variant.missal.prayerOfTheFaithful.content.isNullOrEmpty())
                    readingAndPrayersItems.add(ReadingItem(variant.missal.prayerOfTheFaithful))
                readingAndPrayersItems.add(ReadingItem(variant.missal.prayerOverTheGifts))
                if (!variant.missal.preface.content.isNullOrEmpty()) {
                    readingAndPrayersItems.add(ReadingItem(variant.missal.preface))
                }
                readingAndPrayersItems.add(ReadingItem(variant.missal.antiphonAndPrayerAfterCommunion))
            } else {
                val missal = day.missals!![index]

                readingAndPrayersItems.add(ReadingItem(missal.antiphonAndOpeningPrayer))

                // Example: a readingsTitle of "Readings" with the variant "Vigil" gives "Readings
                // (Vigil)". A null or empty variant uses the day's title in the parentheses
                // instead.
                var title = fixedTexts.languages.readingsTitle
                if (missal.variant.isNullOrEmpty())
                    title += " (${day.dayInfo.title})"
                else
                    title += " (${missal.variant})"
                readingAndPrayersItems.add(ReadingItem(title, missal.reading))
                if (!missal.prayerOfTheFaithful.content.isNullOrEmpty())
                    readingAndPrayersItems.add(ReadingItem(missal.prayerOfTheFaithful))
                readingAndPrayersItems.add(ReadingItem(missal.prayerOverTheGifts))
                if (!missal.preface.content.isNullOrEmpty())
                    readingAndPrayersItems.add(ReadingItem(missal.preface))
                readingAndPrayersItems.add(ReadingItem(missal.antiphonAndPrayerAfterCommunion))
            }

            top.children = readingAndPrayersItems
            result.add(top)

            // Each fixed section adds one child per list entry and is omitted when its list is
            // empty. Only the prayers of the faithful list is also checked for null.
            if (fixedTexts.missal.preface.list.isNotEmpty()) {
                val section = ReadingItem(fixedTexts.missal.preface.title)
                val children = mutableListOf<ReadingItem>()
                fixedTexts.missal.preface.list.forEach {
                    children.add(ReadingItem(it))
                }
                section.children = children
                result.add(section)
            }
            if (fixedTexts.missal.eucharisticLiturgy.list.isNotEmpty()) {
                val section = ReadingItem(fixedTexts.missal.eucharisticLiturgy.title)
                val children = mutableListOf<ReadingItem>()
                fixedTexts.missal.eucharisticLiturgy.list.forEach {
                    children.add(ReadingItem(it))
                }
                section.children = children
                result.add(section)
            }
            if (fixedTexts.missal.prayersOfTheFaithful.list != null && fixedTexts.missal.prayersOfTheFaithful.list.isNotEmpty()) {
                val section = ReadingItem(fixedTexts.missal.prayersOfTheFaithful.title)
                val children = mutableListOf<ReadingItem>()
                fixedTexts.missal.prayersOfTheFaithful.list.forEach {
                    children.add(ReadingItem(it))
                }
                section.children = children
                result.add(section)
            }

            //commons
            if (fixedTexts.missalSpecials != null && fixedTexts.missalSpecials.any()) {
                val section = ReadingItem(commonsName)
                val children = mutableListOf<ReadingItem>()
                fixedTexts.missalSpecials.forEach {
                    var body = ""
                    if (!it.introduction.content.isNullOrEmpty())
                        body = "<h2>${it.introduction.title}</h2>${it.introduction.content}"

                    if (!it.antiphonAndOpeningPrayer.content.isNullOrEmpty())
                        body += "<h2>${it.antiphonAndOpeningPrayer.title}</h2>${it.antiphonAndOpeningPrayer.content}"

                    if (!it.prayerOfTheFaithful.content.isNullOrEmpty())
                        body += "<h2>${it.prayerOfTheFaithful.title}</h2>${it.prayerOfTheFaithful.content}"

                    if (!it.prayerOverTheGifts.content.isNullOrEmpty())
                        body += "<h2>${it.prayerOverTheGifts.title}</h2>${it.prayerOverTheGifts.content}"

                    if (!it.preface.content.isNullOrEmpty())
                        body += "<h2>${it.preface.title}</h2>${it.preface.content}"

                    if (!it.antiphonAndPrayerAfterCommunion.content.isNullOrEmpty())
                        body += "<h2>${it.antiphonAndPrayerAfterCommunion.title}</h2>${it.antiphonAndPrayerAfterCommunion.content}"

                    children.add(ReadingItem(it.title, body))
                }
                section.children = children
                result.add(section)
            }
            return result
        }
    }
}
