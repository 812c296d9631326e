/*
 * Binds RetrofitCallback to CommonCodesResponse for FindProFilterRepositoryImpl's common-code
 * call; it matches FindGroupFilterCommonCodesCallback, and both overrides pass straight to the
 * base.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import retrofit2.Call
import retrofit2.Response

internal class FindProFilterCommonCodesCallback(
    onSuccess: (CommonCodesResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<CommonCodesResponse>(
        onSuccess,
        onFailure
    ) {
    /**
     * Retrofit passes every HTTP reply here, error statuses included, so telling success apart is
     * left to RetrofitCallback.
     */
    override fun onResponse(
        call: Call<CommonCodesResponse>,
        response: Response<CommonCodesResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<CommonCodesResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
