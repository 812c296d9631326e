/*
 * Declares, as abstract properties, the full set of values that make up one payment sale record,
 * and every implementing class must supply storage and values for each of them. Each property
 * pairs a snake_case key string with a camelCase Kotlin name, and every type is nullable so an
 * implementation can report a missing value as null. Most properties are read-only vals. Only the
 * translated currency and payment method labels, isEmpty, effectivePeriod and the six counseling
 * voucher flags are vars, so these are the only values callers can reassign after construction.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.common.PrefetchedImageInfosNew
import com.google.gson.annotations.SerializedName

/**
 * Abstract model representing user's etms payment sale.
 */
abstract class EtmsPaymentSaleData {
    /**
     * An abstract property has no backing field, so the key is placed on the getter with the get
     * target rather than on a field. The key string, not the property name, is what links a
     * property to its data, and several differ from their names: used_up_cnt sits on usedCnt, and
     * the has_..._counselling_voucher keys sit on properties spelled Counseling. Renaming a
     * property leaves its key unchanged, while editing a key string changes which entry the
     * property is matched to.
     */
    @get:SerializedName("product_quantity")
    abstract val productQuantity: Int?

    @get:SerializedName("total_amount")
    abstract val totalAmount: Double?

    @get:SerializedName("total_amount_canonicalized")
    abstract val totalAmountCanonicalized: Double?

    @get:SerializedName("currency_unit")
    abstract val currencyUnit: Int?

    @get:SerializedName("currency_unit_translated")
    abstract var currencyUnitTranslated: String?

    @get:SerializedName("payment_gateway_id")
    abstract val paymentGatewayId: Int?

    @get:SerializedName("payment_method_type")
    abstract val paymentMethodType: Int?

    @get:SerializedName("payment_method_type_translated")
    abstract var paymentMethodTypeTranslated: String?

    @get:SerializedName("is_direct")
    abstract val isDirect: Boolean?

    @get:SerializedName("purchaser_id")
    abstract val purchaserId: String?

    @get:SerializedName("sale_id")
    abstract val saleId: String?

    @get:SerializedName("payment_sale_id")
    abstract val paymentSaleId: String?

    @get:SerializedName("sale_template_code")
    abstract val saleTemplateCode: String?

    @get:SerializedName("sale_template_name")
    abstract val saleTemplateName: String?

    @get:SerializedName("counselor_name")
    abstract val counselorName: String?

    @get:SerializedName("registered_time")
    abstract val registeredTime: Long?

    @get:SerializedName("status")
    abstract val status: Int?

    @get:SerializedName("status_string")
    abstract val statusString: String?

    @get:SerializedName("status_translated")
    abstract val statusTranslated: String?

    @get:SerializedName("is_auto_payment")
    abstract val isAutoPayment: Boolean?

    @get:SerializedName("has_sale_template")
    abstract val hasSaleTemplate: Boolean?

    @get:SerializedName("has_counselling_link")
    abstract val hasCounsellingLink: Boolean?

    @get:SerializedName("counselling_link_id")
    abstract val counsellingLinkId: String?

    @get:SerializedName("last_status_update_time")
    abstract val lastStatusUpdateTime: Long?

    @get:SerializedName("is_effective_period_end_time_set")
    abstract val isEffectivePeriodEndTimeSet: Boolean?

    @get:SerializedName("effective_period_start_time")
    abstract val effectivePeriodStartTime: Long?

    @get:SerializedName("effective_period_end_time")
    abstract val effectivePeriodEndTime: Long?

    @get:SerializedName("seller_id")
    abstract val sellerId: String?

    @get:SerializedName("request_cnt")
    abstract val requestCnt: Int?

    @get:SerializedName("payment_id")
    abstract val paymentId: String?

    @get:SerializedName("is_reviewed")
    abstract val isReviewed: Boolean?

    @get:SerializedName("quantity")
    abstract val quantity: Int?

    @get:SerializedName("used_up_cnt")
    abstract val usedCnt: Int?

