/*
 * Declares the calls behind an interpret-counselling profile: the profile by id, its V2 reviews,
 * and an EAP partner benefit band. Each method reports its outcome through onSuccess, notSuccess
 * or onFailure rather than a return value.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetInterpretCounsellingReviewsRequest
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingReviewsResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingIdResponse

interface InterpretProfileRepository {
    /**
     * The id is nullable, so an implementation decides what happens when no profile id is
     * available.
     */
    fun requestInterpretProfile(id: String?, onSuccess: (InterpretCounsellingIdResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)

    /**
     * The V2 reviews call takes a GetInterpretCounsellingReviewsRequest instead of a bare id,
     * unlike the profile call.
     */
    fun requestV2GetInterpretCounsellingReviews(request: GetInterpretCounsellingReviewsRequest, onSuccess: (GetInterpretCounsellingReviewsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)

    fun requestEapPartnerBenefitBand(request: EapPartnerBenefitBandRequest, onSuccess: (EapPartnerBenefitBandResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
}
