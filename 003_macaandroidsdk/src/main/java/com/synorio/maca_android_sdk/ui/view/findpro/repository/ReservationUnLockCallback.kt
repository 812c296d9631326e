/*
 * Handles the reservation-unlock call by passing both lambdas to RetrofitCallback; each override
 * forwards to super, so what reaches onSuccess or onFailure is decided entirely by the base class.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse

import retrofit2.Call
import retrofit2.Response

/**
 * The onFailure lambda takes a String while Retrofit reports a Throwable, so whatever text reaches
 * it comes from RetrofitCallback.
 */
class ReservationUnLockCallback(
    onSuccess: ((ReservationUnLockResponse) -> (Unit)),
    onFailure: ((String) -> (Unit)),
) : RetrofitCallback<ReservationUnLockResponse>(onSuccess, onFailure) {
    override fun onResponse(
        call: Call<ReservationUnLockResponse>,
        response: Response<ReservationUnLockResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<ReservationUnLockResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
