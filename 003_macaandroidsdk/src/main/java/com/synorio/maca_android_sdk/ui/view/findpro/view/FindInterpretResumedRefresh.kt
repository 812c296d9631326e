/*
 * Suspends until the fragment is resumed, then runs the refresh callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

internal suspend fun FindInterpretFragment.refreshInterpretListWhenResumed() = whenResumed {
    refreshInterpretListCallback()
}
