package com.synorio.maca_android_sdk

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.preferences.AppConfig
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import standin.server.StandInServer
import java.lang.reflect.Method
import java.time.Duration

/**
 * The tests' application (robolectric.properties). The SDK's REST client points at the stand-in
 * server in every test. After each test it lets the SDK's calls still in flight answer, destroys
 * the screens the test left open (their Compose content keeps asking for frames) and runs what is
 * left on the main looper, frames included, before Robolectric drops that queue: answers come on
 * the main looper, and Compose's main dispatcher and the SDK's request queues are one per JVM, so
 * a dropped answer or frame would stall every later test.
 */
class TestApplication : Application(), TestLifecycleApplication {
    /**
     * Filled and emptied by the lifecycle callbacks below; whatever is still in it when a test
     * ends is destroyed in afterTest.
     */
    private val openActivities = mutableListOf<Activity>()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { openActivities += activity }
            override fun onActivityDestroyed(activity: Activity) { openActivities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // A host that is already set is kept, so onCreate, which runs again for each test, does
        // not replace it.
        if (System.getProperty(AppConfig.HOST_PROPERTY) == null) {
            System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
        }
    }

    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // Reached by reflection through the field name "retrofit", so renaming that field breaks
        // the teardown of every test.
        val field = ServiceClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
        val dispatcher = ((field.get(ServiceClient) as Retrofit).callFactory() as OkHttpClient).dispatcher
        // A ten-second cap, so a call that never ends stops the wait instead of hanging the run.
        val end = System.currentTimeMillis() + 10_000
        do {
            // Idle first, so answers already posted to the main looper run and can queue follow-up
            // calls before the counts are read.
            ShadowLooper.idleMainLooper()
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) break
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
        // toList copies the list because destroy fires onActivityDestroyed, which removes from
        // openActivities during the loop; runCatching keeps one failing screen from sparing the
        // rest.
        openActivities.toList().forEach { runCatching { ActivityController.of(it).destroy() } }
        // idleFor moves the clock 100 ms ahead, so delayed messages such as frames run too, not
        // only those due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
