/*
 * Suspends until the fragment is resumed, then clears the interpret list there.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

internal suspend fun FindInterpretFragment.clearInterpretListWhenResumed() = whenResumed {
    clearInterpretListCallback()
}
