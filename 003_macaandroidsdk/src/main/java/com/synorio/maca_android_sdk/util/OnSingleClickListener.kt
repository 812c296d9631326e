/*
 * Wraps a click action so that taps arriving within 400 ms of the last accepted tap are ignored,
 * timed on the elapsed-realtime clock.
 */
package com.synorio.maca_android_sdk.util

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        //Preventing multiple clicks, using threshold of 0.4 second
        if (SystemClock.elapsedRealtime() - lastClickTime < 400) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
