/*
 * Mirrors the coaching questionnaire callback but is typed to
 * LatestPreCounsellingQuestionnaireResponse. All handling stays in RetrofitCallback, reached
 * through plain super calls.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import retrofit2.Call
import retrofit2.Response

/**
 * A callback class for latest pre-counselling questionnaire
 */
class LatestPreCounsellingQuestionnaireCallback(
    onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<LatestPreCounsellingQuestionnaireResponse> (onSuccess, onFailure) {

    /**
     * Reached for each HTTP response Retrofit receives, including 4xx and 5xx.
     */
    override fun onResponse(
        call: Call<LatestPreCounsellingQuestionnaireResponse>,
        response: Response<LatestPreCounsellingQuestionnaireResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Reached when Retrofit gets no response, for example on a timeout.
     */
    override fun onFailure(call: Call<LatestPreCounsellingQuestionnaireResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
