/*
 * Draws the review list screen from one UI state snapshot. When there are no reviews it shows an
 * empty-state message; otherwise it shows a scrolling column of review cards. While loading, a
 * full-screen spinner is layered over either view. Card and counselor clicks go out through the
 * two callbacks, and the scroll position is kept in the list state the caller passes in.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.SystemCardReview
import com.synorio.maca_android_sdk.design.component.SystemFullScreen
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.model.expert.toExpertProfileData
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewContract

private class ReviewScreenContent(
    private val uiState: ReviewContract.ReviewUiState,
    private val listState: LazyListState,
    private val onItemClick: (ReviewContract.ReviewDetailItem) -> Unit,
    private val onClickExpert: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            // An empty list shows the message even while loading, because the spinner check below
            // runs separately either way.
            if (uiState.reviewList.isEmpty()) {
                SystemFullScreen(
                    modifier = Modifier.fillMaxSize(),
                    imageType = FullScreenImageType.ASTROPY,
                    title = "작성된 후기가 없어요.",
                )
            } else {
                // The padding leaves 28 dp above the first card and below the last, and cards are
                // spaced 12 dp apart.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding =
                        PaddingValues(
                            horizontal = systemSize.marginHorizontal,
                            vertical = 28.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Keys join the index and the review id, so a null id still gives a distinct
                    // key such as review_list_3_null. Each card is held between 208 and 220 dp
                    // tall, and a counselor tap does nothing when the item has no expert or the
                    // expert has no id.
                    itemsIndexed(
                        items = uiState.reviewList,
                        key = { index, item ->
                            "review_list_${index}_${item.review.reviewInfoData?.id}"
                        },
                        contentType = { _, _ -> null },
                    ) { _, item ->
                        SystemCardReview(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 208.dp, max = 220.dp),
                            reviewListData = item.review,
                            expertProfileData = item.expert?.toExpertProfileData(),
                            isShowExpertReply = true,
                            onCardClick = { onItemClick(item) },
                            onCounselorClick = { item.expert?.id?.let(onClickExpert) },
                        )
                    }
                }
            }

            // The spinner is drawn last inside the Box, so it sits above the list or the empty
            // message.
            if (uiState.isLoading) {
                FullScreenCircularProgress()
            }
        }
    }
}
