/*
 * Renders one recommended-expert card for a list index and sends a tap on that card to the profile
 * callback with the model at that index.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.synorio.maca_android_sdk.design.component.SystemCardExpertRecommend
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel

/**
 * 빈 이용권 화면의 추천 전문가 목록 항목.
 */
class VoucherEmptyExpertItem(
    private val items: List<RecommendedExpertModel>,
    private val onExpertProfileClick:
        (RecommendedExpertModel) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // The lambda is keyed on both the callback and the model, so the card gets the same
        // instance across recompositions until either one changes. The local name shadows the
        // property, which is why the property is reached through this.
        val onExpertProfileClick = remember(this.onExpertProfileClick, model) {
            { this.onExpertProfileClick(model) }
        }
        SystemCardExpertRecommend(model.data, onCardClick = onExpertProfileClick)
    }
}
