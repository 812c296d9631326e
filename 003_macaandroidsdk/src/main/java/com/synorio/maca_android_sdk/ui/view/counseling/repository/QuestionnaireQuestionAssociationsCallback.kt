/*
 * Callback for QuestionnaireQuestionAssociationsResponse with no state or logic of its own. Its
 * lambdas go to RetrofitCallback, and both Retrofit events are forwarded there unchanged.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import retrofit2.Call
import retrofit2.Response

/**
 * アンケート質問の関連付けの取得
 */
class QuestionnaireQuestionAssociationsCallback(
    onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
    onFailure: (String) -> Unit
) : RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure) {

    /**
     * Called by Retrofit for each HTTP response, including non-2xx ones.
     */
    override fun onResponse(
        call: Call<QuestionnaireQuestionAssociationsResponse>,
        response: Response<QuestionnaireQuestionAssociationsResponse>
    ) {
        super.onResponse(call, response)
    }

    /**
     * Called when the request fails without a response.
     */
    override fun onFailure(call: Call<QuestionnaireQuestionAssociationsResponse>, t: Throwable) {
        super.onFailure(call, t)
    }
}
