package com.synorio.maca_android_sdk.counseling

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.RecordingListener
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import standin.server.StandInStore

/** A host that has initialised the SDK and logged a new user in, against the stand-in server. */
object CounselingTestSupport {
    fun loggedInUser(): StandInStore.User {
        val listener: RecordingListener = SdkTestSupport.initialize()
        val clientUserId = SdkTestSupport.newUserId()
        MindCafe.registerUser(clientUserId, "닉$clientUserId")
        listener.await("onRegisterUserReceived")
        MindCafe.login(clientUserId, "token-$clientUserId")
        listener.await("onLoginReceived")
        return StandInStore.user(clientUserId)!!
    }

    fun await(what: String, condition: () -> Boolean) = SdkTestSupport.await(what, condition)

    /** Lays the list out at a phone's size so that its rows are bound. */
    fun layOut(list: RecyclerView) {
        list.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
    }
}
