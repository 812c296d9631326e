/*
 * Auto-advances a ViewPager2 one page at a time by posting a self-repeating Runnable on the pager;
 * start and stop share a lock so only one loop runs.
 */
package com.synorio.maca_android_sdk.util

import androidx.viewpager2.widget.ViewPager2

class VPAutoScroller(
    private val vp: ViewPager2
) {
    private var runnable: Runnable? = null
    private val lock = Object()

    fun startBannerRoll(interval: Long = 6000L) {
        synchronized(lock) {
            // A second start while a loop runs is ignored.
            if (runnable != null) return

            runnable = object : Runnable {
                override fun run() {
                    val count = vp.adapter?.itemCount ?: 0
                    if (count != 0) {
                        // Wraps around: with 3 items and page 2 current, next is 0.
                        val next = (vp.currentItem + 1) % count
                        vp.setCurrentItem(next, true)
                    }
                    vp.postDelayed(this, interval)
                }
            }
            vp.postDelayed(runnable!!, interval)
        }
    }

    fun stopBannerRoll() {
        synchronized(lock) {
            runnable?.let {
                vp.removeCallbacks(it)
                runnable = null
            }
        }
    }
}
