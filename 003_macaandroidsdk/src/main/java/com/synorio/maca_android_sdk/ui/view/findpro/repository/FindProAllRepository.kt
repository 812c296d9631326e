/*
 * Declares the asynchronous calls for banners, counselor and product lists, partner benefit bands
 * and a payment check. Every method returns Unit and hands its outcome to lambdas the caller
 * supplies, so any follow-up work must happen inside those callbacks. Each call pairs its own
 * request type with a matching response type.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetSaleTemplateGroupRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetSaleTemplateGroupResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

/**
 * Every method takes onSuccess with a typed response, notSuccess with an ErrorResponse and
 * onFailure with only a String. This lets an implementation keep an error response apart from a
 * failure that carries just a message. interpretCounsellingList is the only call that takes no
 * request argument.
 */
interface FindProAllRepository {
    /**
     * 전체 배너 API
     */
    fun requestBanners(
        request: BannersRequest,
        onSuccess: (BannersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
    /**
     * 전문가 탭 - 상품 리스트
     */
    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * 전체 - 기업 제휴 상품
     */
    fun saleTemplateGroupList(
        request: GetSaleTemplateGroupRequest,
        onSuccess: (GetSaleTemplateGroupResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * 전체 - 적성 상품
     */
    fun interpretCounsellingList(
        onSuccess: (InterpretCounsellingsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * 전문가 탭 - 1:1 상담
     */
    fun requestDirectCounsellingCounselorList(
        request: DirectCounsellingCounselorListRequest,
        onSuccess: (DirectCounsellingCounselorListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * 기업 배너
     */
    fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The request here is a plain String rather than a request class, so the type does not check
     * what content it holds.
     */
    fun requestCheckHasPayment(
        request: String,
        onSuccess: (CheckHasPaymentResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
