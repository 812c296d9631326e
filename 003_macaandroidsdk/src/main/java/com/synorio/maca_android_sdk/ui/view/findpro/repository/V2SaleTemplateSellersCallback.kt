/*
 * Adapts Retrofit's callback to the sale-template sellers response for
 * requestV2SaleTemplateSellers. Because that method also backs the suspending variant, whatever
 * RetrofitCallback passes to onSuccess or onFailure decides that variant's return value.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

import retrofit2.Call
import retrofit2.Response

class V2SaleTemplateSellersCallback(
    onSuccess: ((V2SaleTemplateSellersResponse) -> (Unit)),
    onFailure: ((String) -> (Unit)),
) : RetrofitCallback<V2SaleTemplateSellersResponse>(onSuccess, onFailure) {
    /**
     * Forwards to super without changes. The split between success and failure lives in
     * RetrofitCallback.
     */
    override fun onResponse(
        call: Call<V2SaleTemplateSellersResponse>,
        response: Response<V2SaleTemplateSellersResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<V2SaleTemplateSellersResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
