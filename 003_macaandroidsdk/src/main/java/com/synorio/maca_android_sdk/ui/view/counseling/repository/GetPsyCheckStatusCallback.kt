/*
 * Maps the Retrofit result of a status request onto three lambdas without using RetrofitCallback.
 * A 2xx reply with a body goes to onSuccess, and a 4xx or 5xx reply whose error body parses into
 * ErrorResponse goes to notSuccess. An unparsed error body, any other status, and transport
 * failures reach onFailure as text.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import android.widget.Toast
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetPsyCheckStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class GetPsyCheckStatusCallback(
    private val onSuccess: (response: GetPsyCheckStatusResponse) -> Unit,
    private val onFailure: (error: String) -> Unit,
    private val notSuccess: (response: ErrorResponse) -> Unit
)
    : Callback<GetPsyCheckStatusResponse> {
    override fun onResponse(
        call: Call<GetPsyCheckStatusResponse>,
        response: Response<GetPsyCheckStatusResponse>
    ) {
        val resp: GetPsyCheckStatusResponse? = response.body()
        // Both checks matter: a 204 reply counts as successful but has a null body, so it takes
        // the else branch and ends in onFailure.
        if (resp != null && response.isSuccessful) {
            onSuccess(resp)
        } else {
            // HttpException is built only to read the status code; it is never thrown.
            val exception = HttpException(response)
            val statusCode = exception.code()
            if(statusCode in 400..599) {
                response.errorBody()?.let {
                    val errorResponse = ServiceClient.getErrorResponse(it)
                    if (errorResponse != null) {
                        notSuccess(errorResponse)
                    } else {
                        // If the body cannot be parsed, the user sees a toast and onFailure is
                        // invoked with the status message.
                        Toast.makeText(MindCafeApplication.applicationContext(), "Host Error", Toast.LENGTH_SHORT).show()
                        onFailure(response.message())
                    }
                }
            } else {
                onFailure(response.message())
            }
        }
    }

    /**
     * Throwable.toString gives the class name followed by the message.
     */
    override fun onFailure(call: Call<GetPsyCheckStatusResponse>, t: Throwable) {
        onFailure(t.toString())
    }
}
