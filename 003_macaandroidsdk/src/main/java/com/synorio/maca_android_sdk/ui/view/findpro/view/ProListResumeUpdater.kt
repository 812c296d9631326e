/*
 * Defers pushing a counselor list into the activity's adapter until the activity is resumed,
 * suspending the caller until then.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

import com.synorio.maca_android_sdk.common.Counselor

internal class ProListResumeUpdater(
    private val activity: MacaFindProInterpretActivity,
    private val list: List<Counselor>?,
) {
    suspend fun run() {
        activity.whenResumed {
            ProListUpdate(list, activity).update()
        }
    }
}
