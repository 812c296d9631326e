/*
 * Holds a Gson-parsed page of counseling sessions, together with lookup maps for related vouchers,
 * payment associations and counselors, plus cursor values for fetching the adjacent pages. Only
 * errors comes through the constructor, which satisfies CustomResponse. Every other field is a
 * mutable nullable property that Gson fills by its serialized key, and any key absent from the
 * JSON stays null.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingVoucher
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PaymentSaleProductAssociation
import com.google.gson.annotations.SerializedName

/**
 * Only errors is a constructor property, so the generated equals, hashCode, toString and copy
 * ignore all body fields. Two responses with different sessions but equal errors therefore compare
 * equal.
 */
data class CounsellingSessionsResponse(override val errors: List<ErrorResponse>?): CustomResponse {
    @SerializedName("counselling_sessions")
    var counselingSessionList: List<CounselingSession>? = null

    /**
     * Related records come as separate maps keyed by string rather than nested in sessions; an
     * absent key yields null, not an empty map.
     */
    @SerializedName("counselling_voucher_id_map")
    var counselingVoucherIdMap: Map<String, CounselingVoucher>? = null

    @SerializedName("payment_sale_product_association_id_map")
    var paymentSaleProductAssociationIdMap: Map<String, PaymentSaleProductAssociation>? = null

    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor>? = null

    @SerializedName("is_loading")
    var isLoading: Boolean? = null

    //next Page
    @SerializedName("next_csua_p")
    var nextCsuaP: String? = null

    @SerializedName("next_csua_lsut")
    var nextCsuaLsut: Long? = null

    @SerializedName("next_csua_rt")
    var nextCsuaRt: Long? = null

    @SerializedName("next_csua_tt")
    var nextCsuaTt: Long? = null

    @SerializedName("next_csua_tf")
    var nextCsuaTf: Long? = null

    @SerializedName("next_p")
    var nextP: String? = null

    @SerializedName("next_rt")
    var nextRt: Long? = null

    @SerializedName("next_lsut")
    var nextLsut: Long? = null

    @SerializedName("next_tf")
    var nextTf: Long? = null

    @SerializedName("next_tt")
    var nextTt: Long? = null

    //Prev Page
    @SerializedName("prev_csua_p")
    var prevCsuaP: String? = null

    @SerializedName("prev_csua_lsut")
    var prevCsuaLsut: Long? = null

    @SerializedName("prev_csua_rt")
    var prevCsuaRt: Long? = null

    @SerializedName("prev_csua_tt")
    var prevCsuaTt: Long? = null

    @SerializedName("prev_csua_tf")
    var prevCsuaTf: Long? = null

    @SerializedName("prev_p")
    var prevP: String? = null

    @SerializedName("prev_rt")
    var prevRt: Long? = null

    @SerializedName("prev_tf")
    var prevTf: Long? = null

    @SerializedName("prev_tt")
    var prevTt: Long? = null

    @SerializedName("prev_lsut")
    var prevLsut: Long? = null
}
