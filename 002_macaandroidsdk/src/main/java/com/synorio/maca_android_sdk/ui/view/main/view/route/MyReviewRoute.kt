/*
 * Connects the review-list view model to its screen. It starts the view model, turns one-off
 * effects into snackbars or new activities, and requests more reviews when the list reaches its
 * end. MyReviewRoute holds the list state, snackbar state and activity launcher. It passes the UI
 * state and callbacks down to MyReviewScreen, which draws a scaffold with a top bar and a
 * pull-to-refresh list. List actions go to the view model as events through vm.dispatch, and
 * results come back as uiState or as effects.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import android.content.Intent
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
import kotlinx.coroutines.launch

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.ui.component.MacaPullToRefreshBox
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.MyReviewEffect as Effect
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.MyReviewEvent as Event
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyReviewViewModel
import com.synorio.maca_android_sdk.util.collectWithLifecycle

@Composable
fun MyReviewRoute(
    vm: MyReviewViewModel,
    finish: () -> Unit,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val listState = rememberLazyListState()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val snackBarHostState = remember { SnackbarHostState() }

    // Both the visible rows and uiState are read inside derivedStateOf, so the value is recomputed
    // when either changes. Example: with 10 reviews the rows run 0 to 10, and the value turns true
    // once row 10 is visible.
    val isLastItemVisible by remember {
        derivedStateOf {
            val success = uiState as? MyReviewContract.MyReviewUiState.Success ?: return@derivedStateOf false
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // The header takes index 0, so the last review sits at reviewItems.size. For an empty
            // list, a visible row at index 0 (such as the header) counts as the end and also requests more.
            lastVisible != null && lastVisible.index >= success.reviewItems.size
        }
    }

    // Refresh the list when the launched screen returns result code 1
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 1) {
            vm.dispatch(Event.Refresh)
        }
    }

    // Keyed on Unit, so Init is dispatched and effect collection starts once each time the route
    // enters composition; leaving composition cancels the collection.
    LaunchedEffect(Unit) {
        vm.dispatch(Event.Init)
        vm.effect.collectWithLifecycle(owner) { effect ->
            when (effect) {
                is Effect.SendMessage -> snackBarHostState.showSnackbar(effect.message)
                is Effect.WriteReviewClicked -> {
                    // startActivity can throw, for example when no matching activity is found. The
                    // failure is then shown as a snackbar with the exception message, which
                    // appears as "null" when the message is missing.
                    try {
                        context.startActivity(
                            Intent(context, WriteProductReviewActivity::class.java).apply {
                                putExtras(WriteProductReviewData(effect.serviceId, effect.productId))
                            }
                        )
                    } catch (e: Exception) {
                        // SendMessage calls showSnackbar directly, which holds up effect handling
                        // until that snackbar is dismissed. This error snackbar runs in the
                        // composition scope instead, so effect collection goes on meanwhile.
                        coroutineScope.launch { snackBarHostState.showSnackbar("${e.message}") }
                    }
                }
                is Effect.ReviewDetailClicked -> {
                    // Opened through the result launcher so that the detail screen's result code
                    // can trigger Refresh; the write-review screen uses plain startActivity, so
                    // returning from it does not refresh.
                    launcher.launch(ReviewDetailActivity.intent(context, effect.reviewId))
                }
            }
        }
    }

    // Keyed on uiState as well as visibility, so this reruns after each new state. While the end
    // row stays visible, each new Success state sends another LoadMore.
    LaunchedEffect(isLastItemVisible, uiState) {
        if (uiState is MyReviewContract.MyReviewUiState.Success && isLastItemVisible) {
            vm.dispatch(Event.LoadMore)
        }
    }

    MyReviewScreen(
        state = uiState,
        listState = listState,
        onRefresh = { vm.dispatch(Event.Refresh) },
        onBack = finish,
        onWriteReview = { vm.dispatch(Event.ClickWriteReview(it)) },
    )
}

/**
 * Draws only from the given state; any state other than Success shows the list as not refreshing.
 */
@Composable
private fun MyReviewScreen(
    state: MyReviewContract.MyReviewUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onWriteReview: (MyReviewContract.ReviewItem) -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            SystemTopNav(
                title = stringResource(R.string.maca_my_review),
                isTopBarNav = true,
                onBack = onBack,
            )
        },
        containerColor = systemColor.sysSurfaceDefault,
    ) { paddingValues ->
        val isRefreshing = (state as? MyReviewContract.MyReviewUiState.Success)?.isRefreshing ?: false
        MacaPullToRefreshBox(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
        ) {
            // The same listState that the route watches for the end of the list is used here, so
            // the scroll position it checks is the one on screen.
            reviewListContent(
                listState = listState,
                state = state,
                onWriteReview = onWriteReview,
            )
        }
    }
}
