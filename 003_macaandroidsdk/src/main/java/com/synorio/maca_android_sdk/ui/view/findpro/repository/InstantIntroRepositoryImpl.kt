/*
 * Issues two asynchronous Retrofit calls: a direct-counselling lock through FindProApiInterface
 * and a banner fetch through the general ApiInterface. Both build their service with
 * ServiceClient, enqueue the call, and leave dispatch to a RetrofitCallback that is given
 * onSuccess and onFailure. No state is kept between calls.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingLockRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingLockResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import retrofit2.Call
import retrofit2.Response

class InstantIntroRepositoryImpl : InstantIntroRepository {

    override fun requestDirectCounsellingLock(
        request: DirectCounsellingLockRequest,
        onSuccess: (DirectCounsellingLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Sends the whole request object as the call argument, whereas requestBanners unpacks its
        // fields one by one.
        ServiceClient.createService(FindProApiInterface::class.java).directCounsellingLock(request)
            .enqueue(object : RetrofitCallback<DirectCounsellingLockResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<DirectCounsellingLockResponse>,
                    response: Response<DirectCounsellingLockResponse>,
                ) {
                    // Only forwards to RetrofitCallback, so response routing is defined entirely
                    // there.
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<DirectCounsellingLockResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestBanners(
        request: BannersRequest,
        onSuccess: (BannersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Banners come from ApiInterface rather than FindProApiInterface, and the seven request
        // fields are passed by position, so their order must match the parameter order of the
        // banners method.
        ServiceClient.createService(ApiInterface::class.java)
            .banners(request.app, request.w, request.h, request.n, request.ex, request.exBan, request.type)
            .enqueue(object : RetrofitCallback<BannersResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<BannersResponse>, response: Response<BannersResponse>) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<BannersResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
