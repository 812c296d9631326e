/*
 * Switches between the result list and the empty-state phrase block from an item count.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View

internal fun FindInterpretFragment.updateInterpretVisibility(count: Int) {
    // Only zero shows the phrase and hides the list; any other count, negatives included, shows
    // the list.
    if (count == 0) {
        binding.findCounselorRv.visibility = View.GONE
        binding.phraseLl.visibility = View.VISIBLE
    } else {
        binding.findCounselorRv.visibility = View.VISIBLE
        binding.phraseLl.visibility = View.GONE
    }
}
