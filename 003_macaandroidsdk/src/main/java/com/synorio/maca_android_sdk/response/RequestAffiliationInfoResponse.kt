/*
 * Gson-mapped reply to an affiliation member lookup, with API errors from CustomResponse plus
 * status, message and result.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

// 제휴 회원 정보 조회 요청 Response Data
data class RequestAffiliationInfoResponse(override val errors: List<ErrorResponse>?) :
    CustomResponse {
    /**
     * Body properties sit outside data-class equals, hashCode, toString and copy, which see only
     * errors.
     */
    @SerializedName("status_code")
    var statusCode: Long? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: AffiliationData? = null
}
