/*
 * Reads and writes SharedPreferences entries keyed by PreferenceType names, through indexing
 * operators on SharedPreferences and plain get/set wrappers around them. A write picks a typed put
 * from the value's runtime type, stores any other object as Moshi JSON, and applies the edit
 * asynchronously. A read picks a typed getter from the requested reified type, and returns the
 * caller's default untouched when the key is absent.
 */
package com.rallavia.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.squareup.moshi.Moshi

object PreferenceHelper {

    fun defaultPrefs(context: Context?): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    operator fun SharedPreferences.set(key: PreferenceType, value: Any?) {
        when (value) {
            // Null takes the String branch: the safe cast yields null, which is what putString
            // receives.
            null, is String -> edit { it.putString(key.toString(), value as? String) }
            is Int -> edit { it.putInt(key.toString(), value) }
            is Boolean -> edit { it.putBoolean(key.toString(), value) }
            is Float -> edit { it.putFloat(key.toString(), value) }
            is Long -> edit { it.putLong(key.toString(), value) }
            else -> {
                val moshi = Moshi.Builder().build()
                // The adapter is built for the value's runtime class, so reading the entry back
                // needs that same class as T.
                val jsonAdapter = moshi.adapter(value.javaClass)
                edit { it.putString(key.toString(), jsonAdapter.toJson(value)) }
            }
        }

    }

    inline operator fun <reified T> SharedPreferences.get(key: PreferenceType, defaultValue: T? = null): T? {
        // Since an absent key returns here, the fallbacks below (-1, false, -1.0f) are only handed
        // to getters for keys that exist.
        if (!this.contains(key.toString())) {
            return defaultValue
        }

        val res: Any? = when (T::class) {
            String::class -> getString(key.toString(), defaultValue as? String)
            Int::class -> {
                getInt(key.toString(), defaultValue as? Int ?: -1)
            }
            Boolean::class -> {
                getBoolean(
                    key.toString(),
                    defaultValue as? Boolean ?: false
                )
            }
            Float::class -> {
                getFloat(key.toString(), defaultValue as? Float ?: -1.0f)
            }
            Long::class -> {
                getLong(key.toString(), defaultValue as? Long ?: -1L)
            }
            else -> {
                val moshi = Moshi.Builder().build()
                // Read back as the asked class, the counterpart of set's runtime class.
                val jsonAdapter = moshi.adapter(T::class.java)
                // With the key present, the getString default is not used; the stored JSON is
                // parsed as T, and fromJson may return null.
                jsonAdapter.fromJson(getString(key.toString(), defaultValue.toString())!!)
            }
        }
        return res as T?
    }

    inline fun <reified T> get(prefs: SharedPreferences, key: PreferenceType): T? = prefs.get<T>(key)

    @JvmName("getOrDefault")
    inline fun <reified T> get(prefs: SharedPreferences, key: PreferenceType, defaultValue: T): T =
        prefs.get(key, defaultValue) as T

    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: PreferenceType, value: Any?) {
        prefs[key] = value
    }
}
