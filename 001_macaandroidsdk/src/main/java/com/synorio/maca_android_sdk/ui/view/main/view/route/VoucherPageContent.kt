/*
 * Builds the content of one pager page of the voucher screen. The page number picks either
 * availableState or completeState from the shared uiState. That state decides the pull-to-refresh
 * indicator, whether the empty section or the list section is shown, and whether a full-screen
 * progress indicator is added. uiState also supplies the recommendations and the EAP coupon flag,
 * which are the same on both pages. All click handlers pass through unchanged, and both pages use
 * the same onRefresh.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.response.VoucherMetadata
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress
import com.synorio.maca_android_sdk.ui.component.MacaPullToRefreshBox
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract

/**
 * Captures the screen state and the callbacks once, so the pager can call invoke for each page
 * index.
 */
internal class VoucherPageContent(
    private val uiState: VoucherContract.VoucherUiState,
    private val onRefresh: () -> Unit,
    private val onExpertProfileClick: (String?) -> Unit,
    private val onCounsellingRoomClick: (String) -> Unit,
    private val onReBuyClick: (VoucherActionModel?) -> Unit,
    private val onWriteReviewClick: (Long, VoucherMetadata?) -> Unit,
    private val onShowMyReviewClick: (String) -> Unit,
    private val onReserveClick: (VoucherActionModel?) -> Unit,
    private val onReserveCancelClick: (VoucherActionModel?, VoucherSessionModel) -> Unit,
    private val onCounsellingReportClick: (Long, VoucherActionModel?) -> Unit,
    private val onCustomerCenterInquiryClick: (String?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRefundPolicyClick: () -> Unit,
    private val onSortClick: (VoucherContract.UnifiedVoucherSortBy) -> Unit
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // the first page shows the available vouchers, the other one the completed ones
        val isAvailableTab = page == 0
        // Any page other than 0, for example page 1, gets completeState.
        val state = if (isAvailableTab) uiState.availableState else uiState.completeState

        // The refresh indicator follows only the selected tab's isRefreshing flag. onRefresh is
        // not given the page, so it is the same action on both tabs.
        MacaPullToRefreshBox(
            isRefreshing = state.isRefreshing,
            onRefresh = onRefresh,
        ) {
            // The list's emptiness alone picks the branch. An empty list shows the empty section
            // even while isLoading is true.
            if (state.voucherList.isEmpty()) {
                // In the empty state, only onExpertProfileClick is wired, used as the ask-button
                // action. The recommendation list comes from uiState, not from the tab state.
                VoucherEmptySection(
                    modifier = Modifier.fillMaxSize(),
                    isAvailableTab = isAvailableTab,
                    recommendList = uiState.recommendList,
                    onAskButtonClick = onExpertProfileClick,
                )
            } else {
                // The list section receives the whole tab state, so paging and sorting callbacks
                // act on whichever tab is showing.
                VoucherListSection(
                    modifier = Modifier.fillMaxSize(),
                    isAvailableTab = isAvailableTab,
                    state = state,
                    isEapApplied = uiState.isUsingEapBenefitCoupon,
                    onExpertProfileClick = onExpertProfileClick,
                    onCounsellingRoomClick = onCounsellingRoomClick,
                    onReBuyClick = onReBuyClick,
                    onWriteReviewClick = onWriteReviewClick,
                    onShowMyReviewClick = onShowMyReviewClick,
                    onReserveClick = onReserveClick,
                    onReserveCancelClick = onReserveCancelClick,
                    onCounsellingReportClick = onCounsellingReportClick,
                    onCustomerCenterInquiryClick = onCustomerCenterInquiryClick,
                    onLoadMore = onLoadMore,
                    onRefundPolicyClick = onRefundPolicyClick,
                    onSortClick = onSortClick
                )
            }
        }

        // The progress indicator is emitted after the refresh box and in addition to it. It
        // depends on isLoading, which is a separate flag from isRefreshing.
        if (state.isLoading) {
            FullScreenCircularProgress()
        }
    }
}
