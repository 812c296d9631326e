/*
 * Builds the recommended-expert list from counselor profiles, keeping only those whose kind
 * matches what the sale template offers, and wraps each in a RecommendedExpertModel. A null
 * profile list yields an empty list in every branch.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.expert.toExpertRecommendData
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable

/**
 * Recommend model list.
 *
 * 필터 로직:
 *   - coachingAvailable && counsellingAvailable → 전체
 *   - coachingAvailable only → isCoach == true
 *   - counsellingAvailable only → isCounselor == true
 *   - neither → emptyList
 */
internal fun recommendModelList(
    allProfiles: List<Counselor>?,
    eapViewControl: PartnerViewControlPrefs?,
): List<RecommendedExpertModel> {
    val saleTemplate = eapViewControl?.saleTemplate
    // When both kinds are available, every profile is kept. When only one is, only profiles whose
    // matching Boolean is exactly true are kept, so a null isCoach or isCounselor drops the
    // profile.
    val filtered = when {
        saleTemplate.anyCounsellingAvailable() && saleTemplate.anyCoachingAvailable() -> allProfiles
        saleTemplate.anyCoachingAvailable() -> allProfiles?.filter { it.isCoach == true }
        saleTemplate.anyCounsellingAvailable() -> allProfiles?.filter { it.isCounselor == true }
        else -> emptyList()
    }.orEmpty()
    // An absent profile id becomes an empty string, so several models can share a blank expertId.
    return filtered.map {
        RecommendedExpertModel(
            expertId = it.id.orEmpty(),
            data = it.toExpertRecommendData(saleTemplate),
        )
    }
}
