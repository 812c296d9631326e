/*
 * Renders one recommended-expert card for a lazy list position. The item is looked up by index in
 * the given list and passed to the card component, together with a click handler bound to the
 * fragment and that item.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import com.synorio.maca_android_sdk.design.component.SystemCardExpertRecommend
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel

/**
 *
 *
 * おすすめ専門家カードのコンポーザブルクラス
 *
 */
class CounselingPagingItemContent(private val items: List<RecommendedExpertModel>, private val fragment: CounselingPagingFragment) :
    @Composable (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index must fall within items, or this throws.
        val item = items[index]

        val onClickExpert = remember(fragment, item) {
            ExpertRecommendClick(fragment, item)
        }
        SystemCardExpertRecommend(item.data, onCardClick = onClickExpert)
    }
}
