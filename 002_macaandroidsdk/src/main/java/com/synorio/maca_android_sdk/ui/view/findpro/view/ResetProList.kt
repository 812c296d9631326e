/*
 * Empties the pro list adapter and scrolls back to the top once the activity is resumed.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.whenResumed

private suspend fun resetProList(activity: FindProInterpretActivity) {
    activity.whenResumed {
        activity.proInterpretAdapter.proListClear()
        activity.binding.nestedScrollView.scrollTo(0, 0)
    }
}
