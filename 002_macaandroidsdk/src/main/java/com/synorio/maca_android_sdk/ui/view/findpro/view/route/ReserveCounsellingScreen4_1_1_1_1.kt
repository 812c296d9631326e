/*
 * Lazy-list item content that draws the sale template block from a success state and ignores the
 * item scope, composer and change flags it receives.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract

internal class ReserveCounsellingScreen4_1_1_1_1(
    private val state: ReserveCounsellingContract.ReserveCounsellingSuccessState
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        // isDiffDateReserve is true only for PARTNER_PURCHASE, so any other reserve type gives
        // false, and the flag type, name and session time are passed through unchanged.
        SaleTemplateContent(
            isDiffDateReserve = state.reserveType == ReserveCounsellingContract.ReserveType.PARTNER_PURCHASE,
            type = state.saleTemplateFlagType,
            title = state.saleTemplateName,
            sessionTime = state.sessionTime,
        )
    }
}
