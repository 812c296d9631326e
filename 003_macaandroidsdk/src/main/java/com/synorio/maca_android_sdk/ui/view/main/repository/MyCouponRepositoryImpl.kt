package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.IssuedCouponsResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface

/**
 * The user's issued coupons from the find-pro API. Errors the server reports in the body reach
 * onSuccess (the view model reads them); transport and HTTP errors reach onFailure.
 */
class MyCouponRepositoryImpl : MyCouponRepository {
    /**
     * Returns at once. A callback runs when Retrofit's response arrives. The request's fields must
     * stay in step with the parameters of issuedCoupons.
     */
    override fun requestIssuedCoupons(
        request: IssuedCouponsRequest,
        onSuccess: (result: IssuedCouponsResponse) -> Unit,
        notSuccess: (errorMessage: ErrorResponse) -> Unit,
        onFailure: (errorMessage: String) -> Unit
    ) {
        // Positional, in the parameter order of FindProApiInterface.issuedCoupons.
        ServiceClient.createService(FindProApiInterface::class.java).issuedCoupons(
            request.ids, request.hasIcr, request.icrids, request.cids, request.ct, request.currentPartnerId,
            request.pslb, request.psub, request.pelb, request.peub, request.dm, request.md, request.hasOwner,
            request.oids, request.tSellersT, request.tSellers, request.tStT, request.tStids, request.tStcodes,
            request.tStvl, request.tStvu, request.rt, request.lsut, request.icrt, request.s, request.o,
            request.d, request.p, request.n
        ).enqueue(object : RetrofitCallback<IssuedCouponsResponse>(onSuccess, onFailure) {})
    }
}
