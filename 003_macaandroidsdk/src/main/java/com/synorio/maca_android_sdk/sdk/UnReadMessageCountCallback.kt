/*
 * Binds RetrofitCallback to CounsellingLinksResponse for the unread message count. Both overrides
 * delegate unchanged to the superclass, so RetrofitCallback alone routes replies to onSuccess or
 * onFailure.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse

import retrofit2.Call
import retrofit2.Response

internal class UnReadMessageCountCallback(
    onSuccess: (CounsellingLinksResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<CounsellingLinksResponse>(onSuccess, onFailure) {

    override fun onResponse(
        call: Call<CounsellingLinksResponse>,
        response: Response<CounsellingLinksResponse>
    ) {
        super.onResponse(call, response)
    }

    override fun onFailure(call: Call<CounsellingLinksResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
