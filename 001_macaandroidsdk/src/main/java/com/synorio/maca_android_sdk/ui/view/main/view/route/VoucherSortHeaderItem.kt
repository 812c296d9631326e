/*
 * Builds the header row above the voucher list: the total count on the left and a tappable
 * effective-period label with a sort icon on the right. The count and sort order come from the
 * VoucherTabState passed in, and the icon drawable also comes from the caller. A tap hands the
 * state's current sortBy to onSortClick, so whatever order follows is decided outside this class.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract

/** 이용권 탭 리스트 상단 — 총 개수 + 정렬 */
internal class VoucherSortHeaderItem(
    private val voucherState: VoucherContract.VoucherTabState,
    private val onSortClick: (VoucherContract.UnifiedVoucherSortBy) -> Unit,
    @DrawableRes private val sortIconRes: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // SpaceBetween pushes the count and the sort control to opposite edges of the full-width
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is formatted from maca_total_cnt with totalCnt as its single argument.
            Text(
                text = stringResource(R.string.maca_total_cnt, voucherState.totalCnt),
                color = systemColor.sysTextSubDefault,
                style = systemTypo.titleSmall,
            )
            // The lambda is keyed on the whole state, so any change to that state, not only to
            // sortBy, builds a new lambda. Each lambda reports the sortBy of the state it
            // captured.
            val onClick = remember(onSortClick, voucherState) {
                { onSortClick(voucherState.sortBy) }
            }
            // Only this inner row is clickable, so the hit area covers the label and icon but not
            // the count.
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.maca_effective_period),
                    color = systemColor.sysTextSubDefault,
                    style = systemTypo.bodySmall,
                )
                // The icon has no content description and relies on the label beside it.
                // sortIconRes lets the caller choose which drawable shows for the current order.
                Icon(
                    painter = painterResource(id = sortIconRes),
                    contentDescription = null,
                    modifier = Modifier.size(systemSize.image.sm),
                    tint = systemColor.compContPrimaryDefault,
                )
            }
        }
    }
}
