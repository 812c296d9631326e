package com.synorio.maca_android_sdk.findpro

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.AppConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer

/** Points the SDK at the stand-in server, as a host app that has initialised it would. */
internal fun useStandInServer() {
    val app = RuntimeEnvironment.getApplication()
    MindCafeApplication.instance = app
    // Robolectric's device has a network without internet; some screens check for one.
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
}

/** Idles the main looper until [condition] holds; the stand-in server answers on other threads. */
internal fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        ShadowLooper.idleMainLooper()
        if (runCatching(condition).getOrDefault(false)) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Idles the main looper until [actual] gives [expected]; on time-out, says what it gave last. */
internal fun <T> waitFor(expected: T, timeoutMs: Long = 5000, actual: () -> T) {
    var last: Any? = null
    try {
        waitUntil(timeoutMs) { actual().also { last = it } == expected }
    } catch (e: IllegalStateException) {
        throw AssertionError("expected <$expected> but was <$last>")
    }
}
