package com.synorio.maca_android_sdk.preferences

import com.synorio.maca_android_sdk.util.CannotChangePropertiesException

import android.content.SharedPreferences

/**
 * The string store behind UserProperties. Values are kept in the wrapped preferences file as
 * given; put commits at once and throws when the write fails.
 */
class SecureSharedPreferences private constructor(private val preferences: SharedPreferences) {

    fun put(key: String, value: String) {
        // commit writes synchronously and returns false when the write fails. That failure becomes
        // CannotChangePropertiesException, so a failed write never passes silently.
        if (!preferences.edit().putString(key, value).commit()) {
            throw CannotChangePropertiesException()
        }
    }

    fun get(key: String, defaultValue: String): String {
        // Kotlin sees getString as nullable, so the default is used again and the result is never
        // null.
        return preferences.getString(key, defaultValue) ?: defaultValue
    }

    companion object {
        fun wrap(preferences: SharedPreferences): SecureSharedPreferences =
            SecureSharedPreferences(preferences)
    }
}
