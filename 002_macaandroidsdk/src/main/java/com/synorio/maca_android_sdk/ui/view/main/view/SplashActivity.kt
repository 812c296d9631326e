/*
 * Shows a splash screen and finishes it after a delay taken from the DURATION extra, 1500 ms by
 * default. Phones are locked to portrait. Tablets in landscape show the splash inside a wrapper
 * layout with black system bars and a background image, and tablets recreate on configuration
 * changes so the layout is chosen again. attachBaseContext runs before onCreate and clamps the
 * font scale by screen width, so every resource is inflated with the limited scale.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import com.synorio.maca_android_sdk.R

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    companion object {
        const val DURATION = "DURATION"
    }

    private fun isTablet(): Boolean {
        // smallestScreenWidthDp does not change with rotation, so a tablet is detected in either
        // orientation.
        return resources.configuration.smallestScreenWidthDp >= 600
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun inflateLayout() {
        if (isTablet()) {
            val orientation =
                resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

            if (orientation) {
                // The background image lives in the wrapper layout, so
                // applyTabletLandscapeBackground must run after setContentView. Otherwise
                // findViewById returns null and setImageResource throws.
                applyTabletLandscapeSystemBars()
                setContentView(R.layout.activity_tablet_landscape_wrapper)
                applyTabletLandscapeBackground()

                val contentContainer =
                    findViewById<FrameLayout>(R.id.tabletContentContainer)
                // The splash layout is added as a child of the wrapper's container instead of
                // replacing it.
                layoutInflater.inflate(R.layout.activity_splash, contentContainer, true)
            } else {
                setContentView(R.layout.activity_splash)
            }
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            setContentView(R.layout.activity_splash)
        }
    }

    private fun applyTabletLandscapeBackground() {
        val backgroundImage =
            findViewById<ImageView>(R.id.tabletBackgroundImage)
        backgroundImage.setImageResource(R.drawable.img_maca_background)
    }

    private fun applyTabletLandscapeSystemBars() {
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the splash appears without an entry animation. The finish
        // override does the same for the exit.
        overridePendingTransition(R.anim.none, R.anim.none)
        setTheme(R.style.MacaAppTheme)

        super.onCreate(savedInstanceState)

        inflateLayout()

        // The delay is in milliseconds.
        val duration = intent.getLongExtra(DURATION, 1500L)
        Handler(Looper.getMainLooper()).postDelayed({
            // The posted block already runs on the main looper, so runOnUiThread calls finish
            // immediately.
            runOnUiThread {
                finish()
            }
        }, duration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only tablets are recreated, which re-runs inflateLayout for the new orientation. Phones
        // stay locked to portrait.
        if (isTablet()) {
            recreate()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.none, R.anim.none)
    }

    override fun attachBaseContext(newBase: Context) {
        val config = android.content.res.Configuration(
            newBase.resources.configuration
        )
        /**
         * 주요 그룹별 폰트 크기 제한 (scale)
         * 1) 소형 휴대폰	~ 360dp:	1.0배 ~ 최대 1.0배
         * 2) 일반 휴대폰	360~599dp:	1.0배 ~ 최대 1.3배
         * 3) 그 외	600dp~:	1.0배 이상, 최대 제한 없음
         */
        // screenWidthDp 기준 단말크기별 폰트사이즈 최대배율 적용
        val screenWidthDp = config.screenWidthDp
        // screenWidthDp is the width in the current orientation. The undefined value 0 falls into
        // the first range. Examples: at 400dp, a scale of 1.5 becomes 1.3 and 0.85 becomes 1.0. At
        // 700dp, 2.0 is kept and 0.85 becomes 1.0.
        val maxFactor: Float? = when {
            screenWidthDp in 0..< 360 -> 1.0f
            screenWidthDp in 360..< 600 -> 1.3f
            else -> null
        }

        // 위에서 정의한 maxFactor로 실제 fontScale 계산
        val currentScale = config.fontScale
        config.fontScale = maxFactor?.let {
            currentScale.coerceIn(1.0f, it)
        } ?: currentScale.coerceAtLeast(1.0f)
        // Resources from the returned context use the clamped fontScale, and the activity is
        // attached to that context.
        val context = newBase.createConfigurationContext(config)
        super.attachBaseContext(context)
    }
}
