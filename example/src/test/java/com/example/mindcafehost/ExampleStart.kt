/*
 * Drives the example host end to end under Robolectric and prints what happened rather than
 * asserting it. It starts a StandInServer, points the SDK's host property at its URL, waits for
 * the application's listener to record an initialise result, then builds ExampleActivity and waits
 * for it to start an Intent. The OnlineDevice shadow answers every capability query with Wi-Fi
 * plus internet, so the SDK sees a connected device. Both waits share waitFor, which idles the
 * main looper between polls so that work posted to the main thread gets delivered.
 */
package com.example.mindcafehost

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.synorio.maca_android_sdk.preferences.AppConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.server.StandInServer

/**
 * The start: runs the example host under Robolectric against the stand-in REST server, then prints
 * what the host's listener received and which SDK screen opened.
 * Run it with: mvn -B -o test -Pstart
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class, shadows = [ExampleStart.OnlineDevice::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ExampleStart {

    /** Robolectric's device reports a network without internet; this one is on Wi-Fi. */
    @Implements(ConnectivityManager::class)
    class OnlineDevice : ShadowConnectivityManager() {
        @Implementation
        override fun getNetworkCapabilities(network: Network?): NetworkCapabilities {
            // A new capabilities object is built on each call and the network argument is ignored,
            // so any network queried reports Wi-Fi with internet.
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            return capabilities
        }
    }

    @Test
    fun start() {
        val server = StandInServer.start()
        // This must come before getApplication(): with LazyLoad.ON, ExampleApplication is only
        // created on that call, so the SDK starting there already sees the server's URL.
        System.setProperty(AppConfig.HOST_PROPERTY, server.url)
        println("== stand-in REST server: ${server.url}")

        val app = RuntimeEnvironment.getApplication() as ExampleApplication
        // Initialisation counts as done once any received entry starts with onInitializeReceived,
        // whether it reported success or failure.
        waitFor("the SDK to initialise") { app.received.any { it.startsWith("onInitializeReceived") } }

        val activity = Robolectric.buildActivity(ExampleActivity::class.java).setup().get()
        var opened: android.content.Intent? = null
        waitFor("the SDK's main screen to be asked for") {
            // nextStartedActivity removes the Intent it returns from the shadow's queue, so the
            // first non-null one is kept in opened and is not seen again.
            opened = shadowOf(activity).nextStartedActivity
            opened != null
        }

        println("== the host's listener received:")
        // Iterates a copy made by toList() rather than the live list.
        app.received.toList().forEach { println("   $it") }
        val target = opened!!.component!!.className
        // Extras are printed as a key-to-value map, or null when the Intent carries none.
        println("== SDK screen opened: $target (extras: ${opened!!.extras?.keySet()?.associateWith { opened!!.extras?.get(it) }})")
        // The target is loaded by name; if the class cannot be found, the run ends here after
        // printing only the Intent.
        val screen = try {
            Class.forName(target)
        } catch (e: ClassNotFoundException) {
            println("   ($target is not in the build yet: only the Intent's target is shown)")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val shown = Robolectric.buildActivity(screen as Class<android.app.Activity>, opened).setup().get()
        println("   started ${shown.javaClass.simpleName}, title: ${shown.title}")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Deadline of 15 000 ms from the first call; check throws IllegalStateException naming
        // what was awaited.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Runs what is posted to the main looper, then sleeps 10 ms so work on other threads
            // can move forward before the next poll.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
