/*
 * A suspend operator invoke, so an instance is called like a function from a coroutine and returns
 * its two arguments as one Pair in the same order.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs

/**
 * Pairs a counselor with partner benefit prefs, passing both through unchanged; either may be
 * null.
 */
internal class PairCounselorWithBenefitsPrefs {
    suspend operator fun invoke(
        first: Counselor?, second: PartnerBenefitsPrefs?
    ): Pair<Counselor?, PartnerBenefitsPrefs?> {
        return Pair(first, second)
    }
}
