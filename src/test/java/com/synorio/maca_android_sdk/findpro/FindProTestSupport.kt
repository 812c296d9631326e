package com.synorio.maca_android_sdk.findpro

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/** Points the SDK at the stand-in server, as a host app that has initialised it would. */
internal fun useStandInServer() {
    val app = RuntimeEnvironment.getApplication()
    // The application instance is set first, before going online and pointing at the host.
    MindCafeApplication.instance = app
    SdkTestSupport.goOnline()
    // Requests go to the server's URL through this system property.
    System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
}

/** Idles the main looper until [condition] holds; the stand-in server answers on other threads. */
internal fun waitUntil(condition: () -> Boolean) =
    SdkTestSupport.await("the condition") { runCatching(condition).getOrDefault(false) }

/** Idles the main looper until [actual] gives [expected]; on time-out, says what it gave last. */
internal fun <T> waitFor(expected: T, actual: () -> T) {
    // Any?, since actual may give null while nothing has loaded.
    var last: Any? = null
    try {
        // Every value checked is kept, so the time-out message shows the last one.
        waitUntil { actual().also { last = it } == expected }
    } catch (e: AssertionError) {
        // Rethrown with the expected value and the last one seen.
        throw AssertionError("expected <$expected> but was <$last>")
    }
}
