/*
 * Fills a lazy list for the review screen, with a fixed header item first and then content chosen
 * by the UI state. The empty state adds one placeholder item. The success state adds one row per
 * review item, 8 dp dividers between rows, and a centered spinner row while loading. Any other
 * state adds nothing after the header. A write click is passed to the supplied callback only when
 * the row's product info allows writing.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.SystemListReview
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.MyReviewUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.ReviewItem

private class MyReviewListContent(
    private val uiState: MyReviewUiState,
    private val onWriteReview: (ReviewItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The fixed string key keeps the header's identity stable and apart from the review rows.
        scope.item(
            key = "my_review_header",
            content = ComposableSingletonsMyReviewRouteKt.lambda1,
        )
        when (uiState) {
            is MyReviewUiState.Empty -> scope.item(content = ComposableSingletonsMyReviewRouteKt.lambda2)

            is MyReviewUiState.Success -> {
                val items = uiState.reviewItems
                // Every row shares one content type, so row compositions can be reused for one
                // another as the list scrolls.
                scope.itemsIndexed(
                    items = items,
                    // Reviews without an id fall back to the item's hash as key
                    key = { _, it -> it.psaReview.id ?: it.hashCode() },
                    contentType = { index, item -> "MY_REVIEW_ITEM" },
                    itemContent = { index, it ->
                        SystemListReview(
                            modifier = Modifier.Companion.fillMaxWidth(),
                            reviewListData = it.reviewListData,
                            onWriteButtonClick = {
                                val reviewData = it.reviewListData
                                if (reviewData.productInfoData?.showWriteButton == true) {
                                    // The comparison with true treats missing product info as no
                                    // button, so the click then does nothing.
                                    onWriteReview(it)
                                }
                            },
                        )
                        if (index < uiState.reviewItems.lastIndex) {
                            HorizontalDivider(
                                color = systemColor.compStyleNeutralLight,
                                thickness = 8.dp,
                            )
                        }
                    },
                )
                // The spinner item is added after all rows, so while loading it appears at the end
                // of the list.
                if (uiState.isLoading) {
                    scope.item(
                        content = {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        },
                    )
                }
            }

            else -> {}
        }
    }
}
