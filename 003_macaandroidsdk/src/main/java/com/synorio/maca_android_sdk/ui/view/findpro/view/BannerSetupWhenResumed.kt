/*
 * Suspends the caller until the fragment is at least resumed, then runs banner setup.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed
import com.synorio.maca_android_sdk.common.Banner

/**
 * Setup banners when resumed
 */
internal suspend fun FindCounselorFragment.setupBannersWhenResumed(banners: List<Banner>?) {
    whenResumed {
        setupBanners(banners)
    }
}
