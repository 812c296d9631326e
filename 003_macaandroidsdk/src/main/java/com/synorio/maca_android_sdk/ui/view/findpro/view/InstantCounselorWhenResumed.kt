/*
 * Waits until the fragment is at least resumed before rebuilding the instant-counselor section,
 * suspending the calling coroutine meanwhile.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.DirectCounselor

/**
 * Set instant counselors when resumed
 */
internal suspend fun FindCounselorFragment.setInstantCounselorsWhenResumed(counselors: List<DirectCounselor>?) {
    whenResumed {
        setInstantCounselors(counselors)
    }
}
