/*
 * Converts a UnifiedVoucher response into a VoucherProductUiModel. Missing text becomes empty, and
 * nullable flags count only when exactly true. The status string is parsed once and reused for
 * both the status field and the re-buy rule.
 */
package com.synorio.maca_android_sdk.model.voucher

import com.synorio.maca_android_sdk.response.UnifiedVoucher
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract
import com.synorio.maca_android_sdk.util.expertProfileUrl

internal fun UnifiedVoucher.toVoucherProductUiModel(): VoucherProductUiModel {
    val parsedStatus =
        VoucherContract.VoucherStatus.fromStatusString(unifiedVoucherStatusString)
    val expertNickname = counselor?.nickname.orEmpty()
    val expertImage = (counselor?.prefetchedImageInfos).expertProfileUrl()
    val saleTemplateNameVal = name.orEmpty()
    val statusValueOfVoucherVal = unifiedVoucherStatusTranslated.orEmpty()
    val isPartnerPurchasedVal = isPartnerPurchase == true
    val isCounselor = counselor?.isCounselor == true
    val isDirect = isDirect == true
    val isDirectRealTime = isDirect == true && isRealtime == true
    val dDay = expiryDaysRemaining

    // A voucher is free only when it is a partner purchase, the coupon method is 1, and the
    // discount converts to exactly 100.
    val isPartnerFree = isPartnerPurchase == true &&
            couponDiscountMethod == 1 &&
            couponDiscount?.toInt() == 100

    // Type 2 means a center reservation and blocks cancelling, as does the workshop flag.
    // Re-buying needs type 1 and a parsed status that is not available.
    return VoucherProductUiModel(
        canCancel = flagType != SaleTemplateFlagType.WORKSHOP.type && unifiedVoucherType != 2,
        canReBuy = unifiedVoucherType == 1 && !VoucherContract.VoucherStatus.isAvailable(status = parsedStatus),
        dDay = dDay,
        expertImageUrl = expertImage,
        expertNickname = expertNickname,
        isCenterReservation = unifiedVoucherType == 2,
        isCounselor = isCounselor,
        isDirect = isDirect,
        isDirectRealTime = isDirectRealTime,
        isPartnerPurchased = isPartnerPurchasedVal,
        isPartnerFree = isPartnerFree,
        saleTemplateName = saleTemplateNameVal,
        voucherStatus = parsedStatus,
        voucherStatusTranslated = statusValueOfVoucherVal
    )
}
