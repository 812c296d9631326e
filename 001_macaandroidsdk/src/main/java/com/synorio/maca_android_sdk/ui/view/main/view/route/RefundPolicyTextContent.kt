/*
 * Shows the refund-policy HTML as a single text block in a full-width column, in the extra-small
 * body style with a separately coloured link. When a link is tapped, the product type decides
 * whether the customer-center callback receives the center's phone number or null.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherProductUiModel
import com.synorio.maca_android_sdk.ui.component.HtmlStyleText

// 환불 규정 텍스트 컨텐츠
// 링크 클릭 시 고객센터 문의 콜백 호출 (센터 예약이면 센터 전화번호 전달)
internal class RefundPolicyTextContent(
    private val refundPolicyText: String,
    private val product: VoucherProductUiModel,
    private val onCustomerCenterInquiryClick: (phoneNumber: String?) -> Unit,
    private val actionData: VoucherActionModel
)  {

    /**
     * This is an extension operator on AnimatedVisibilityScope, so the instance can be called like
     * a function only where that scope is the receiver. The body never reads the scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 환불 규정 텍스트
            HtmlStyleText(
                htmlText = refundPolicyText,
                style = systemTypo.bodyXSmall,
                color = systemColor.sysTextLightest,
                linkColor = systemColor.sysTextPrimaryDefault,
                onLinkClick = { tag ->
                    val phoneNumber = if (product.isCenterReservation) {
                        // The number comes from actionData and not from product, so the two
                        // constructor arguments must describe the same voucher.
                        actionData.centerPhoneNumber
                    } else {
                        // For any product that is not a center reservation, the callback always
                        // gets null, whatever link was tapped.
                        null
                    }
                    onCustomerCenterInquiryClick(phoneNumber)
                }
            )
        }
    }
}
