package com.rallavia

import com.rallavia.data.models.day.Day
import com.rallavia.data.models.fixedtexts.FixedTexts
import com.rallavia.di.AppModule
import contentserver.ContentServer

/** The stand-in's data set, read as the app reads it. */
object TestData {
    private val moshi = AppModule.provideMoshi()

    fun day(language: String = "en"): Day = read("days/$language.json")

    fun fixedTexts(language: String = "en"): FixedTexts = read("fixed/$language.json")

    private inline fun <reified T> read(name: String): T {
        val json = ContentServer::class.java.getResourceAsStream(name)!!.readBytes().decodeToString()
        return moshi.adapter(T::class.java)
            .fromJson(json.replace("{date}", "Thursday 17 December 2026").replace("{base}", "http://127.0.0.1/"))!!
    }
}
