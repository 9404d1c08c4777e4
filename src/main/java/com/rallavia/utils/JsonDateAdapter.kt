package com.rallavia.utils

import android.annotation.SuppressLint
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JsonDateAdapter : JsonAdapter<Date>() {

    companion object {
        /**
         * Example: "2021-03-05 14:30", read in the device's default locale and time zone.
         */
        const val SERVER_FORMAT = "yyyy-MM-dd HH:mm"
    }

    @SuppressLint("SimpleDateFormat")
    private val dateFormat =
        SimpleDateFormat(SERVER_FORMAT, Locale.getDefault())

    @FromJson
    override fun fromJson(reader: JsonReader): Date? = try {
        // Any parse failure, including an unexpected token, yields null instead of failing the
        // whole read. SimpleDateFormat is not thread-safe, and responses are read in parallel.
        synchronized(dateFormat) { dateFormat.parse(reader.nextString()) }
    } catch (e: Exception) {
        null
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value != null) writer.value(synchronized(dateFormat) { dateFormat.format(value) })
    }

}
