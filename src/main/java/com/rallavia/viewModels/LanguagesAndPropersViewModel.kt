/*
 * Loads language and proper data from the repository into LiveData that the UI observes, starting
 * with a non-refresh load when the ViewModel is created and reloading with refresh set to true
 * when refresh is called.
 */
package com.rallavia.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallavia.data.Resource
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.repositories.LanguagesAndPropersRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class LanguagesAndPropersViewModel @Inject constructor(
    private val repo : LanguagesAndPropersRepository
) : ViewModel() {

    private val _languagesAndPropers = MutableLiveData<Resource<LanguagesAndPropers?>>()
    val languagesAndPropers: LiveData<Resource<LanguagesAndPropers?>> = _languagesAndPropers

    init { getData(false) }

    fun refresh() = getData(true)

    private fun getData(refresh: Boolean) {
        viewModelScope.launch {
            // Each Resource the flow emits overwrites the LiveData value, and collection stops
            // when viewModelScope is cancelled.
            repo.getLanguagesAndPropers(refresh).collect { _languagesAndPropers.value = it }
        }
    }

}
