/*
 * Hands a counselor list to the activity's adapter when it has entries.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor

internal class ProListUpdate(
    private val list: List<Counselor>?,
    private val activity: MacaFindProInterpretActivity,
) {
    fun update() {
        // Null or empty lists are skipped, so the adapter keeps whatever it already holds.
        if (!list.isNullOrEmpty()) {
            activity.proInterpretAdapter.setProList(list)
        }
    }
}
