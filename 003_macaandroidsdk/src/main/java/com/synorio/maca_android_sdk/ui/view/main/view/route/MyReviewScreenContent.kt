/*
 * Renders the user's review list from a MyReviewContract UI state in a lazy list driven by the
 * caller's LazyListState. A fixed description header always comes first. The state then decides
 * what follows: a centered empty message, the review rows with thick dividers and an optional
 * footer spinner, or nothing. A Loading state also draws a full-screen progress overlay above the
 * list. Write-review taps are filtered here and passed to the caller through onWriteReview.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.SystemListReview
import com.synorio.maca_android_sdk.design.component.TextTitleLargeComponent
import com.synorio.maca_android_sdk.design.component.TextTitleMediumComponent
import com.synorio.maca_android_sdk.design.config.LocalStringsi18n
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract

@Composable
internal fun MyReviewScreenContent(
    listState: LazyListState,
    uiState: MyReviewContract.MyReviewUiState,
    onWriteReview: (MyReviewContract.ReviewItem) -> Unit,
) {
    // Box stacks its children in order, so the loading overlay added after the LazyColumn draws on
    // top of it.
    Box {
        LazyColumn(state = listState) {

            // A stable key keeps the header's identity fixed as the items below it change between
            // states.
            item(key = "my_review_header") {
                Column(
                    modifier = Modifier.background(systemColor.controlWhite),
                ) {
                    TextTitleMediumComponent(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            top = 20.5.dp,
                            end = 16.dp,
                            bottom = 12.dp,
                        ),
                        text = stringResource(LocalStringsi18n.current.sys_my_review_description),
                        color = systemColor.fontSecondary,
                    )
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = systemColor.compStyleNeutralLight_0d5,
                    )
                }
            }

            // States other than Empty and Success, Loading among them, add no rows, so only the
            // header shows under the overlay.
            when (uiState) {
                is MyReviewContract.MyReviewUiState.Empty -> {
                    item {
                        // fillParentMaxSize sizes this single item to the list's viewport, so the
                        // message sits centered in the visible area below the header.
                        Column(
                            modifier = Modifier
                                .fillParentMaxSize()
                                .background(systemColor.controlWhite)
                                .padding(horizontal = 16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            TextTitleLargeComponent(
                                text = stringResource(LocalStringsi18n.current.sys_my_review_empty),
                                color = systemColor.fontTertiary,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }

                is MyReviewContract.MyReviewUiState.Success -> {
                    // The review id is used as the item key when present; if it is null, the
                    // item's hash code is used instead, which keeps rows matched across
                    // recompositions.
                    itemsIndexed(
                        uiState.reviewItems,
                        key = { _, item -> item.psaReview.id ?: item.hashCode() },
                        contentType = { _, _ -> "MY_REVIEW_ITEM" },
                    ) { index, item ->
                        SystemListReview(
                            modifier = Modifier.fillMaxWidth(),
                            reviewListData = item.reviewListData,
                            onWriteButtonClick = {
                                val productInfoData = item.reviewListData.productInfoData
                                if (productInfoData
                                        ?.showWriteButton == true
                                ) {
                                    // The callback fires only when showWriteButton is true, so
                                    // taps are ignored when productInfoData is null or the flag is
                                    // false.
                                    onWriteReview(item)
                                }
                            },
                        )
                        // Dividers go only between rows: with 3 items, lastIndex is 2, so dividers
                        // follow indexes 0 and 1 but not the last row.
                        if (index < uiState.reviewItems.lastIndex) {
                            HorizontalDivider(
                                thickness = 8.dp,
                                color = systemColor.compStyleNeutralLight_0d7,
                            )
                        }
                    }
                    // In a Success state that also has isLoading set, a spinner row is added after
                    // the last review, so the loaded reviews stay visible.
                    if (uiState.isLoading) {
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 24.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }

                else -> {
                    Unit
                }
            }
        }

        if (uiState is MyReviewContract.MyReviewUiState.Loading) {
            FullScreenCircularProgress()
        }

    }
}
