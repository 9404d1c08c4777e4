/*
 * Exposes the languages-and-propers data as a flow of Resource states: it emits loading, serves
 * what DiskStorage holds when something is stored and no refresh is forced, and otherwise fetches
 * from the remote source, saves the result and relays the storage stream, so collectors keep
 * receiving later stored values.
 */
package com.rallavia.data.repositories

import com.rallavia.data.Resource
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class LanguagesAndPropersRepository @Inject constructor(
    private val remoteDataSource: IBreviaryRemoteDataSource,
    private val storage: DiskStorage
) {

    fun getLanguagesAndPropers(forceRefresh: Boolean = false): Flow<Resource<LanguagesAndPropers?>> {

        return flow {
            emit(Resource.loading())

            // first() reads only the current stored value to choose the path; the ongoing stream
            // is collected afterwards.
            val localLanguagesAndPropers = storage.languagesAndPropers.first()

            // Serve cached data unless nothing is stored yet or a refresh is forced
            if (localLanguagesAndPropers != null && !forceRefresh) {
                emitAll(storage.languagesAndPropers.map { Resource.success(it) })
                return@flow
            }

            emit(Resource.loading())

            val result = try {
                val fetchedLanguagesAndPropers = remoteDataSource.getLanguagesAndPropers()
                // Saving before mapping makes storage the only source of emitted values, including
                // the fetched one.
                storage.saveLanguagesAndPropers(fetchedLanguagesAndPropers)
                storage.languagesAndPropers.map { Resource.success(it) }
            } catch (e: Throwable) {
                // On any fetch or save failure, every stored emission is wrapped as an error
                // carrying the exception.
                storage.languagesAndPropers.map { Resource.error(e) }
            }

            emitAll(result)
        }
    }
}
