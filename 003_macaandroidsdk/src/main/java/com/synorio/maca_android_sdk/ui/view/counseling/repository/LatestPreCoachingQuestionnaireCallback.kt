/*
 * Retrofit callback for LatestPreCoachingQuestionnaireResponse. Its constructor forwards the
 * success and failure lambdas to RetrofitCallback, and both overrides delegate to the base class
 * with no extra logic.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import retrofit2.Call
import retrofit2.Response

/**
 * A callback class for latest pre-coaching questionnaire
 */
class LatestPreCoachingQuestionnaireCallback (
    onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<LatestPreCoachingQuestionnaireResponse>(onSuccess, onFailure) {

    /**
     * Any received HTTP response, successful or not, enters here first.
     */
    override fun onResponse(
        call: Call<LatestPreCoachingQuestionnaireResponse>,
        response: Response<LatestPreCoachingQuestionnaireResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Network-level errors arrive here.
     */
    override fun onFailure(call: Call<LatestPreCoachingQuestionnaireResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
