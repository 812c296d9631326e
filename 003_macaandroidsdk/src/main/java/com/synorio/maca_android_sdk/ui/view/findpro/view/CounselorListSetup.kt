/*
 * Passes a non-empty counselor list to the fragment's adapter; null or empty input keeps the
 * current list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor

/**
 * Setup counselor list
 */
internal fun FindCounselorFragment.setCounselorList(counselors: List<Counselor>?) {
    if (!counselors.isNullOrEmpty()) {
        counselorAdapter.setProList(counselors)
    }
}
