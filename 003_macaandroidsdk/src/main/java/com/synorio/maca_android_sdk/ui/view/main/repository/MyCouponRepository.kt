/*
 * Declares how issued coupons are requested; results come back through success, non-success and
 * failure lambdas rather than a return value.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.IssuedCouponsResponse

interface MyCouponRepository {
    /**
     * notSuccess receives a parsed ErrorResponse, while onFailure gets only a plain message
     * string.
     */
    fun requestIssuedCoupons(
        request: IssuedCouponsRequest,
        onSuccess: (result: IssuedCouponsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    )
}
