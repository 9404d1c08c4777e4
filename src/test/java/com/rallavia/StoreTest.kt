package com.rallavia

import android.os.Looper
import com.rallavia.data.Resource
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.models.notifications.ServerNotifications
import com.rallavia.data.remote.IBreviaryApiService
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import com.rallavia.data.repositories.DaysRepository
import com.rallavia.utils.Cache
import com.rallavia.viewModels.DaysViewModel
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

class StoreTest : AppTest() {

    private val today = LocalDate.now()

    private fun storage() = DiskStorage(RuntimeEnvironment.getApplication())

    private fun day(offset: Long, language: String = "en"): Day =
        TestData.day().copy(date = today.plusDays(offset), languageCode = language)

    /** The server side of the repositories: counts the days asked for, and can be down. */
    private class Server : IBreviaryApiService {
        val daysAsked = mutableListOf<String?>()
        var down = false

        override suspend fun getDailyText(language: String?, date: String?): Day {
            daysAsked += date
            if (down) throw IOException("server down")
            return TestData.day(language!!)
        }

        override suspend fun getLanguagesAndPropers(): LanguagesAndPropers = throw IOException()
        override suspend fun getFixedText(language: String?): FixedTexts = throw IOException()
        override suspend fun getNotifications(language: String?): ServerNotifications = throw IOException()
    }

    @Test
    fun theStoreKeepsFourteenDaysDroppingTheEarliestAndKeepsThemAcrossStarts() {
        val storage = storage()
        // Out of order; the fifteenth day drops the earliest stored.
        (listOf(7L, 3L, 13L) + (1L..12L) + 0L + 14L).forEach { storage.saveDay(day(it)) }
        storage.saveDay(day(5).copy(dayInfo = day(5).dayInfo.copy(title = "changed")))
        storage.saveFixedTexts("en", TestData.fixedTexts())

        val again = storage()
        val days = again.getAllDays()!!
        assertEquals((1L..14L).map { "en_${today.plusDays(it)}" }, days.keys.toList())
        assertEquals(TestData.day().dayInfo.title, days["en_${today.plusDays(5)}"]!!.dayInfo.title)
        assertEquals(TestData.fixedTexts().lastUpdate, again.getFixedTextLastUpdateByLanguage("en"))
    }

    @Test
    fun aStoredDayIsNotFetchedAgainAndAFailedFetchGivesAnError() {
        val server = Server()
        val repository = DaysRepository(IBreviaryRemoteDataSource(server), storage())

        val first = runBlocking { repository.getDay("it", today).toList() }
        assertEquals(Resource.Status.SUCCESS, first.last().status)
        assertEquals(today, first.last().data!!.date)
        assertEquals("it", first.last().data!!.languageCode)
        val second = runBlocking { repository.getDay("it", today).toList() }
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), second.map { it.status })
        assertEquals(listOf(today.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"))), server.daysAsked)

        server.down = true
        val failed = runBlocking { repository.getDay("en", today).toList() }.last()
        assertEquals(Resource.Status.ERROR, failed.status)
        assertEquals("server down", failed.error!!.message)
    }

    @Test
    fun theNearestStoredDayIsTheLaterOneAtEqualDistanceAndNoneIsAnError() {
        val storage = storage()
        val viewModel = DaysViewModel(DaysRepository(IBreviaryRemoteDataSource(Server()), storage), Cache())
        viewModel.setNearest()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.currentDay.value!!.error is LocalDayNotFoundException)

        listOf(-2L, 2L, -1L + 20).forEach { storage.saveDay(day(it)) }
        viewModel.setNearest()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today.plusDays(2), viewModel.currentDay.value!!.data!!.date)
    }

    @Test
    fun serverDatesReadInParallelAllParse() {
        // Responses are read on several threads at once, through one adapter.
        val adapter = com.rallavia.utils.JsonDateAdapter()
        val dates = (0 until 400).map { "20${10 + it % 20}-0${1 + it % 9}-1${it % 10} 1${it % 10}:3${it % 10}" }
        val read = java.util.concurrent.Executors.newFixedThreadPool(8).let { pool ->
            dates.map { date -> pool.submit<java.util.Date?> { adapter.fromJson("\"$date\"") } }.map { it.get() }
                .also { pool.shutdown() }
        }
        val format = java.text.SimpleDateFormat(com.rallavia.utils.JsonDateAdapter.SERVER_FORMAT)
        assertEquals(dates, read.map { it?.let(format::format) })
    }

    @Test
    fun deleteAllKeepsOnlyTheCurrentDay() {
        val storage = storage()
        listOf(day(0), day(0, "it"), day(1), day(2)).forEach { storage.saveDay(it) }
        val cache = Cache()
        val viewModel = DaysViewModel(DaysRepository(IBreviaryRemoteDataSource(Server()), storage), cache)
        cache.currentDay.value = Resource.success(day(0, "it"))
        viewModel.clear()
        assertEquals(setOf("it_$today"), storage.getAllDays()!!.keys)
    }
}
