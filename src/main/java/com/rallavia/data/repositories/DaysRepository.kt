/*
 * Serves day records keyed by language code and date, reading disk storage first and falling back
 * to the remote source. getDay emits a loading value, then streams stored values as success. On a
 * miss it fetches, stamps, saves and streams the stored copy. The other two methods delegate
 * directly to storage.
 */
package com.rallavia.data.repositories

import com.rallavia.data.Resource
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.day.Day
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class DaysRepository @Inject constructor(
    private val remoteDataSource: IBreviaryRemoteDataSource,
    private val storage: DiskStorage
) {

    fun getAllDays(): Map<String, Day>? = storage.getAllDays()

    fun removeDay(languageCode: String, date: LocalDate) = storage.removeDay(languageCode, date)

    // Serves the stored day if present, otherwise fetches it remotely, stores it and serves the stored copy
    fun getDay(languageCode: String, date: LocalDate): Flow<Resource<Day>> = flow {
        emit(Resource.loading<Day>())

        // Only the first stored value picks the branch; a fresh getDay flow then supplies the
        // ongoing stream.
        val source = storage.getDay(languageCode, date).first()

        if (source != null) {
            emitAll(
                storage.getDay(languageCode, date).map { Resource.success(it) }
            )
        } else {
            // On a miss, collectors therefore receive two loading values before any result.
            emit(Resource.loading())
            // Exceptions from formatting, fetching or saving land in getOrElse, which still
            // observes storage but maps each value to an error carrying the exception.
            val result = kotlin.runCatching {
                // The date goes out as two-digit day, two-digit month and four-digit year, joined
                // by dashes.
                val formattedDate = DateTimeFormatter.ofPattern("dd-MM-yyyy").format(date)
                val response = remoteDataSource.getDailyText(languageCode, formattedDate)
                // Setting date and language before saving keeps the stored record tied to the same
                // keys the following getDay call uses.
                response.date = date
                response.languageCode = languageCode
                storage.saveDay(response)
                storage.getDay(languageCode, date).map { Resource.success(it) }
            }
                .getOrElse { error ->
                    storage.getDay(languageCode, date).map { Resource.error(error) }
                }

            emitAll(result)
        }
    }
}
