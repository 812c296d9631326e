/*
 * Holds the result of an optimize-coupon-redemption call as Gson maps it from JSON. It carries the
 * issued coupon IDs split into optimal, redundant and unusable lists, the redemption maps, lookup
 * maps for coupons, sales and sale templates, and the totals with their currency. Every field is
 * nullable, so a key missing from the JSON leaves it null.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.CouponRedemption
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.common.Sale
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.google.gson.annotations.SerializedName

/**
 * Only errors is a constructor property, so the generated equals, hashCode, toString and copy
 * ignore every field in the body.
 */
data class OptimizeCouponRedemptionResponse(
    override val errors: List<ErrorResponse>?,
) : CustomResponse {
    @SerializedName("optimally_redeemable_issued_coupon_ids")
    var optimallyRedeemableIssuedCouponIdList: List<String>? = null

    @SerializedName("redundant_issued_coupon_ids")
    var redundantIssuedCouponIds: List<String>? = null

    @SerializedName("not_usable_issued_coupon_ids")
    var notUsableIssuedCouponIds: List<String>? = null

    /**
     * A two-level lookup: both the outer key and the inner key must match to reach a
     * CouponRedemption, and either level may lack an entry.
     */
    @SerializedName("seller_id_sale_template_code_coupon_redemption_map")
    var sellerIdSaleTemplateCodeCouponRedemptionMap: Map<String, Map<String, CouponRedemption>>? =
        null

    @SerializedName("sale_id_coupon_redemption_map")
    var saleIdCouponRedemptionMap: Map<String, CouponRedemption>? = null

    @SerializedName("issued_coupon_id_map")
    var issuedCouponIdMap: Map<String, IssuedCoupon>? = null

    @SerializedName("coupon_id_map")
    var couponIdMap: Map<String, Coupon>? = null

    @SerializedName("sale_id_map")
    var saleIdMap: Map<String, Sale>? = null

    @SerializedName("seller_id_sale_template_code_map")
    var sellerIdSaleTemplateCodeMap: Map<String, String>? = null

    @SerializedName("sale_template_code_map")
    var saleTemplateCodeMap: Map<String, SaleTemplate>? = null

    /**
     * Both amounts are Double, so they carry binary floating-point rounding.
     */
    @SerializedName("sub_total")
    var subTotal: Double? = null

    @SerializedName("total")
    var total: Double? = null

    @SerializedName("currency")
    var currency: Int? = null

    @SerializedName("currency_string")
    var currencyString: String? = null

    @SerializedName("currency_translated")
    var currencyTranslated: String? = null
}
