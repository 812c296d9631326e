/*
 * Declares the data calls for an interpret counselling expert profile: the profile by id, the
 * expert lookup, the V2 reviews and the EAP partner benefit band. Every method returns Unit and
 * offers three callbacks: a typed success response, an ErrorResponse, or a nullable failure
 * message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetInterpretCounsellingReviewsRequest
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingExpertResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingReviewsResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingIdResponse

/**
 * requestEapPartnerBenefitBand has the same signature as in SelectProductRepository, so one
 * implementation can serve both.
 */
interface InterpretProfileRepository {

    /**
     * The id is nullable, and this signature leaves what a null id means to the implementation.
     */
    fun requestInterpretProfile(
        id: String?,
        onSuccess: (InterpretCounsellingIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /** 해석 상담 전문가 조회 */
    fun requestGetInterpretCounsellingExpert(
        onSuccess: (GetInterpretCounsellingExpertResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /** 해석 상담 리뷰 조회 */
    fun requestV2GetInterpretCounsellingReviews(
        request: GetInterpretCounsellingReviewsRequest,
        onSuccess: (GetInterpretCounsellingReviewsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /** EAP 파트너 혜택 밴드 */
    fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )
}
