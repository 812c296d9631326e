package com.synorio.maca_android_sdk

import android.app.Application
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.AppConfig
import okhttp3.OkHttpClient
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import standin.server.StandInServer
import java.lang.reflect.Method

/**
 * The tests' application (robolectric.properties). The SDK's REST client points at the stand-in
 * server in every test. After each test it lets the SDK's calls still in flight answer and runs
 * what the test left on the main looper, before Robolectric drops that queue: answers come on the
 * main looper, and Compose's main dispatcher and the SDK's request queues are one per JVM, so a
 * dropped answer or dispatch would stall every later test.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun onCreate() {
        super.onCreate()
        if (System.getProperty(AppConfig.HOST_PROPERTY) == null) {
            System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
        }
    }

    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        val field = ServiceClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        val dispatcher = ((field.get(ServiceClient) as Retrofit).callFactory() as OkHttpClient).dispatcher
        val end = System.currentTimeMillis() + 10_000
        do {
            ShadowLooper.idleMainLooper()
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) break
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }
}
