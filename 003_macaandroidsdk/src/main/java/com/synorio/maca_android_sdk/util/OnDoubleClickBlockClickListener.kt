package com.synorio.maca_android_sdk.util

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
    * It receives clickListener parameter and it ignores further clicks until the interval has passed,
    * so a double-click only triggers clickListener once.
 */
class OnDoubleClickBlockClickListener(private val clickListener: View.OnClickListener, private val interval: Long = 1_000L) : View.OnClickListener {
    /**
     * Starts true, so the first click always passes; it turns false for the interval after each
     * accepted click.
     */
    private var clickable = true

    override fun onClick(view: View?) {
        if (clickable) {
            clickable = false
            GlobalScope.launch {
                delay(interval)
                clickable = true
            }

            // Runs after the reset is scheduled, so a slow clickListener still counts against the
            // same interval.
            clickListener.onClick(view)
        }
    }

}
