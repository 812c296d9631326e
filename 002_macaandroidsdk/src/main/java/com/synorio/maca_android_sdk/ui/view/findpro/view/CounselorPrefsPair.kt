package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs

/**
 * 상담사 정보와 제휴 혜택 설정을 한 쌍으로 묶습니다.
 */
internal suspend fun counselorPrefsPair(
    counselor: Counselor?,
    prefs: PartnerBenefitsPrefs?,
): Pair<Counselor?, PartnerBenefitsPrefs?> = counselor to prefs
