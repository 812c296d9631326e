package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

/**
 * LazyRow/LazyColumn에서 사용하기 위한 [ExpertRecommendData] 목록 렌더 콘텐츠.
 *
 * index 위치의 데이터로 정적 [SystemCardExpertRecommend]를 그린다.
 */
internal class ExpertRecommendItemContent(
    private val items: List<ExpertRecommendData>
) {
    /**
     * The scope parameter is never read, so the card gets no item-scope modifiers such as
     * animateItem.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items; a stale index from a list larger than items throws
        // IndexOutOfBoundsException.
        val data = items[index]
        SystemCardExpertRecommend(data = data)
    }
}
