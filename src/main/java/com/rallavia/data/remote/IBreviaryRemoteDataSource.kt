/*
 * Forwards each call unchanged to the injected Retrofit service; nothing here catches, so network
 * and parsing exceptions reach the caller of these suspend functions.
 */
package com.rallavia.data.remote

import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.data.models.languageandpropers.LanguagesAndPropers
import com.rallavia.data.models.notifications.ServerNotifications
import javax.inject.Inject

class IBreviaryRemoteDataSource @Inject constructor(private val api : IBreviaryApiService) {

    suspend fun getLanguagesAndPropers(): LanguagesAndPropers = api.getLanguagesAndPropers()

    /**
     * The date string is passed through as given, so its format is up to the caller.
     */
    suspend fun getDailyText(language:String?, date:String?): Day = api.getDailyText(language,date)

    suspend fun getFixedText(language:String?):FixedTexts = api.getFixedText(language)

    suspend fun getNotifications(language:String?): ServerNotifications = api.getNotifications(language)
}
