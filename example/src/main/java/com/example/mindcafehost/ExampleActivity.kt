package com.example.mindcafehost

import android.app.Activity
import android.os.Bundle
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeHandler

/**
 * The host's one screen: logs its signed-in user into the SDK (registering them on first use) and
 * then opens the SDK's main screen.
 */
class ExampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main screen is asked for only after login succeeds; a failed login leaves this
        // screen as it is.
        MindCafe.loginWithRegisterUser(USER_ID, ACCESS_TOKEN, object : MindCafeHandler.LoginWithRegisterUserHandler {
            override fun onResult(onResult: Boolean, onError: String?) {
                // The start is posted to the UI thread, whatever thread the handler runs on.
                if (onResult) runOnUiThread { startActivity(MindCafe.getMainActivityIntent(this@ExampleActivity)) }
            }
        })
    }

    companion object {
        // The host's own user and the access token its sign-in gave; the SDK's server checks it.
        const val USER_ID = "example-user-1"
        const val ACCESS_TOKEN = "example-access-token"
    }
}
