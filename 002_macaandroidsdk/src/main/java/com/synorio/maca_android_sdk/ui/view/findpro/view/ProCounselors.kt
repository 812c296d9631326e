/*
 * Hands pro counselors to the fragment's adapter once resumed, and a null or empty list leaves the
 * current list unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

import com.synorio.maca_android_sdk.common.Counselor

internal suspend fun renderProCounselors(
    fragment: FindCounselorFragment,
    counselors: List<Counselor>?
){
    fragment.whenResumed {
        if (!counselors.isNullOrEmpty()) {
            fragment.counselorAdapter.setProList(counselors)
        }
    }
}
