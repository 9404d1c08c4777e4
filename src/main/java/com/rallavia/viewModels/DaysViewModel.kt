/*
 * Exposes stored days to the UI through two LiveData streams: the current day, which lives in the
 * shared Cache so other holders of that Cache see the same value, and a map of every stored day
 * re-read from the repository. Fetching, week prefetching, removal and clearing each end by
 * calling getAll, so allDays only reflects repository changes after one of these calls. setNearest
 * writes the cached current day and clear reads it, so clear's result depends on which day is
 * current when it runs.
 */
package com.rallavia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rallavia.LocalDayNotFoundException
import com.rallavia.data.Resource
import com.rallavia.data.models.day.Day
import com.rallavia.data.repositories.DaysRepository
import com.rallavia.utils.Cache

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.threeten.bp.LocalDate

class DaysViewModel @Inject constructor(
    internal val repo: DaysRepository,
    internal val cache: Cache
) : ViewModel() {

    val currentDay: LiveData<Resource<Day>> = cache.currentDay

    private val _allDays = MutableLiveData<Map<String, Day>>()
    val allDays: LiveData<Map<String, Day>> = _allDays

    fun getAll() {
        _allDays.postValue(repo.getAllDays())
    }

    /**
     * A null map from the repository counts as zero days.
     */
    fun availableCount() = repo.getAllDays()?.count() ?: 0

    fun fetch(languageCode: String, date: LocalDate) {
        viewModelScope.launch {
            // Every emitted resource is posted to the shared cache, including non-success states,
            // so currentDay observers see loading and errors too. Only a success refreshes allDays
            // and tags Crashlytics reports with the requested language and date.
            repo.getDay(languageCode, date).collect { d ->
                cache.currentDay.postValue(d)
                if (d.status == Resource.Status.SUCCESS) {
                    getAll()
                    FirebaseCrashlytics.getInstance().setCustomKey("day_languageCode", languageCode)
                    FirebaseCrashlytics.getInstance().setCustomKey("day_date", date.toString())
                }
            }
        }
    }


    /**
     * Requests seven days, from initialDate (offset 0) through six days later, with the fetches
     * running concurrently in viewModelScope. Any emission carrying data refreshes allDays. The
     * function returns once collection is launched, without waiting for the fetches to finish.
     */
    @FlowPreview
    suspend fun addWeek(languageCode: String, initialDate: LocalDate) {
        (0L..6L).asFlow().flatMapMerge { addedDays ->
            flow {
                emit(repo.getDay(languageCode, initialDate.plusDays(addedDays)))
            }
        }.onEach { day ->
            day.collect {
                if (it.data != null) {
                    getAll()
                }
            }
            // start collecting data from the flows
        }.launchIn(viewModelScope)
    }

    /**
     * Stored days are keyed by the language code and the ISO date joined with an underscore, so
     * both must match.
     */
    fun exists(languageCode: String, date: LocalDate) = repo.getAllDays()?.containsKey("${languageCode}_$date") ?: false

    fun setNearest() {
        val allDays = repo.getAllDays()
        val today = LocalDate.now()
        var nearest: Resource<Day> = Resource.error(LocalDayNotFoundException())
        // Searches outward from today up to 13 days, checking the later day before the earlier one
        // at each distance. Today itself is never matched. If nothing is found, the cache receives
        // the error resource.
        for (distance in 1L..13L) {
            val found = allDays?.values?.firstOrNull { day -> day.date == today.plusDays(distance) }
                ?: allDays?.values?.firstOrNull { day -> day.date == today.minusDays(distance) }
            if (found != null) {
                nearest = Resource.success(found)
                break
            }
        }

        cache.currentDay.postValue(nearest)
    }

    fun remove(languageCode: String, date: LocalDate) {
        repo.removeDay(languageCode, date)
        getAll()
    }

    fun clear() {
        val storedDays = repo.getAllDays()
        // DO NOT clear all days, we need current day in here
        if (storedDays != null) {
            val days = storedDays.toMutableMap()
            for (entry in days) {
                val day = entry.value
                // When there is no current day, nothing is removed. A day is kept only when both
                // its date and its language match the current day.
                val current = cache.currentDay.value?.data ?: continue
                if (current.date != day.date)
                    repo.removeDay(day.languageCode!!, day.date!!) else {
                    if (current.languageCode != day.languageCode) {
                        repo.removeDay(day.languageCode!!, day.date!!)
                    }
                }
            }
            getAll()
        }
    }
}
