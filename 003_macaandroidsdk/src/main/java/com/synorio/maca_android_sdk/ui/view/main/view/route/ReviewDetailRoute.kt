/*
 * Shows a review detail page driven by ReviewDetailViewModel's uiState. The route collects that
 * state and picks one of three bodies: a progress indicator, a fixed apology screen, or the detail
 * list. The top bar gets a title only in the Success state, and its back button goes through the
 * host's OnBackPressedDispatcher. ReviewDetailScreen stacks the review card, an optional category
 * section and an optional expert section in a LazyColumn. Tapping the expert opens MacaWebActivity
 * on the counselor web path for that id.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.synorio.maca_android_sdk.design.component.SystemFullScreen
import com.synorio.maca_android_sdk.design.component.SystemListReview
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.design.component.enums.TopNavAlignment
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.model.expert.ExpertProfileModel
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewDetailViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity

@Composable
fun ReviewDetailRoute(
    viewModel: ReviewDetailViewModel
) {
    val context = LocalContext.current
    // collectAsState recomposes the route on every uiState emission, and reading .value into a
    // local val lets the when below smart-cast to each state.
    val state = viewModel.uiState.collectAsState().value
    // This is null when no dispatcher owner is provided, and the safe call in onBackOrCloseClick
    // then makes the back button do nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // centerText is the Success item's reviewInfoData ticketName, so in Loading and Empty, or when
    // reviewInfoData is missing, null is passed instead.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            SystemTopNav(
                centerText = ((state as? ReviewContract.ReviewDetailUiState.Success)?.item?.review)?.reviewInfoData?.ticketName,
                useBackButton = true,
                alignment = TopNavAlignment.CENTER_TWO_TEXT,
                onBackOrCloseClick = { backDispatcher?.onBackPressed() }
            )
        },
        containerColor = systemColor.sysSurfaceDefault
    ) { innerPadding ->
        when (state) {
            is ReviewContract.ReviewDetailUiState.Loading -> {
                // 로딩중
                FullScreenCircularProgress(Modifier.fillMaxSize())
            }
            is ReviewContract.ReviewDetailUiState.Empty -> {
                // 빈화면
                SystemFullScreen(
                    modifier = Modifier.fillMaxSize(),
                    imageType = FullScreenImageType.ASTROPY,
                    title = "서비스 이용에 불편을 드려 죄송합니다.\n잠시 후 다시 시도해 주세요.",
                )
            }
            is ReviewContract.ReviewDetailUiState.Success -> {
                // Only this branch applies innerPadding; the Loading and Empty bodies fill the
                // whole content area. The click builds the URL by appending the id, so an id of
                // "42" opens WebPath.COUNSELOR.url followed by "/42" as a GET page, launched from
                // the composition's context.
                ReviewDetailScreen(
                    modifier = Modifier.padding(innerPadding),
                    data = state.item.review,
                    model = state.item.expert,
                    function = { id ->
                        context.startActivity(
                            MacaWebActivity.launchIntent(
                                context = context,
                                config = WebViewConfig(
                                    type = WebViewType.GET,
                                    path = WebPath.COUNSELOR.url + "/${id}"
                                )
                            )
                        )
                    }
                )
            }
        }
    }

}

/**
 * Lays out the Success content in a single scrolling list whose sections depend on which data is
 * present.
 */
@Composable
private fun ReviewDetailScreen(
    modifier: Modifier = Modifier,
    data: ReviewListData,
    model: ExpertProfileModel?,
    function: (String) -> Unit
) {

    // A missing reviewInfoData and a missing category list both become an empty list, which hides
    // the category section below.
    val categories = data.reviewInfoData?.reviewCategoryNames ?: emptyList()

    LazyColumn(
        modifier = modifier,
    ) {
        // The review card is always the first row, whatever else is present.
        item {
            // 리뷰 이용권 섹션
            SystemListReview(
                modifier = Modifier.fillMaxWidth(),
                reviewListData = data
            )
        }

        if (categories.isNotEmpty()) {
            // ReviewDetailCategoryItem returns a value that is then invoked with this item's
            // scope, which is how the section is actually emitted.
            item {
                // 리뷰 태그 섹션
                ReviewDetailCategoryItem(categories)(this)
            }
        }

        // The expert row appears only when an expert profile came with the review; its click
        // forwards counselorId unchanged to function, which the route turns into the web launch.
        model?.let {
            item {
                // 리뷰 전문가 섹션
                ReviewDetailExpertItem(
                    expert = model,
                    onExpertProfileClick = { counselorId -> function(counselorId) }
                )(this)
            }
        }

    }
}
