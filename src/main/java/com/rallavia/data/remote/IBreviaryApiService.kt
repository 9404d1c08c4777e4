/*
 * Declares Retrofit suspend calls whose responses are converted into the model types; each path
 * fixes the s or type selector, and the arguments add further query parameters.
 */
package com.rallavia.data.remote

import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.models.notifications.ServerNotifications
import retrofit2.http.GET
import retrofit2.http.Query

interface IBreviaryApiService {
    @GET("service/services.php?s=get_status")
    suspend fun getLanguagesAndPropers() : LanguagesAndPropers

    @GET("service/services.php?s=get_daily_text")
    suspend fun getDailyText(@Query("l") language: String?, @Query("d") date: String?) : Day

    @GET("service/services.php?s=get_fixed_text")
    suspend fun getFixedText(@Query("l") language: String?): FixedTexts

    @GET("iOS/services.php?type=getNot")
    suspend fun getNotifications(@Query("lang") language: String?) : ServerNotifications
}
