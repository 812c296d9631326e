/*
 * Sets a click listener on a view that ignores repeat taps within 400 ms.
 */
@file:JvmName("OnSingleClickListenerKt")

package com.synorio.maca_android_sdk.util

import android.view.View

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}
