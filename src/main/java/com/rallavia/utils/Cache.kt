/*
 * Keeps a selected IVariant with its position, plus two LiveData holders that publish a Day and
 * FixedTexts, each wrapped in Resource, to their observers.
 */
package com.rallavia.utils

import androidx.lifecycle.MutableLiveData
import com.rallavia.data.Resource
import com.rallavia.data.models.IVariant
import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import javax.inject.Inject

class Cache @Inject constructor() {
    var variant: IVariant? = null
    var variantPosition: Int? = null
    val currentDay: MutableLiveData<Resource<Day>> = MutableLiveData()
    val fixedTexts: MutableLiveData<Resource<FixedTexts>> = MutableLiveData()
}
