/*
 * Draws the expanded body of a voucher card as one padded column of up to four sections: detail
 * info, booked sessions, payment amount and refund amount. Each section appears only when product
 * flags and voucher data allow it. Dividers go in only between sections that are actually drawn.
 * The session section's callbacks are wrapped so the outer handlers also receive this card's
 * actionData, or values taken from it.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherModel
import com.synorio.maca_android_sdk.model.voucher.VoucherProductUiModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.response.VoucherMetadata

/**
 * 바우처 카드의 Body 영역을 담당하는 컴포넌트
 * (상세 정보, 세션 정보, 결제 금액, 환불 정보 등)
 */
internal class VoucherCardBodyContent(
    private val product: VoucherProductUiModel,
    private val voucher: VoucherModel,
    private val isAvailableTab: Boolean,
    private val onWriteReviewClick: (reserveSeq: Long, metadata: VoucherMetadata?) -> Unit,
    private val actionData: VoucherActionModel,
    private val onShowMyReviewClick: (counsellingLinkId: String) -> Unit,
    private val onReserveClick: (actionData: VoucherActionModel) -> Unit,
    private val onCounsellingReportClick: (reserveSeq: Long, actionData: VoucherActionModel) -> Unit,
    private val onReserveCancelClick: (actionData: VoucherActionModel, session: VoucherSessionModel) -> Unit
)  {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // spacedBy puts 12dp between every child, dividers included, so each divider sits 12dp
        // from the sections on either side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(systemColor.sysSurfaceAlt)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 1. 상세 정보
            if (!product.isDirect) {
                // Direct products never show detail info. This is the same condition that decides
                // the divider before the session section.
                VoucherDetailInfoSection(
                    modifier = Modifier.fillMaxWidth(),
                    detailInfo = voucher.detailInfo
                )
            }

            // 2. 세션 예약 정보
            if (voucher.sessions.isNotEmpty()) {
                // The divider is drawn only when the detail section above it was drawn, so a
                // direct product's column does not open with a divider.
                if (!product.isDirect) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = systemColor.compStyleNeutralDeep
                    )
                }
                // The per-session lambdas add card-level data before calling out. A review write
                // gets actionData.metadata, and report and cancel requests get actionData itself.
                // "Show my review" does nothing when counsellingLinkId is null.
                VoucherReserveSessionSection(
                    modifier = Modifier.fillMaxWidth(),
                    sessions = voucher.sessions,
                    isCancelable = product.canCancel,
                    isAvailableTab = isAvailableTab,
                    isDirect = product.isDirect,
                    isCounselor = product.isCounselor,
                    onWriteReviewClick = { reserveSeq -> onWriteReviewClick(reserveSeq, actionData.metadata) },
                    onShowMyReviewClick = { actionData.counsellingLinkId?.let(onShowMyReviewClick) },
                    onReserveClick = { onReserveClick(actionData) },
                    onCounsellingReportClick = { reserveSeq -> onCounsellingReportClick(reserveSeq, actionData) },
                    onReserveCancelClick = { session -> onReserveCancelClick(actionData, session) }
                )
            }

            // 3. 결제 금액 정보 (무료가 아닌 경우에만)
            val pricing = voucher.pricing
            // pricing is read into a local val so it is smart-cast to non-null inside this block.
            // A partner-free product hides both payment and refund, even when pricing exists.
            if (!product.isPartnerFree && pricing != null) {
                // This divider is not tied to the sections above. For a direct product with no
                // sessions it is the column's first child.
                HorizontalDivider(
                    thickness = 1.dp,
                    color = systemColor.compStyleNeutralDeep
                )
                // Example: isDirect=true, one session, isPartnerFree=false, and pricing whose
                // formattedRefundAmount is "". The column then holds sessions, divider and
                // pricing, with no refund divider or section.
                VoucherPricingSection(
                    modifier = Modifier.fillMaxWidth(),
                    pricing = pricing,
                    isDirectRealTime = product.isDirectRealTime
                )

                // 4. 환불 예정 금액 섹션
                if (!pricing.formattedRefundAmount.isNullOrEmpty()) {
                    // The refund section is nested inside the pricing block, so it can only appear
                    // after the payment section. Both a null and an empty formattedRefundAmount
                    // hide it.
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = systemColor.compStyleNeutralDeep
                    )
                    // It receives the whole pricing object rather than just the refund string
                    // checked above.
                    VoucherRefundSection(
                        modifier = Modifier.fillMaxWidth(),
                        pricing = pricing
                    )
                }
            }
        }
    }
}
