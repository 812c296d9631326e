/*
 * Shows the service reviews as a paged list with pull-to-refresh and connects it to
 * ReviewViewModel. ReviewRoute collects the view model's state, starts the first request and
 * handles one-time effects by showing a toast or starting an activity. ReviewScreen and ReviewItem
 * only draw that state and pass clicks back up as lambdas. Clicks do not navigate here directly:
 * they go to the view model as effects and come back through the effect flow, so the shown
 * navigation runs only in that one collector. In the first effect, the partner view control is set
 * before requestReview is called.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemCardReview
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.TopNavAlignment
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.model.expert.toExpertProfileData
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.component.MacaPullToRefreshBox
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewDetailActivity
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ReviewViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.collectWithLifecycle
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 服务评论页 Route（Compose / MVVM + MVI）。
 *
 * 负责：
 * - 注入 ViewModel
 * - 初始化与发送 UI Intent
 * - 收集 UI State
 * - 消费 One-time UI Effect（Toast / Navigation）
 * - 触发分页加载（接近列表底部）
 *
 * UI 不直接请求 API，也不直接处理业务逻辑，仅转发事件并渲染状态。
 */
@Composable
fun ReviewRoute(
    vm: ReviewViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value in the background.
    val uiState by vm.reviewUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null when no back-press dispatcher owner is provided; onClose then does nothing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val listState = rememberLazyListState()
    // derivedStateOf reruns when the layout info or reviewList changes, but it notifies readers
    // only when the Boolean flips, so normal scrolling does not recompose ReviewRoute.
    val isLastItemVisible by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val last = layoutInfo.visibleItemsInfo.lastOrNull()
            // Example: with 20 reviews, lastIndex is 19, so this becomes true once row 19 is laid
            // out. With an empty list, lastIndex is -1 and is coerced to 0, but no items are
            // visible, so last is null and the result is false.
            last != null &&
                    last.index == uiState.reviewList.lastIndex.coerceAtLeast(minimumValue = 0)
        }
    }
    // Keyed on Unit, so setup, the first request and effect collection start once when ReviewRoute
    // enters composition, not on each recomposition. For an expert navigation with id "42", the
    // web URL is the COUNSELOR path followed by "/42".
    LaunchedEffect(Unit) {
        // The partner view control stored in UserProperties is given to the view model before the
        // first review request is sent.
        vm.setPartnerViewControl(
            partnerViewControl = UserProperties.getPartnerViewControl(context = context)
        )
        // 初始化 route / 触发首次请求；
        // 将 Intent 发送给 ViewModel，不在 UI 层直接处理业务逻辑。
        vm.requestReview()
        // 收集 One-time UI Effects（如 Toast、跳转），保证生命周期安全。
        vm.effect.collectWithLifecycle(lifecycleOwner = lifecycleOwner) { effect ->
            when (effect) {
                is ReviewContract.ReviewEffect.ShowToast ->
                    Toast.makeText(context, effect.msg, Toast.LENGTH_SHORT).show()

                is ReviewContract.ReviewEffect.NavigateToReviewDetail ->
                    context.startActivity(
                        MacaReviewDetailActivity.launchIntent(context, effect.id)
                    )

                is ReviewContract.ReviewEffect.NavigateToExpertDetail ->
                    context.startActivity(
                        MacaWebActivity.launchIntent(
                            context = context,
                            config = WebViewConfig(
                                type = WebViewType.GET,
                                url = "${WebPath.COUNSELOR.url}/${effect.id}"
                            )
                        )
                    )
            }
        }
    }
    // 分页触发逻辑：
    // 监听是否接近列表底部，达到条件时通知 ViewModel 加载下一页。
    LaunchedEffect(isLastItemVisible) {
        // Keyed on isLastItemVisible, so this effect restarts on every flip, and snapshotFlow
        // first emits the current value. A pending debounced value is cancelled along with the old
        // effect. As a result, the bottom must stay visible for 300 ms before anything is
        // requested.
        snapshotFlow { isLastItemVisible }
            .distinctUntilChanged()      // 仅底部状态变化时触发
            .debounce(timeoutMillis = 300)    // 防抖，避免滚动时频繁回调
            .collect { isVisible ->
                if (isVisible && !uiState.isRefreshing && vm.hasNextPage()) {
                    // uiState is read when the debounced value arrives, so a refresh that starts
                    // during the 300 ms wait blocks this request. hasNextPage decides whether any
                    // page is left.
                    vm.requestNextPage()
                }
            }
    }
    // Expert and item clicks become effects that are handled by the collector above. An item whose
    // review has no reviewInfoData id is ignored.
    ReviewScreen(
        uiState = uiState,
        listState = listState,
        onRefresh = {
            vm.reviewRefresh()    // 重新加载列表（刷新）；
        },
        onClose = {
            onBackPressedDispatcher?.onBackPressed()
        },
        onClickExpert = { id ->
            vm.sendEffect(ReviewContract.ReviewEffect.NavigateToExpertDetail(id = id))
        },
        onItemClick = { item ->
            item.review.reviewInfoData?.id?.let { id ->
                vm.sendEffect(ReviewContract.ReviewEffect.NavigateToReviewDetail(id = id))
            }
        }
    )
}

/**
 * 评论页 UI：顶部导航栏 + 可下拉刷新的评论列表。
 */
@Composable
private fun ReviewScreen(
    uiState: ReviewContract.ReviewUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
    onClickExpert: (String) -> Unit,
    onItemClick: (ReviewContract.ReviewDetailItem) -> Unit
) {
    // navigationBarsPadding keeps the content above the system navigation bar. innerPadding below
    // leaves room for the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            SystemTopNav(
                centerText = stringResource(R.string.maca_review),
                useBackButton = true,
                showDivider = true,
                onBackOrCloseClick = onClose,
                alignment = TopNavAlignment.CENTER_TWO_TEXT
            )
        },
        containerColor = systemColor.sysSurfaceDefault
    ) { innerPadding ->
        MacaPullToRefreshBox(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            uiState.isRefreshing,
            onRefresh
        ) {
            // This uses the listState from ReviewRoute, so the bottom check there reads the layout
            // of this very list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // Items are given no keys, so each row is identified by its position in
                // reviewList.
                items(uiState.reviewList) { item ->
                    ReviewItem(
                        item = item,
                        onItemClick = onItemClick,
                        onClickExpert = onClickExpert
                    )
                }
            }
        }
    }
}

/** One review of the list: its card, with the expert it is about. */
@Composable
private fun ReviewItem(
    item: ReviewContract.ReviewDetailItem,
    onItemClick: (ReviewContract.ReviewDetailItem) -> Unit,
    onClickExpert: (String) -> Unit
) {
    // A card click passes the whole item up. The counselor click fires only when the expert and
    // its id are both non-null. When expert is null, no expert profile data is passed.
    SystemCardReview(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 6.dp),
        reviewListData = item.review,
        expertProfileData = item.expert?.toExpertProfileData(),
        isShowExpertReply = true,
        onCardClick = { onItemClick(item) },
        onCounselorClick = { item.expert?.id?.let(onClickExpert) }
    )
}
