/*
 * Gathers the checkout payload: the available payment methods plus several lookup maps keyed by
 * string IDs, from which callers resolve sale templates, their associations and counselling
 * vouchers.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.AvailablePaymentMethod
import com.synorio.maca_android_sdk.common.CounselingVoucher
import com.synorio.maca_android_sdk.common.PartnerCouponStatus
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.common.SaleTemplateIdSaleTemplateProductAssociations
import com.synorio.maca_android_sdk.common.SellerIdSellerSaleTemplateAssociations
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and toString use only errors, because every other property lies outside the
 * primary constructor.
 */
data class CheckoutResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("available_payment_methods")
    var availablePaymentMethodList: List<AvailablePaymentMethod>? = null
    @SerializedName("sale_template_id_map")
    var saleTemplateIdMap: Map<String, SaleTemplate>? = null
    /**
     * Values are lists, so one key can carry several associations.
     */
    @SerializedName("seller_id_seller_sale_template_associations_map")
    var sellerIdSellerSaleTemplateAssociationsIdMap: Map<String, List<SellerIdSellerSaleTemplateAssociations>>? = null
    @SerializedName("sale_template_id_sale_template_product_associations_map")
    var saleTemplateIdSaleTemplateProductAssociationsMap: Map<String, List<SaleTemplateIdSaleTemplateProductAssociations>>? = null
    @SerializedName("counselling_voucher_id_map")
    var counselingVoucherIdMap: Map<String, CounselingVoucher>? = null
    /**
     * Only this property has a private setter, so callers read it but cannot reassign it.
     */
    @SerializedName("partner_coupon_status")
    var partnerCouponStatus: PartnerCouponStatus? = null
        private set
}
