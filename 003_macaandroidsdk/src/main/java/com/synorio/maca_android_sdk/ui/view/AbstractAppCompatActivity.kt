package com.synorio.maca_android_sdk.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the SDK's screens. It keeps the screen that was created or resumed last in [context],
 * which view holders, view models and dialogs read when they have no context of their own.
 */
abstract class AbstractAppCompatActivity : AppCompatActivity() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so code that runs during the platform's creation, such as
        // restored fragments, already sees this screen.
        context = this
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back to an earlier screen, resuming points context back at that
        // screen.
        context = this
    }
}
