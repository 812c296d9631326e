/*
 * Declares the calls for choosing a counselling product: counsellors by id, sale template sellers
 * in a V1 and a V2 form, and the EAP partner benefit band. The first four methods return Unit and
 * report only through their callbacks. The suspending V2 variant also returns the response
 * directly.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.SaleTemplateSellersResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

interface SelectProductRepository {
    fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Uses the V1 request and response types. The V2 calls below take different types and cannot
     * share a request object with this one.
     */
    fun requestSaleTemplateSellers(
            request: SaleTemplateSellersRequest,
            onSuccess: (SaleTemplateSellersResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String?) -> Unit,
    )

    /**
     * Its request and response types are the same as those of the suspending variant, so both
     * forms can be built from one V2SaleTemplateSellersRequest.
     */
    fun requestV2SaleTemplateSellers(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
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

    /**
     * Takes the same callbacks and also returns the response. The interface does not say whether
     * the callbacks still fire when a value is returned, so check the implementation before
     * relying on either path.
     */
    suspend fun requestV2SaleTemplateSellersSuspending(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
        ): V2SaleTemplateSellersResponse
}
