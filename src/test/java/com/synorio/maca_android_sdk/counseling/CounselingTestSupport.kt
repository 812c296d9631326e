/*
 * Builds the starting state the counselling tests share: a device that is online, the SDK's host
 * property set to a StandInServer URL, and a user who has been initialised, registered and logged
 * in. A listener appends one string for each callback, and each step waits for the list to grow by
 * one before the next call. At the end, the order and success of all three results are checked
 * together. await hands off to SdkTestSupport, and layOut forces a RecyclerView to bind its rows.
 */
package com.synorio.maca_android_sdk.counseling

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeListener
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import standin.server.StandInStore

/** A host that has initialised the SDK and logged a new user in, against the stand-in server. */
object CounselingTestSupport {
    fun loggedInUser(): StandInStore.User {
        val app = RuntimeEnvironment.getApplication()
        SdkTestSupport.goOnline()
        System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)

        // A CopyOnWriteArrayList, so the test can read the list while callbacks add to it without
        // a concurrent-modification error.
        val results = java.util.concurrent.CopyOnWriteArrayList<String>()
        MindCafe.addListener("counseling-test", object : MindCafeListener {
            override fun onInitializeReceived(onResult: Boolean, onError: String?) { results.add("initialize $onResult $onError") }
            override fun onRegisterUserReceived(onResult: Boolean, onError: String?) { results.add("register $onResult $onError") }
            override fun onLoginReceived(onResult: Boolean, onError: String?) { results.add("login $onResult $onError") }
        })
        MindCafe.initialize(app, "counseling-client-key")
        await("initialize") { results.isNotEmpty() }
        val clientUserId = "counseling-user-${System.nanoTime()}"
        // The nickname is built from the id's last six characters; for example, an id ending in
        // 456789 gives 닉456789.
        MindCafe.registerUser(clientUserId, "닉${clientUserId.takeLast(6)}")
        await("register") { results.size == 2 }
        MindCafe.login(clientUserId, "token-$clientUserId")
        // After each call the list must reach exactly one more entry (1, 2, then 3).
        await("login") { results.size == 3 }
        assertEquals(listOf("initialize true null", "register true null", "login true null"), results)
        // The !! fails if the server holds no user for the client id just registered.
        return StandInStore.user(clientUserId)!!
    }

    /** Runs the main looper until [condition] holds, for at most ten seconds. */
    fun await(what: String, condition: () -> Boolean) = SdkTestSupport.await(what, condition = condition)

    /** Lays the list out at a phone's size so that its rows are bound. */
    fun layOut(list: RecyclerView) {
        // Exact 1080 by 1920 specs, so the list gets a real size and creates and binds its visible
        // rows.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }
}
