/*
 * Stores and reads the SDK user's session and partner data in one private SharedPreferences file.
 * Plain string values go through a SecureSharedPreferences wrapper that is rebuilt from the given
 * Context on every call. The two partner objects are serialized to JSON with Gson and stored
 * directly in the same file under their own keys. clearUserProperties wipes both kinds at once.
 * Nothing is cached in memory, so each call reflects whatever the file currently holds.
 */
package com.synorio.maca_android_sdk.preferences

import android.content.Context
import android.content.SharedPreferences
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.util.CannotChangePropertiesException
import com.google.gson.Gson

class UserProperties {

    companion object {
        private const val USER_PROPERTIES = "macaUserProperties"
        private const val USER_COOKIE = "macaUserCookie"
        private const val ACCESS_TOKEN = "macaAccessToken"
        private const val USER_ID = "macaUserId"
        private const val CLIENT_USER_ID = "macaClientUserId"
        private const val USER_NICKNAME = "macaUserNickname"
        private const val PARTNER_BENEFITS = "macaPartnerBenefits"
        private const val PARTNER_ID = "macaPartnerId"
        private const val EXTERNAL_PARTNER_ID = "macaExternalPartnerId"
        private const val PARTNER_VIEW_CONTROL = "macaPartnerViewControl"
        private const val PHONE_NUMBER = "macaPhoneNumber"
        private const val PARTNER_NAME = "macaPartnerName"


        /**
         * Opens the shared file and wraps it again on each call. Because the wrapper is never
         * cached, every getter and setter works from the current file contents.
         */
        private fun setPrefs(context: Context): SecureSharedPreferences {
            val preferences: SharedPreferences =
                context.getSharedPreferences(USER_PROPERTIES, Context.MODE_PRIVATE)
            return SecureSharedPreferences.wrap(preferences)
        }

        /**
         * Removes every key in the file, both wrapped strings and JSON entries, through the
         * unwrapped editor.
         */
        fun clearUserProperties(context: Context) {
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences(USER_PROPERTIES, Context.MODE_PRIVATE).edit()
            editor.clear()
            // commit writes synchronously and reports whether it succeeded. A false result is
            // raised as CannotChangePropertiesException instead of being ignored.
            if (!editor.commit()) {
                throw CannotChangePropertiesException()
            }
        }

        /**
         * A null cookie is skipped, so the previously stored cookie stays in place rather than
         * being erased.
         */
        fun setCookie(context: Context, cookie: String?) {
            cookie?.let {
                setPrefs(context).put(USER_COOKIE, it)
            }
        }

        /**
         * This getter and the other string getters fall back to an empty string when their key was
         * never written.
         */
        fun getCookie(context: Context): String {
            return setPrefs(context).get(USER_COOKIE, "")
        }

        fun setAccessToken(context: Context, token: String) {
            setPrefs(context).put(ACCESS_TOKEN, token)
        }

        fun getAccessToken(context: Context): String {
            return setPrefs(context).get(ACCESS_TOKEN, "")
        }

        fun setClientUserId(context: Context, id: String) {
            setPrefs(context).put(CLIENT_USER_ID, id)
        }

        fun getClientUserId(context: Context): String {
            return setPrefs(context).get(CLIENT_USER_ID, "")
        }

        fun setUserId(context: Context, id: String) {
            setPrefs(context).put(USER_ID, id)
        }

        fun getUserId(context: Context): String {
            return setPrefs(context).get(USER_ID, "")
        }

        fun setNickname(context: Context, nickname: String) {
            setPrefs(context).put(USER_NICKNAME, nickname)
        }

        fun getNickname(context: Context): String {
            return setPrefs(context).get(USER_NICKNAME, "")
        }

        /**
         * Reads the raw preferences instead of the wrapper and decodes the stored JSON with Gson.
         * A missing key returns null, and any exception while parsing is caught and also returns
         * null.
         */
        fun getPartnerBenefits(context: Context): PartnerBenefitsPrefs? {
            val prefs =
                context.getSharedPreferences("macaUserProperties", Context.MODE_PRIVATE)
            return try {
                if (prefs.contains(PARTNER_BENEFITS)) {
                    val json = prefs.getString(PARTNER_BENEFITS, null)
                    val gson = Gson()
                    gson.fromJson(json, PartnerBenefitsPrefs::class.java)
                } else null
            } catch (e: Exception) {
                null
            }
        }

        fun setPartnerId(context: Context, id: String) {
            setPrefs(context).put(PARTNER_ID, id)
        }

        fun getPartnerId(context: Context): String {
            return setPrefs(context).get(PARTNER_ID, "")
        }

        fun setExternalPartnerId(context: Context, id: String) {
            setPrefs(context).put(EXTERNAL_PARTNER_ID, id)
        }

        fun getExternalPartnerId(context: Context): String {
            return setPrefs(context).get(EXTERNAL_PARTNER_ID, "")
        }

        fun setPhoneNumber(context: Context, phoneNumber: String) {
            setPrefs(context).put(PHONE_NUMBER, phoneNumber)
        }

        fun getPhoneNumber(context: Context): String {
            return setPrefs(context).get(PHONE_NUMBER, "")
        }

        fun setPartnerName(context: Context, name: String) {
            setPrefs(context).put(PARTNER_NAME, name)
        }

        fun getPartnerName(context: Context): String {
            return setPrefs(context).get(PARTNER_NAME, "")
        }

        /**
         * Serializes the object with Gson and writes it directly to the raw preferences using
         * apply. apply returns before the value reaches disk, but a read made right afterwards
         * already sees it in memory.
         */
        fun setPartnerViewControl(context: Context, prefs: PartnerViewControlPrefs) {
            context.getSharedPreferences(
                USER_PROPERTIES,
                Context.MODE_PRIVATE
            ).edit()
                .putString(PARTNER_VIEW_CONTROL, Gson().toJson(prefs))
                .apply()

        }

        /**
         * Reads the same key and raw preferences that setPartnerViewControl writes. If the JSON is
         * absent or cannot be parsed, the result is null.
         */
        fun getPartnerViewControl(context: Context): PartnerViewControlPrefs? {
            val prefs =
                context.getSharedPreferences("macaUserProperties", Context.MODE_PRIVATE)
            return try {
                if (prefs.contains(PARTNER_VIEW_CONTROL)) {
                    val json = prefs.getString(PARTNER_VIEW_CONTROL, null)
                    val gson = Gson()
                    gson.fromJson(json, PartnerViewControlPrefs::class.java)
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
