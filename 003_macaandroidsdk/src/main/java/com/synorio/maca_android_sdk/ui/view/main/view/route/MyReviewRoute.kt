/*
 * Connects the my-review screen to MyReviewViewModel. It dispatches Init once, renders the
 * collected uiState in a pull-to-refresh scaffold and handles one-shot effects from the view
 * model. A write-review effect becomes a parameter map and opens MacaWebActivity for a result, and
 * that result may trigger a Refresh. A toast effect is shown through a remembered
 * SnackbarHostState. Scrolling until the last review is visible dispatches LoadMore, while
 * MyReviewScreen only draws the state and forwards refresh, back and write-review clicks.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PsaReview
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.ui.component.MacaPullToRefreshBox
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.MyReviewUiState
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.collectWithLifecycle
import kotlinx.coroutines.launch

@Composable
fun MyReviewRoute(
    vm: MyReviewViewModel,
    finish: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The list state is created here rather than inside the screen, so the last-item check below
    // reads the same scroll state that the displayed list uses.
    val listState = rememberLazyListState()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // remember keeps one SnackbarHostState across recompositions, so every toast goes to the same
    // host.
    val snackbarHostState = remember { SnackbarHostState() }

    // The derived state reads both the list layout and the collected uiState, so it recomputes
    // when either changes; it is true only when the last visible row is the last review of a
    // Success state, e.g. five reviews give lastIndex 4 and a match needs visible index 4 or later.
    val canReachLastItem = remember {
        derivedStateOf {
            // This is null before any row is laid out, which keeps the derived flag false.
            val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            val hasUiState = uiState is MyReviewUiState.Success
            val hasVisibleItem = lastVisibleItemIndex != null
            // coerceAtLeast(0) turns an empty list's lastIndex of -1 into 0, so an empty Success
            // list counts as reaching the end as soon as any row at index 0 is visible.
            val lastReviewIndex =
                (uiState as? MyReviewUiState.Success)?.reviewItems?.lastIndex?.coerceAtLeast(
                    0
                )
            val isSameItemIndex = lastVisibleItemIndex != null && lastReviewIndex != null &&
                lastVisibleItemIndex >= lastReviewIndex
            hasUiState && hasVisibleItem && isSameItemIndex
        }
    }

    // The launcher is registered during composition, before the effect collector below can call
    // launch on it.
    val webViewLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The review web page reports result code 1 when the list should be reloaded
        if (result.resultCode == 1) {
            vm.dispatch(MyReviewContract.MyReviewEvent.Refresh)
        }
    }

    // With a Unit key this runs once while the route stays in composition, and Init is dispatched
    // before effects start being collected.
    LaunchedEffect(Unit) {
        vm.dispatch(MyReviewContract.MyReviewEvent.Init)
        vm.effect.collectWithLifecycle(lifecycleOwner = lifecycleOwner) { effect ->
            when (effect) {
                is MyReviewContract.MyReviewEffect.MoveToWriteReview -> {
                    val reviewModel: PsaReview = effect.psaReview
                    // Each id is added only when it is non-null and non-empty. For example, an id
                    // of "" with both session ids null gives an empty payload.
                    val payload = buildMap {
                        reviewModel.id?.takeIf { it.isNotEmpty() }?.let {
                            put("payment_sale_association_id", it)
                        }
                        reviewModel.counsellingSessionId?.takeIf { it.isNotEmpty() }?.let {
                            put("counseling_session_id", it)
                        }
                        reviewModel.centerCounsellingReservationRequestId?.takeIf { it.isNotEmpty() }
                            ?.let {
                                put(
                                    "center_counselling_reservation_request_id",
                                    it
                                )
                            }
                    }

                    // The intent goes through webViewLauncher rather than a plain start, so the
                    // result callback above receives the page's result code.
                    val intent = MacaWebActivity.launchIntent(
                        context,
                        WebViewConfig(
                            type = WebViewType.GET,
                            path = WebPath.REVIEWS,
                            map = payload
                        )
                    )
                    webViewLauncher.launch(intent)
                }

                is MyReviewContract.MyReviewEffect.ShowToast -> {
                    // The message runs in its own coroutine in the composition's scope, so the
                    // effect handler returns without waiting for it.
                    coroutineScope.launch { showMyReviewToast(snackbarHostState, effect) }
                }
            }
        }
    }

    // Keying on both the flag and uiState restarts this check after every new state. If a loaded
    // page still leaves its last review visible, LoadMore is dispatched again.
    LaunchedEffect(canReachLastItem.value, uiState) {
        if (uiState is MyReviewUiState.Success && canReachLastItem.value) {
            vm.dispatch(MyReviewContract.MyReviewEvent.LoadMore)
        }
    }

    // Back calls finish directly without going through the view model, while refresh and
    // write-review become events.
    MyReviewScreen(
        uiState = uiState,
        listState = listState,
        onRefresh = { vm.dispatch(MyReviewContract.MyReviewEvent.Refresh) },
        onBack = { finish() },
        onWriteReview = { item ->
            vm.dispatch(MyReviewContract.MyReviewEvent.ClickWriteReview(item))
        }
    )
}

/**
 * Holds no state of its own; everything comes from the route's parameters.
 */
@Composable
private fun MyReviewScreen(
    uiState: MyReviewUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onWriteReview: (MyReviewContract.ReviewItem) -> Unit
) {
    // The refresh indicator spins only for a Success state whose isRefreshing is true, and every
    // other state shows it idle.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        containerColor = systemColor.sysSurfaceDefault,
        topBar = {
            SystemTopNav(
                centerText = stringResource(R.string.maca_my_review),
                useBackButton = true,
                onBackOrCloseClick = onBack
            )
        }
    ) { innerPadding ->
        MacaPullToRefreshBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            isRefreshing = (uiState as? MyReviewUiState.Success)?.isRefreshing == true,
            onRefresh = onRefresh
        ) {
            // The content receives the route's listState, so the scroll position the route watches
            // for LoadMore is the one on screen.
            MyReviewScreenContent(
                listState = listState,
                uiState = uiState,
                onWriteReview = onWriteReview
            )
        }
    }
}
