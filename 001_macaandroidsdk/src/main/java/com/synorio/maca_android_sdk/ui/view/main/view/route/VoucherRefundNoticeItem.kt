/*
 * Draws the refund notice as a banner with rounded 6dp corners and the default type. Its body is
 * HTML text loaded from a string resource. Tapping any link in that text calls the refund-policy
 * callback, whichever link it was.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemNotificationBanner
import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.ui.component.HtmlStyleText

/** 이용권 리스트 상단 — 환불 고지 배너. */
internal class VoucherRefundNoticeItem(
    private val onRefundPolicyClick: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The link handler is remembered per onRefundPolicyClick, so HtmlStyleText keeps the same
        // lambda until that callback changes. The link string passed in is dropped, so every link
        // leads to the same action. Links and body text share one colour.
        SystemNotificationBanner(
            title = "",
            modifier = Modifier.clip(RoundedCornerShape(6.dp)),
            type = NotificationType.DEFAULT,
            content = {
                HtmlStyleText(
                    htmlText = stringResource(R.string.maca_voucher_refund_notification),
                    style = systemTypo.bodySmall,
                    color = systemColor.compContNeutralDefault,
                    linkColor = systemColor.compContNeutralDefault,
                    onLinkClick = remember(onRefundPolicyClick) { { _: String -> onRefundPolicyClick() } },
                )
            },
        )
    }
}
