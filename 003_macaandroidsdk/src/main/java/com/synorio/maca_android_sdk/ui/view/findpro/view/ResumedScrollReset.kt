/*
 * Once the activity is resumed, clears the pro list and scrolls the page back to the top.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

internal class ResumedScrollReset(private val activity: MacaFindProInterpretActivity) {
    suspend fun run() {
        activity.whenResumed {
            ScrollResetAction(activity).reset()
        }
    }
}
