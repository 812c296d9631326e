/*
 * Binds RetrofitCallback to SaleTemplateGroupIdResponse for the group lookup that
 * GroupProfileRepositoryImpl.requestGroupProfile enqueues.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import retrofit2.Call
import retrofit2.Response

internal class GroupProfileCallback(
    onSuccess: (SaleTemplateGroupIdResponse) -> Unit,
    onFailure: (String) -> Unit
) :
    RetrofitCallback<SaleTemplateGroupIdResponse>(
        onSuccess,
        onFailure
    ) {
    override fun onResponse(
        call: Call<SaleTemplateGroupIdResponse>,
        response: Response<SaleTemplateGroupIdResponse>
    ) {
        super.onResponse(call, response)
    }
    /**
     * Retrofit calls this rather than onResponse when the call fails without a usable reply; like
     * onResponse it just hands off to the base.
     */
    override fun onFailure(call: Call<SaleTemplateGroupIdResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
