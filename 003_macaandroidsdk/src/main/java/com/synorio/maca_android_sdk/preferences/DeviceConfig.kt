package com.synorio.maca_android_sdk.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

/**
 * Facts about the device that requests to the server carry.
 */
object DeviceConfig {

    /**
     * The Android id of the device; empty when the system has none.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        // The system can return null here, so callers get a non-null string they can send as it
        // is.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getSDK(): Int = Build.VERSION.SDK_INT

    /**
     * Kind of the active network: "WIFI", "MOBILE", "ETHERNET", "OTHER", or "NONE" when offline.
     */
    fun networkStatus(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when the device is offline, and getNetworkCapabilities then
        // returns null. Both cases give "NONE".
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return "NONE"
        // The checks run in this order, so a network that reports both Wi-Fi and cellular
        // transports is reported as "WIFI".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "OTHER"
        }
    }
}
