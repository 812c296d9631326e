/*
 * Shows a splash screen that closes itself after a delay and skips the enter and exit transitions.
 * onCreate applies the theme, inflates the layout through the tablet base class, sets up the
 * tablet display when landscape is supported, and schedules finish on the main looper. It also
 * logs a "splash" screen-view event.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.ui.view.AbstractTabletActivity

@SuppressLint("CustomSplashScreen")
class MacaSplashActivity : AbstractTabletActivity() {

    private fun inflateLayout() {
        // The first lambda adds the layout into a given container, and the second makes it the
        // whole content view. The base class decides which one runs.
        inflateLayout(
            { popupContainer -> layoutInflater.inflate(R.layout.activity_splash, popupContainer, true) },
            { setContentView(R.layout.activity_splash) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.none, R.anim.none)
        // The theme is set before super.onCreate so that it applies when the window is created.
        setTheme(R.style.MacaAppTheme)
        super.onCreate(savedInstanceState)

        inflateLayout()
        if (supportsLandscape()) setupTabletDisplay()

        // Splash display time in milliseconds, 1.5 seconds unless the intent supplies one
        val duration = intent.getLongExtra(DURATION, 1500L)
        // For example, an intent whose DURATION extra is 3000 keeps the splash open for three
        // seconds before it finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            runOnUiThread {
                finish()
            }
        }, duration)

        Tracking.firebaseScreenViewEvent(
            this,
            bundleOf(
                "screen_name" to "splash"
            )
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    companion object {
        const val DURATION = "DURATION"
    }
}
