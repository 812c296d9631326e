/*
 * Receives the result as GetUploadedFileInfoResponse and leaves all handling to RetrofitCallback,
 * passing its two lambdas through untouched.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.GetUploadedFileInfoResponse
import retrofit2.Call
import retrofit2.Response

/**
 * アップロード済みファイル情報の取得
 */
class GetUploadedFileInfoCallback(
    onSuccess: (GetUploadedFileInfoResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<GetUploadedFileInfoResponse>(onSuccess, onFailure) {

    /**
     * Pure delegation, so any change made here affects only this response type.
     */
    override fun onResponse(
        call: Call<GetUploadedFileInfoResponse>,
        response: Response<GetUploadedFileInfoResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Transport failures land here and are forwarded as they are.
     */
    override fun onFailure(call: Call<GetUploadedFileInfoResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
