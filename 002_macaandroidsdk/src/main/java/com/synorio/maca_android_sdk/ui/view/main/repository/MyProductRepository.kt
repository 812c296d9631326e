/*
 * Declares the data access for a user's products: payment sales, ETMS payment sales, counselor
 * lists, external resources and the unified voucher list. Every method has the same shape: a
 * request object plus three callbacks. The callbacks receive the parsed response, an
 * ErrorResponse, or a nullable message String. Results come back only through these callbacks, so
 * callers must handle all three paths. None of the callbacks return a value.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.EtmsPaymentSaleListRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.PaymentSalesType1Request
import com.synorio.maca_android_sdk.request.PaymentSalesType2Request
import com.synorio.maca_android_sdk.request.UnifiedVoucherListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.PaymentSalesType1Response
import com.synorio.maca_android_sdk.response.PaymentSalesType2Response
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

/**
 * onFailure here takes a nullable String, so handlers must accept a null message.
 * QuestionnaireCoachRepository passes a non-null String instead.
 */
internal interface MyProductRepository {
    fun requestPaymentSalesType1(
        request: PaymentSalesType1Request,
        onSuccess: (PaymentSalesType1Response) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )

    fun requestPaymentSalesType2(
        request: PaymentSalesType2Request,
        onSuccess: (PaymentSalesType2Response) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * Takes a V2CounselorsRequest and delivers a V2CounselorsResponse.
     */
    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )

    fun requestEtmsPaymentSales(
        request: EtmsPaymentSaleListRequest,
        onSuccess: (EtmsPaymentSaleListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )

    fun requestExternalResources(
        request: ExternalResourcesRequest,
        onSuccess: (ExternalResourcesResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * Follows the same three-callback contract as the other methods.
     */
    fun requestUnifiedVoucherList(
        request: UnifiedVoucherListRequest,
        onSuccess: (UnifiedVoucherListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )
}
