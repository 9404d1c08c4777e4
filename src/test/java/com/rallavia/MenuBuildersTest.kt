/*
 * Calls the four menu builders directly with the sample day and fixed texts. It checks the items
 * they return: which hours, masses, readings and prayers appear, their titles, order and text, and
 * what comes back when the day, the saint or the fixed texts are missing. The preferences that the
 * prayers builder reads are written to the app's shared preferences through AppTest.
 */
package com.rallavia

import com.rallavia.data.models.SingleText
import com.rallavia.data.models.day.Day
import com.rallavia.menus.BreviaryMenuBuilder
import com.rallavia.menus.MissalMenuBuilder
import com.rallavia.menus.PrayersMenuBuilder
import com.rallavia.menus.ReadingsMenuBuilder
import com.rallavia.utils.PreferenceHelper.set
import com.rallavia.utils.PreferenceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuBuildersTest : AppTest() {

    private val day = TestData.day()
    private val fixed = TestData.fixedTexts()
    /**
     * The first saint is Saint Lazarus and the first event the Feast of the Franciscan Martyrs, as
     * the asserts below show.
     */
    private val lazarus = day.saints!![0]
    private val franciscan = day.events!![0]

    /**
     * Copy whose day code is S1, which the missal builder then treats as a saint's day.
     */
    private fun saintDay(): Day = day.copy(dayInfo = day.dayInfo.copy(code = "S1"))

    @Test
    fun breviaryTakesTheHoursOfTheDayTheSaintOrTheEvent() {
        // A SingleText of the day's title selects the day itself rather than a saint or event.
        val plain = BreviaryMenuBuilder.build(day, fixed, SingleText(day.dayInfo.title), "Commons")
        assertTrue(plain[0].text!!.contains("${day.dayInfo.title}: Office of Readings."))
        // The commons label passed in becomes the last item's title.
        assertEquals("Commons", plain.last().title)

        val saint = BreviaryMenuBuilder.build(day, fixed, lazarus, "Commons")
        // Index 4 is Compline in the order Office of Readings, Lauds, Daytime Prayer, Vespers,
        // Compline.
        assertTrue(saint[4].text!!.contains("Saint Lazarus: Compline."))

        val event = BreviaryMenuBuilder.build(day, fixed, franciscan, "Commons")
        // Index 2 is Daytime Prayer.
        assertTrue(event[2].text!!.contains("Feast of the Franciscan Martyrs: Daytime Prayer."))

        // A saint on a day without memories falls back to the day's hours.
        val noMemories = BreviaryMenuBuilder.build(day.copy(breviaryMemories = null), fixed, lazarus, "Commons")
        assertTrue(noMemories[0].text!!.contains(day.dayInfo.title))

        // No specials, no commons; no day, only the commons.
        val noSpecials = TestData.fixedTexts().let {
            // Same fixed texts with the breviary specials, the fifth argument, emptied.
            com.rallavia.data.models.fixedtexts.FixedTexts(it.languages, it.missal, it.prayers, it.rites, emptyList(), it.missalSpecials, it.link, it.lastUpdate)
        }
        // Five hours only; with no specials there is no commons item.
        assertEquals(5, BreviaryMenuBuilder.build(day, noSpecials, null, "Commons").size)
        // With no day, only the commons item is left.
        assertEquals(listOf("Commons"), BreviaryMenuBuilder.build(null, fixed, null, "Commons").map { it.title })
    }

    @Test
    fun missalListsOneMassFlatAndSeveralUnderTheirVariants() {
        // With one mass the top level is the mass's own sections, with no per-mass level.
        val one = MissalMenuBuilder.build(day.copy(missals = day.missals!!.take(1)), fixed, null, "Readings and Prayers", "Commons")
        assertEquals(
            listOf("Order of Mass", "Readings and Prayers", "Prefaces", "Eucharistic Prayers", "Prayers of the Faithful", "Commons"),
            one.map { it.title }
        )
        val order = one[0].children!!.map { it.title }
        // The Credo is the second part of the Order of Mass.
        assertEquals("Credo", order[1])
        assertTrue(one[0].children!![1].text!!.contains("I believe in one God."))
        assertEquals("Blessings", order.last())
        // The commons join their parts that have content, each under its heading.
        assertEquals(
            "<h2>Introduction</h2><p>Martyrs bear witness.</p><h2>Collect</h2><p>Collect of martyrs.</p>" +
                "<h2>Over the Offerings</h2><p>Over the gifts of martyrs.</p><h2>After Communion</h2><p>After communion of martyrs.</p>",
            one.last().children!![0].text
        )
        // A readings item is titled with its mass's name in parentheses.
        assertEquals("Readings (Mass of the Day)", one[1].children!![1].title)

        val several = MissalMenuBuilder.build(day, fixed, null, "Readings and Prayers", "Commons")
        assertEquals(listOf("Mass of the Day", "Mass of the Vigil"), several.map { it.title })
        // With two masses each mass is a top item, so the same readings sit one level deeper.
        assertEquals("Readings (Mass of the Vigil)", several[1].children!![1].children!![1].title)
    }

    @Test
    fun missalReadsTheSaintsMemoryOnlyOffSaintDaysAndTheEventsOwnMissal() {
        // The path is first mass, then its Readings and Prayers section, then that section's
        // entries.
        val saint = MissalMenuBuilder.build(day, fixed, lazarus, "R", "C")[0].children!![1].children!!
        assertEquals("Readings (Saint Lazarus)", saint[1].title)
        assertTrue(saint[1].text!!.startsWith("<p>First reading of Saint Lazarus.</p>"))

        val onSaintDay = MissalMenuBuilder.build(saintDay(), fixed, lazarus, "R", "C")[0].children!![1].children!!
        // On a saint's day the saint's memory is not used and the day's mass readings stay.
        assertEquals("Readings (Mass of the Day)", onSaintDay[1].title)

        val event = MissalMenuBuilder.build(day, fixed, franciscan, "R", "C")[0].children!![1].children!!
        assertEquals("Readings (Feast of the Franciscan Martyrs)", event[1].title)
        // Without fixed texts the missal has no items.
        assertEquals(emptyList<Any>(), MissalMenuBuilder.build(day, null, null, "R", "C"))
    }

    @Test
    fun readingsGiveOneReadingForASaintOrAnEventAndEveryMassElse() {
        // A saint gets one reading item with an empty title.
        assertEquals(listOf(""), ReadingsMenuBuilder.build(day, lazarus).map { it.title })
        assertTrue(ReadingsMenuBuilder.build(day, franciscan)[0].text!!.contains("Gospel of Feast of the Franciscan Martyrs."))
        // The day's own title selects every mass, one item each.
        val masses = ReadingsMenuBuilder.build(day, SingleText(day.dayInfo.title))
        assertEquals(listOf("Mass of the Day", "Mass of the Vigil"), masses.map { it.title })
        // Parts in order, a missing second reading skipped.
        assertEquals(
            "<p>First reading of Mass of the Vigil.</p><p>Psalm of Mass of the Vigil.</p>" +
                "<p>Alleluia of Mass of the Vigil.</p><p>Gospel of Mass of the Vigil.</p>",
            masses[1].text
        )
    }

    @Test
    fun prayersPutTheChosenPropersFirstAndLeaveOutThoseWithoutAProper() {
        // SJ is the chosen proper, and Italian is the reading language for the subtitles.
        prefs[PreferenceType.Proper] = "SJ"
        prefs[PreferenceType.CurrentReadingLanguage] = "it"
        val propers = listOf(
            com.rallavia.data.models.languageandpropers.ProperItem("OFM", mapOf("en" to "Franciscan proper", "it" to "Proprio francescano"), "ofm.png", "ofm.png", 1),
            com.rallavia.data.models.languageandpropers.ProperItem("SJ", mapOf("en" to "Jesuit proper", "it" to "Proprio gesuita"), "sj.png", "sj.png", 1)
        )
        val prayers = PrayersMenuBuilder.build(fixed, propers, prefs)
        // The SJ prayer comes first and the rest follow.
        assertEquals(listOf("Suscipe", "Creed", "Angelus", "Prayer of Saint Francis"), prayers.map { it.title })
        // The subtitle is the proper's Italian name, taken from the reading language.
        assertEquals("Proprio gesuita", prayers[0].subTitle)
        assertEquals("sj.png", prayers[0].image)
        // Prayers outside the chosen proper carry no subtitle.
        assertEquals(null, prayers[1].subTitle)
        // Without fixed texts there are no prayers.
        assertEquals(emptyList<Any>(), PrayersMenuBuilder.build(null, propers, prefs))
    }
}
