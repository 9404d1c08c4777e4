/*
 * Serves a language's fixed texts as a flow of Resource states, reading stored texts from disk and
 * refreshing them from the remote source when needed. Fetched texts are saved first and then read
 * back from storage, so collectors only ever see storage's flow.
 */
package com.rallavia.data.repositories

import com.rallavia.data.Resource
import com.rallavia.data.local.DiskStorage
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.remote.IBreviaryRemoteDataSource
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class FixedTextsRepository @Inject constructor(
  val remoteDataSource: IBreviaryRemoteDataSource,
  val storage: DiskStorage,
) {

  fun getFixedTextLastUpdateByLanguage(languageCode: String): Date? {
    return storage.getFixedTextLastUpdateByLanguage(languageCode)
  }

  fun getFixedTexts(languageCode: String, lastUpdate: Date): Flow<Resource<FixedTexts>> = flow {
    emit(Resource.loading())
    // first() takes one snapshot only to choose the branch; emitAll later keeps observing storage.
    val retrievedTexts = storage.getFixedTexts(languageCode).first()
    // Fetch from remote when nothing is stored or the stored texts are older than lastUpdate
    val result: Flow<Resource<FixedTexts>> = if (retrievedTexts == null ||
      lastUpdate.after(retrievedTexts.lastUpdate)) {
      emit(Resource.loading())
      try {
        val fixedTexts = remoteDataSource.getFixedText(languageCode)
        storage.saveFixedTexts(languageCode, fixedTexts)
        // Reading back after the save means success values come from disk, not the fetched object.
        storage.getFixedTexts(languageCode).map { Resource.success(it) }
      } catch (exception: Throwable) {
        // The stored flow is still collected, but each value it emits becomes an error carrying
        // the exception.
        storage.getFixedTexts(languageCode).map { Resource.error(exception) }
      }
    } else {
      storage.getFixedTexts(languageCode).map { Resource.success(it) }
    }
    emitAll(result)
  }
}
