/*
 * Retrofit callback for PaymentSalesResponse that adds nothing beyond its type. The success and
 * failure lambdas pass unchanged to RetrofitCallback.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PaymentSalesResponse
import retrofit2.Call
import retrofit2.Response

/**
 * 決済情報の取得
 */
class PaymentSalesCallback(
    onSuccess: (PaymentSalesResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<PaymentSalesResponse>(onSuccess, onFailure) {

    /**
     * Forwards each received HTTP response to the base class.
     */
    override fun onResponse(
        call: Call<PaymentSalesResponse>,
        response: Response<PaymentSalesResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Forwards transport errors as well.
     */
    override fun onFailure(call: Call<PaymentSalesResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
