/*
 * Declares the data source for choosing a coupon: the sellers a coupon targets, plus a counselor
 * list.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CouponTargetSellersRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CouponTargetSellersResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

interface MyCouponSelectRepository {
    /**
     * Nothing is returned. The outcome is reported through the lambdas, in the same callback style
     * as the other repositories.
     */
    fun requestCouponTargetSellers(
        request: CouponTargetSellersRequest,
        onSuccess: (result: CouponTargetSellersResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

    /**
     * The parameters match HomeRepositoryImpl.findProList, so an implementation can issue the same
     * v2 counselors call.
     */
    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (result: V2CounselorsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )

}
