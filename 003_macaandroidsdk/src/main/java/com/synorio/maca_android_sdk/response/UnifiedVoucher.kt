/*
 * Holds one voucher record that Gson builds from JSON, matching each snake_case key through the
 * SerializedName annotation placed on the backing field, since Gson reads fields rather than
 * Kotlin properties. Every property is nullable, so an absent or null key leaves its value null.
 * Nested objects such as counselor, metadata, pricing, quantity and reservations are parsed into
 * their own types in the same pass.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.google.gson.annotations.SerializedName

/**
 * Four parameters (is30min, isDirect, isRealtime, saleTemplateId) have no default and must be
 * passed when the class is built in Kotlin. isRealtime and saleTemplateId are var and take part in
 * the generated equals and hashCode, so changing either one changes equality.
 */
data class UnifiedVoucher(

	@field:SerializedName("center_name")
	val centerName: String? = null,

	@field:SerializedName("center_phone_number")
	val centerPhoneNumber: String? = null,

	@field:SerializedName("counselling_link_id")
	val counsellingLinkId: Long? = null,

	@field:SerializedName("counselor")
	val counselor: Counselor? = null,

	@field:SerializedName("coupon_discount")
	val couponDiscount: Float? = null,

	@field:SerializedName("coupon_discount_method")
	val couponDiscountMethod: Int? = null,

	@field:SerializedName("expiry_date")
	val expiryDate: Long? = null,

	@field:SerializedName("expiry_days_remaining")
	val expiryDaysRemaining: Int? = null,

	@field:SerializedName("flag_type")
	val flagType: Int? = null,

	@field:SerializedName("is_30min")
	val is30min: Boolean?,

	@field:SerializedName("is_direct")
	val isDirect: Boolean?,

	@field:SerializedName("is_realtime")
	var isRealtime: Boolean?,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("is_partner_purchase")
	val isPartnerPurchase: Boolean? = null,

	@field:SerializedName("metadata")
	val metadata: VoucherMetadata? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("partner_name")
	val partnerName: String? = null,

	@field:SerializedName("payment_method_type")
	val paymentMethodType: Int? = null,

	@field:SerializedName("pricing")
	val pricing: Pricing? = null,

	@field:SerializedName("quantity")
	val quantity: Quantity? = null,

	@field:SerializedName("reservations")
	val reservations: List<Reservation>? = null,

	@field:SerializedName("sale_template_id")
	var saleTemplateId: String?,

	@field:SerializedName("unified_voucher_status_string")
	val unifiedVoucherStatusString: String? = null,

	@field:SerializedName("unified_voucher_status_translated")
	val unifiedVoucherStatusTranslated: String? = null,

	@field:SerializedName("unified_voucher_type")
	val unifiedVoucherType: Int? = null,

	@field:SerializedName("voucher_type")
	val voucherType: String? = null
)
