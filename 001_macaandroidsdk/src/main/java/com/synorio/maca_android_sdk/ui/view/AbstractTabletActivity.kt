/*
 * Base activity that adapts its screen to the device size. On screens wider than 600dp it allows
 * landscape, wraps content in a frame and hides the system bars. Smaller devices are locked to
 * portrait. Subclasses call inflateLayout to pick a layout and setupTabletDisplay after it to size
 * the wrapper. attachBaseContext caps the font scale on narrow screens.
 */
package com.synorio.maca_android_sdk.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.synorio.maca_android_sdk.R

abstract class AbstractTabletActivity : AppCompatActivity() {

    /**
     * The check is strict, so a device whose smallest width is exactly 600dp counts as a phone.
     */
    fun supportsLandscape() =
        this.resources.configuration.smallestScreenWidthDp > 600

    @SuppressLint("SourceLockedOrientationActivity")
    open override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before super.onCreate, so the activity is forced to portrait
        // before its own setup runs.
        if (!supportsLandscape()) {
            // Prevent landscape.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    fun setupTabletDisplay() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // This looks up views from the landscape wrapper, so it expects inflateLayout to have set
        // that layout first.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val ivBackground = findViewById<ImageView>(R.id.tabletBackgroundImage)
            ivBackground.setImageResource(R.drawable.img_maca_background)

            val container = findViewById<FrameLayout>(R.id.tabletContentContainer)
            // The container is posted so its height has been measured before it is used.
            container.post {
                // The width is set to three quarters of the height, so a height of 1200px gives a
                // width of 900px.
                val targetWidth = (container.height * 3f / 4f).toInt()

                val params = container.layoutParams as ConstraintLayout.LayoutParams
                params.width = targetWidth
                container.layoutParams = params
            }
        }
    }

    fun inflateLayout(
        onLandscape: (FrameLayout) -> Unit,
        onPortrait: () -> Unit
    ) {
        // The wrapper is used only on devices that support landscape and are in landscape.
        // Otherwise the caller inflates its own layout.
        if (supportsLandscape() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_tablet_landscape_wrapper)
            val container = findViewById<FrameLayout>(R.id.tabletContentContainer)
            onLandscape(container)
        } else {
            onPortrait()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val config = Configuration(newBase.resources.configuration)
        // A screen under 360dp is pinned to scale 1.0, and 360–599dp is held between 1.0 and 1.3.
        // Wider screens are only kept at 1.0 or above, so 1.5 becomes 1.3 at 400dp, and 0.85
        // becomes 1.0 on any width.
        val maxFontScale: Float? = when (config.screenWidthDp) {
            in 0..<360 -> 1.0f
            in 360..<600 -> 1.3f
            else -> null // No limitation.
        }
        if (maxFontScale != null) {
            val fontScale = config.fontScale
            config.fontScale = fontScale.coerceIn(1.0f, maxFontScale)
        } else {
            config.fontScale = config.fontScale.coerceAtLeast(1.0f)
        }
        // The base context is wrapped so that all resources resolve against the adjusted
        // configuration.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
