/*
 * Puts the given counselors into the adapter once the activity is resumed. A null or empty list
 * leaves the current entries unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.Counselor

private suspend fun updateProList(activity: FindProInterpretActivity, counselors: List<Counselor>?) {
    activity.whenResumed {
        if (!counselors.isNullOrEmpty()) {// not empty
            activity.proInterpretAdapter.setProList(counselors)
        }
    }
}
