/*
 * Suspends until the fragment is at least resumed, then applies the counselor list through
 * setCounselorList.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.Counselor

/**
 * Set counselor list when resumed
 */
internal suspend fun FindCounselorFragment.setCounselorListWhenResumed(counselors: List<Counselor>?) {
    whenResumed {
        setCounselorList(counselors)
    }
}
