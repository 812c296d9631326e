/*
 * Shows a splash layout for a set time and then closes itself, with the open and close transitions
 * replaced by R.anim.none. The layout is inflated by orientation through the tablet base class,
 * and a main-looper handler schedules finish after the DURATION extra or 1500 ms.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.AbstractTabletActivity

@SuppressLint("CustomSplashScreen")
class SplashActivity: AbstractTabletActivity() {

    private fun inflateLayout() {
        // In landscape the splash layout is attached to the container supplied by the base class;
        // in portrait it becomes the whole content view.
        inflateLayout(
            onLandscape = { container ->
                layoutInflater.inflate(R.layout.activity_splash, container, true)
            }, onPortrait = {
                setContentView(R.layout.activity_splash)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The transition and theme are set before super.onCreate so they apply before any view is
        // created.
        overridePendingTransition(R.anim.none, R.anim.none)
        setTheme(R.style.MacaAppTheme)
        super.onCreate(savedInstanceState)

        // 레이아웃 inflate
        inflateLayout()

        if (supportsLandscape()) {
            setupTabletDisplay()
        }

        // A caller passing DURATION = 3000 keeps the splash for three seconds; without the extra
        // it lasts 1500 ms.
        val splashMilli: Long = intent.getLongExtra(DURATION, 1500)

        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                runOnUiThread {
                    finish()
                }
            }, splashMilli)
    }

    override fun finish() {
        super.finish()
        // Calling overridePendingTransition right after finish also replaces the closing
        // animation.
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    companion object {
        const val DURATION = "DURATION"
    }
}
