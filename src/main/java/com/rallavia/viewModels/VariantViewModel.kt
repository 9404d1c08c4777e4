/*
 * Keeps the selected variant and position in the injected Cache, so the getters return whatever
 * Cache currently holds. Each selection is also recorded as Crashlytics custom keys.
 */
package com.rallavia.viewModels

import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rallavia.data.models.IVariant
import com.rallavia.utils.Cache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VariantViewModel @Inject constructor(
    private val cache: Cache
) : ViewModel() {
    val variant: IVariant? get() = cache.variant
    val position: Int? get() = cache.variantPosition
    fun set(variant: IVariant, position: Int) {
        cache.variant = variant
        cache.variantPosition = position
        // The name key is written only when fName returns non-null, while the index key is written
        // on every call.
        variant.fName()?.let {
            FirebaseCrashlytics.getInstance().setCustomKey("day_variantName", it)
        }
        FirebaseCrashlytics.getInstance()
            .setCustomKey("day_variantIndex", position.toString())
    }
}
