/*
 * Turns each repository request into a Retrofit call and gives it a RetrofitCallback built from
 * the caller's onSuccess and onFailure lambdas. Each method gets a service from ServiceClient,
 * builds one call, starts it and returns at once. Results arrive later through the callback. The
 * class has no fields, so its methods can be called in any order. The only thing they share is the
 * meQueue that requestMe uses.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

class QuestionnaireCounselRepositoryImpl : QuestionnaireCounselRepository{
    /**
     * Only request.token and request.strict are sent from MeRequest. The call and its callback are
     * handed to meQueue together, so the queue, not this method, controls when the request
     * actually runs.
     */
    override fun requestMe(request: MeRequest, onSuccess: (MeResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // The "me" call goes through the shared queue instead of being enqueued directly
        RetrofitCallback.meQueue.enqueue(
            ServiceClient.createService(ApiInterface::class.java).me(request.token, request.strict),
            object : RetrofitCallback<MeResponse>(onSuccess, onFailure) {
                // Both overrides only call super, so all handling of the response and of a thrown
                // error stays in RetrofitCallback. Any code added after the super call runs after
                // that handling.
                override fun onResponse(call: Call<MeResponse>, response: Response<MeResponse>) {
                    super.onResponse(call, response)

                }
                override fun onFailure(call: Call<MeResponse>, t: Throwable) {
                    super.onFailure(call, t)

                }
            }
        )
    }

    /**
     * Needs no request object, because the interface method takes no arguments.
     */
    override fun requestLatestPreCounsellingQuestionnaire(onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(MainApiInterface::class.java).latestPreCounsellingQuestionnaire().enqueue(
            object : RetrofitCallback<LatestPreCounsellingQuestionnaireResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<LatestPreCounsellingQuestionnaireResponse>, response: Response<LatestPreCounsellingQuestionnaireResponse>) { super.onResponse(call, response) }
                override fun onFailure(call: Call<LatestPreCounsellingQuestionnaireResponse>, t: Throwable) { super.onFailure(call, t) }
            }
        )

    }

    override fun requestQuestionnaireQuestionAssociations(request: QuestionnaireQuestionAssociationsRequest, onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // All 19 request fields are passed by position, so they must stay in the same order as the
        // parameters of questionnaireQuestionAssociations. If two neighbouring fields had the same
        // type and were swapped, the code would still compile but each value would go to the wrong
        // parameter.
        ServiceClient.createService(MainApiInterface::class.java).questionnaireQuestionAssociations(
            request.ids, request.qids, request.qidcomps, request.qvl, request.qvu, request.qqids, request.qqidcomps, request.qqvl,
            request.qqvu, request.rt, request.lsut, request.on, request.s,
            request.n, request.o, request.d, request.p, request.ua, request.uid
        ).enqueue(
            object : RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<QuestionnaireQuestionAssociationsResponse>, response: Response<QuestionnaireQuestionAssociationsResponse>) { super.onResponse(call, response) }
                override fun onFailure(call: Call<QuestionnaireQuestionAssociationsResponse>, t: Throwable) { super.onFailure(call, t) }
            }
        )
    }

    override fun requestSubmitQuestionnaireQuestionAnswers(request: SubmitQuestionnaireQuestionAnswersRequest, onSuccess: (SubmitQuestionnaireQuestionAnswersResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // The whole request object goes to the interface method as it is, unlike the associations
        // call, which unpacks the request into separate fields.
        ServiceClient.createService(MainApiInterface::class.java).submitQuestionnaireQuestionAnswers(request).enqueue(
            object : RetrofitCallback<SubmitQuestionnaireQuestionAnswersResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<SubmitQuestionnaireQuestionAnswersResponse>, response: Response<SubmitQuestionnaireQuestionAnswersResponse>) { super.onResponse(call, response) }
                override fun onFailure(call: Call<SubmitQuestionnaireQuestionAnswersResponse>, t: Throwable) { super.onFailure(call, t) }
            }
        )
    }

    /**
     * The map goes unchanged to SdkApiInterface rather than MainApiInterface, so the caller
     * decides which keys and values are sent.
     */
    override fun requestSdkUpdateUser(request: HashMap<String, String>, onSuccess: (SdkUpdateUserResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(SdkApiInterface::class.java).sdkUpdateUser(request).enqueue(
            object : RetrofitCallback<SdkUpdateUserResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<SdkUpdateUserResponse>, response: Response<SdkUpdateUserResponse>) { super.onResponse(call, response) }
                override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) { super.onFailure(call, t) }
            }
        )
    }
}
