/*
 * Declares the contract for the product-selection requests. Three methods report through
 * callbacks, and one suspends and returns the outcome. Each takes onSuccess for a parsed body,
 * notSuccess for an ErrorResponse and onFailure for a message string.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

interface SelectProductRepository {

    /**
     * The nullable id is forwarded unchanged by SelectProductRepositoryImpl.
     */
    fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * All request filters travel in one V2SaleTemplateSellersRequest object.
     */
    fun requestV2SaleTemplateSellers(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    fun requestEapPartnerBenefitBand(
        request: EapPartnerBenefitBandRequest,
        onSuccess: (EapPartnerBenefitBandResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Takes the same callbacks as the method above but hands the body back directly. In
     * SelectProductRepositoryImpl, null stands for every outcome other than success.
     */
    suspend fun requestV2SaleTemplateSellersSuspending(
        request: V2SaleTemplateSellersRequest,
        onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ): V2SaleTemplateSellersResponse?
}
