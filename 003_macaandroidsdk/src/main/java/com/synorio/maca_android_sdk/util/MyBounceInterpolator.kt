package com.synorio.maca_android_sdk.util

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Overshoots and settles, as a damped spring: the pick (heart) button's scale animation.
 * [amplitude] sets how long the bounce lasts, [frequency] how many times it swings.
 */
class MyBounceInterpolator(
    private val amplitude: Double = 0.2,
    private val frequency: Double = 20.0,
) : Interpolator {
    /**
     * The result is 0 at time 0. At time 0.16, cos(3.2) is about -0.998 and exp(-0.8) is 0.449,
     * giving about 1.45, the overshoot.
     */
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
