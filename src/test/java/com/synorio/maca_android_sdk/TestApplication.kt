package com.synorio.maca_android_sdk

import android.app.Application
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Method

/**
 * The tests' application (robolectric.properties). After each test it runs what the test left on
 * the main looper, before Robolectric drops that queue: Compose's main dispatcher is one per JVM,
 * and a dispatch of it that is dropped stops every later screen from recomposing.
 */
class TestApplication : Application(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}
    override fun prepareTest(test: Any) {}
    override fun afterTest(method: Method) = ShadowLooper.idleMainLooper()
}
