/*
 * Renders the voucher card at one position of a lazy list. The voucher comes from items and its
 * expanded flag from a snapshot map keyed by list index. Every click callback goes straight
 * through to VoucherCard. Only expand toggling is handled here: it writes back into expandedMap,
 * and because that map is snapshot state, the write makes the card recompose with the new
 * isExpanded value.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.response.VoucherMetadata

/**
 * Holds the voucher list, the tab flag and the click handlers, so a lazy list can call one
 * instance for each row index.
 */
internal class VoucherListItemContent(
    private val items: List<VoucherModel>,
    private val expandedMap: SnapshotStateMap<Int, Boolean>,
    private val isAvailableTab: Boolean,
    private val onExpertProfileClick: (String?) -> Unit,
    private val onCounsellingRoomClick: (String) -> Unit,
    private val onReBuyClick: (VoucherActionModel?) -> Unit,
    private val onWriteReviewClick: (Long, VoucherMetadata?) -> Unit,
    private val onShowMyReviewClick: (String) -> Unit,
    private val onReserveClick: (VoucherActionModel?) -> Unit,
    private val onReserveCancelClick: (VoucherActionModel?, VoucherSessionModel) -> Unit,
    private val onCounsellingReportClick: (Long, VoucherActionModel?) -> Unit,
    private val onCustomerCenterInquiryClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items.size, or this lookup throws.
        val item = items[index]
        // A missing key counts as collapsed, so the map needs no entries up front.
        val isExpanded = expandedMap[index] ?: false
        VoucherCard(
            model = item,
            isExpanded = isExpanded,
            isAvailableTab = isAvailableTab,
            onExpertProfileClick = onExpertProfileClick,
            onCounsellingRoomClick = onCounsellingRoomClick,
            onReBuyClick = onReBuyClick,
            onWriteReviewClick = onWriteReviewClick,
            onShowMyReviewClick = onShowMyReviewClick,
            onReserveClick = onReserveClick,
            onReserveCancelClick = onReserveCancelClick,
            onCounsellingReportClick = onCounsellingReportClick,
            onCustomerCenterInquiryClick = onCustomerCenterInquiryClick,
            // remembered per index, so it reads the current expanded state when invoked
            onExpandClick = remember(index) {
                {
                    // Flips the flag: an absent or false entry becomes true, and true becomes
                    // false. For example, the first tap on index 3 stores true and a second tap
                    // stores false.
                    expandedMap[index] = expandedMap[index] != true
                }
            }
        )
    }
}
