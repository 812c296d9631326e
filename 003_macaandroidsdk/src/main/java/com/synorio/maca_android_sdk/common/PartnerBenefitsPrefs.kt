/*
 * Holds partner benefit data that Gson maps from snake_case JSON keys. It also derives an EAP
 * member classification from the remaining coupon count and the contracted product flag types.
 */
package com.synorio.maca_android_sdk.common

import com.synorio.maca_android_sdk.response.PartnerContractedInfo
import com.google.gson.annotations.SerializedName

data class PartnerBenefitsPrefs(
    @SerializedName("remained_coupon_count") val remainedCouponCount: Float?,
    @SerializedName("partner_has_contracted_face_counselling") val partnerHasContractedFaceCounselling: Boolean?,
    @SerializedName("partner_contract_product_flag_type") val partnerContractProductFlagType: List<Int>?,
    @SerializedName("partner_contracted_info") val partnerContractedInfo: PartnerContractedInfo?,
    @SerializedName("is_eap_easy_payment") val isEapEasyPayment: Boolean? = null,
) {
    /**
     * EAP 회원사분류
     */
    val eapType: Int
        get() {
            // eap 고객 유형
            var eapType = 0
            // 1-1. 남은 쿠폰 수 정보 없음
            if (remainedCouponCount == null) { // 1-1
                // This check comes first, so a null count yields 1 even when the flag list is also
                // empty.
                eapType = 1
            }
            // 1-2. 계약 상품 유형 없음
            else if (partnerContractProductFlagType.isNullOrEmpty()) { // 1-2
                eapType = 3
            }
            // 1-3-1. 남은 쿠폰 없음
            else if (remainedCouponCount <= 0f) { // 1-3-1
                // Zero or negative counts land here. For example, a count of 0.0 with flags [1]
                // gives 4, while 2.5 gives 5.
                eapType = 4
            }
            // 1-3-2. 남은 쿠폰 있음
            else { // 1-3-2
                eapType = 5
            }
            // Only 1, 3, 4 or 5 can be returned, because every branch overwrites the initial 0.
            return eapType
        }
}
