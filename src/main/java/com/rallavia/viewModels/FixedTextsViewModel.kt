/*
 * Loads fixed texts for a language through the repository and publishes each emitted resource into
 * the shared Cache, whose fixedTexts stream this view model re-exposes.
 */
package com.rallavia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallavia.data.Resource
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.repositories.FixedTextsRepository
import com.rallavia.utils.Cache

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class FixedTextsViewModel @Inject constructor(
    private val repo: FixedTextsRepository,
    internal val cache: Cache
) : ViewModel() {

    val fixedTexts: LiveData<Resource<FixedTexts>> = cache.fixedTexts

    fun fetch(languageCode: String, lastUpdate: Date) = getData(languageCode, lastUpdate)

    fun getFixedTextLastUpdateByLanguage(languageCode: String) =
        repo.getFixedTextLastUpdateByLanguage(languageCode)

    private fun getData(languageCode: String, lastUpdate: Date) {
        viewModelScope.launch {
            // Each emission replaces the cached resource. It is assigned with value rather than
            // posted, which relies on viewModelScope dispatching on the main thread.
            repo.getFixedTexts(languageCode,lastUpdate).collect { i ->
                cache.fixedTexts.value = i
            }
        }
    }
}
