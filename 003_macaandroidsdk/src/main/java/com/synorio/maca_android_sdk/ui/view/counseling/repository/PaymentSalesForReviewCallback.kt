/*
 * Handles PaymentSalesForReviewResponse results by delegation alone. The constructor passes both
 * lambdas to RetrofitCallback, and neither override changes what the base class does.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PaymentSalesForReviewResponse
import retrofit2.Call
import retrofit2.Response

/**
 * レビュー用の決済情報取得API
 */
class PaymentSalesForReviewCallback(
    onSuccess: (PaymentSalesForReviewResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<PaymentSalesForReviewResponse>(onSuccess, onFailure) {

    /**
     * Retrofit invokes this whenever a response arrives, whatever its status.
     */
    override fun onResponse(
        call: Call<PaymentSalesForReviewResponse>,
        response: Response<PaymentSalesForReviewResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Invoked on I/O failure.
     */
    override fun onFailure(call: Call<PaymentSalesForReviewResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
