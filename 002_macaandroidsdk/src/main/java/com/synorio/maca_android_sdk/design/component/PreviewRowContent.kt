/*
 * Adds one expert recommendation card per list entry to a lazy list.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.lazy.LazyListScope
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

private class PreviewRowContent(
    private val list: List<ExpertRecommendData>
) {

    operator fun LazyListScope.invoke() {

        // With a null key, items are identified only by position, and all of them share one
        // content type.
        items(list.size, key = null, contentType = { null }) { i ->
            val data = list[i]
            SystemCardExpertRecommend(data = data)
        }
    }
}
