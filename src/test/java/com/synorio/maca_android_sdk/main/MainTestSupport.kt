package com.synorio.maca_android_sdk.main

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.main.view.MainFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** A host that has initialised the SDK and logged a new user in, and the main screen's parts. */
object MainTestSupport {
    /** Returns the logged-in user's id (the host's). */
    fun login(): String {
        // Each callback is recorded as text. Login must report success with no error before the
        // user's id is returned.
        val listener = SdkTestSupport.initialize()
        val userId = SdkTestSupport.newUserId()
        MindCafe.loginWithRegisterUser(userId, "token-$userId")
        assertEquals("onLoginWithRegisterUserReceived(true, null)", listener.await("onLoginWithRegisterUserReceived"))
        return userId
    }

    /**
     * single() fails when the activity holds no MainFragment or more than one.
     */
    fun tabs(activity: FragmentActivity): MainFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /** Every screen the activity started, in order. */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()
}
