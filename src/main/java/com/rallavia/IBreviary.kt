/*
 * Hilt application entry point that loads the ThreeTenABP time-zone data once, when the process
 * starts.
 */
package com.rallavia

import com.jakewharton.threetenabp.AndroidThreeTen
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class IBreviary : Hilt_IBreviary() {
    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
    }
}
