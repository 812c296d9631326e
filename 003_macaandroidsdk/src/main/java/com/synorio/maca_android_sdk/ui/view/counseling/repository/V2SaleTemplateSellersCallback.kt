/*
 * Retrofit callback for V2SaleTemplateSellersResponse whose only job is its type. Its constructor
 * arguments and both Retrofit events pass through to RetrofitCallback without change.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse
import retrofit2.Call
import retrofit2.Response

/**
 * A callback class for v2 sale template sellers
 */
class V2SaleTemplateSellersCallback (
    onSuccess: (V2SaleTemplateSellersResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<V2SaleTemplateSellersResponse>(onSuccess, onFailure) {

    /**
     * Reached for each response Retrofit receives, whether 2xx or otherwise.
     */
    override fun onResponse(
        call: Call<V2SaleTemplateSellersResponse>,
        response: Response<V2SaleTemplateSellersResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Reached on transport-level failures.
     */
    override fun onFailure(call: Call<V2SaleTemplateSellersResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