    @get:SerializedName("product_quantity_in_use")
    abstract val productQuantityInUse: Int?

    @get:SerializedName("product_quantity_residual")
    abstract val productQuantityResidual: Int?

    @get:SerializedName("sellers_gain_last_update_time")
    abstract val sellersGainLastUpdateTime: Long?

    @get:SerializedName("sellers_gain")
    abstract val sellersGain: Double?

    @get:SerializedName("sellers_gain_paid")
    abstract val sellersGainPaid: Double?

    @get:SerializedName("sellers_gain_due")
    abstract val sellersGainDue: Double?

    @get:SerializedName("sellers_gain_estimated")
    abstract val sellersGainEstimated: Double?

    @get:SerializedName("sellers_gain_complete")
    abstract val sellersGainComplete: Double?

    @get:SerializedName("sellers_gain_settlement_status")
    abstract val sellersGainSettlementStatus: Int?

    @get:SerializedName("sellers_gain_currency_unit")
    abstract val sellersGainCurrencyUnit: Int?

    @get:SerializedName("sellers_gain_paid_last_update_time")
    abstract val sellersGainPaidLastUpdateTime: Long?

    @get:SerializedName("sellers_gain_paid_currency_unit")
    abstract val sellersGainPaidCurrencyUnit: Int?

    @get:SerializedName("sellers_gain_due_last_update_time")
    abstract val sellersGainDueLastUpdateTime: Long?

    @get:SerializedName("sellers_gain_due_currency_unit")
    abstract val sellersGainDueCurrencyUnit: Int?

    @get:SerializedName("sellers_gain_estimated_last_update_time")
    abstract val sellersGainEstimatedLastUpdateTime: Long?

    @get:SerializedName("partner_type")
    abstract val partnerType: Int?

    @get:SerializedName("payment_time")
    abstract val paymentTime: Long?

    @get:SerializedName("total_cnt")
    abstract val totalCnt: Int?

    @get:SerializedName("agree_cnt")
    abstract val agreeCnt: Int?

    @get:SerializedName("product_quantity_used_up")
    abstract val productQuantityUsedUp: Int?

    @get:SerializedName("sale_template_version")
    abstract val saleTemplateVersion: String?

    @get:SerializedName("n_used_coupons")
    abstract val nUsedCoupons: Int?

    @get:SerializedName("n_effective_coupons")
    abstract val nEffectiveCoupons: Int?

    @get:SerializedName("prefetched_image_infos")
    abstract val prefetchedImageInfos: List<PrefetchedImageInfo>?

    @get:SerializedName("prefetched_image_infos_new")
    abstract val prefetchedImageInfosNew: List<PrefetchedImageInfosNew>?

    @get:SerializedName("is_subscribe")
    abstract val isSubscribe: Boolean?

    @get:SerializedName("flag_type")
    abstract val flagType: Int?

    @get:SerializedName("is_empty")
    abstract var isEmpty: Boolean?

    @get:SerializedName("effective_period")
    abstract var effectivePeriod: Int?

    @get:SerializedName("has_instant_text_chat_counselling_voucher")
    abstract var hasInstantTextChatCounselingVoucher: Boolean?

    @get:SerializedName("has_instant_voice_counselling_voucher")
    abstract var hasInstantVoiceCounselingVoucher: Boolean?

    @get:SerializedName("has_text_chat_counselling_voucher")
    abstract var hasTextChatCounselingVoucher: Boolean?

    @get:SerializedName("has_text_letter_counselling_voucher")
    abstract var hasTextLetterCounselingVoucher: Boolean?

    @get:SerializedName("has_voice_counselling_voucher")
    abstract var hasVoiceCounselingVoucher: Boolean?

    @get:SerializedName("has_video_counselling_voucher")
    abstract var hasVideoCounselingVoucher: Boolean?

    @get:SerializedName("remaining_cnt")
    abstract val remainingCnt: Int?

    @get:SerializedName("possible_cnt")
    abstract val possibleCnt: Int?
}
