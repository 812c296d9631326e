/*
 * Declares four asynchronous lookups: counselor search, payment-sale list, external resources and
 * unified voucher list. Each takes a request object and three lambdas, for a parsed success body,
 * an ErrorResponse, or a failure message. The methods return nothing, so results reach the caller
 * only through these lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.EtmsPaymentSaleListRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.UnifiedVoucherListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

interface MyProductRepository {
    /**
     * Shares its signature with MyCouponSelectRepositoryImpl.findProList, and both implementations
     * send V2CounselorsRequest through FindProApiInterface.v2Counselors.
     */
    fun findProList(request: V2CounselorsRequest, onSuccess: (V2CounselorsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestEtmsPaymentSales(request: EtmsPaymentSaleListRequest, onSuccess: (EtmsPaymentSaleListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestExternalResources(request: ExternalResourcesRequest, onSuccess: (ExternalResourcesResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestUnifiedVoucherList(request: UnifiedVoucherListRequest, onSuccess: (UnifiedVoucherListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
}
