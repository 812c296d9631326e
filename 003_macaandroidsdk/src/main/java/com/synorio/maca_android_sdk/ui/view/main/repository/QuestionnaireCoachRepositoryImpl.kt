/*
 * Wraps five backend endpoints as asynchronous Retrofit calls for the questionnaire screens. Each
 * method gets a service proxy from ServiceClient.createService for ApiInterface, MainApiInterface
 * or SdkApiInterface, builds the call from the request data, and hands the outcome to a
 * RetrofitCallback made from the caller's onSuccess and onFailure lambdas. Results come back later
 * through those lambdas, not as return values, and every method returns Unit at once. The class
 * keeps no state of its own, and requestMe is the only method that touches the shared
 * RetrofitCallback.meQueue.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.sdk.api.SdkApiInterface
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * There are no constructor arguments and no fields, so instances are interchangeable, and each
 * method call builds its own service proxy.
 */
class QuestionnaireCoachRepositoryImpl(): QuestionnaireCoachRepository {

    /**
     * Builds the me call from request.token and request.strict but does not call enqueue on the
     * call itself; the call and its callback go together to the shared RetrofitCallback.meQueue,
     * so when the request starts is decided by that queue, not by this method.
     */
    override fun requestMe(request: MeRequest,
                           onSuccess: (MeResponse) -> Unit,
                           notSuccess: (ErrorResponse) -> Unit,
                           onFailure: ((String) -> Unit)) {
        // /me API は queue を挟む
        RetrofitCallback.meQueue.enqueue(
            call = ServiceClient.createService(ApiInterface::class.java).me(request.token, request.strict),
            callback = object : RetrofitCallback<MeResponse>(onSuccess, onFailure) {
                // Both overrides only forward to RetrofitCallback, so routing a response or a
                // transport error to onSuccess or onFailure happens in the base class; any logic
                // added here runs before or after that routing, depending on whether it sits above
                // or below the super call.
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
     * Sends the call with no arguments and delivers the parsed
     * LatestPreCoachingQuestionnaireResponse through onSuccess.
     */
    override fun requestLatestPreCoachingQuestionnaire(onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(MainApiInterface::class.java)
            .latestPreCoachingQuestionnaire()
            .enqueue(object : RetrofitCallback<LatestPreCoachingQuestionnaireResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<LatestPreCoachingQuestionnaireResponse>, response: Response<LatestPreCoachingQuestionnaireResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<LatestPreCoachingQuestionnaireResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * The nineteen request fields are passed by position, so their order here must match the
     * parameter order of MainApiInterface.questionnaireQuestionAssociations; swapping two fields
     * of the same type would still compile but would send each value under the wrong parameter.
     */
    override fun requestQuestionnaireQuestionAssociations(request: QuestionnaireQuestionAssociationsRequest,
                                                          onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
                                                          notSuccess: (ErrorResponse) -> Unit,
                                                          onFailure: (String) -> Unit) {

        ServiceClient.createService(MainApiInterface::class.java)
            .questionnaireQuestionAssociations(
                request.ids, request.qids, request.qidcomps,
                request.qvl, request.qvu, request.qqids,
                request.qqidcomps, request.qqvl, request.qqvu,
                request.rt, request.lsut, request.on, request.s, request.n, request.o,
                request.d, request.p, request.ua, request.uid)
            .enqueue(object : RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<QuestionnaireQuestionAssociationsResponse>, response: Response<QuestionnaireQuestionAssociationsResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<QuestionnaireQuestionAssociationsResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestSubmitQuestionnaireQuestionAnswers(
        request: SubmitQuestionnaireQuestionAnswersRequest,
        onSuccess: (SubmitQuestionnaireQuestionAnswersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit) {

        // Passes the request object unchanged, so how it is encoded on the wire is decided by
        // MainApiInterface.submitQuestionnaireQuestionAnswers.
        ServiceClient.createService(MainApiInterface::class.java)
            .submitQuestionnaireQuestionAnswers(request)
            .enqueue(object : RetrofitCallback<SubmitQuestionnaireQuestionAnswersResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<SubmitQuestionnaireQuestionAnswersResponse>, response: Response<SubmitQuestionnaireQuestionAnswersResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<SubmitQuestionnaireQuestionAnswersResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit) {

        // Unlike the other methods, this one uses SdkApiInterface and passes the caller's HashMap
        // as it is, so its keys and values reach sdkUpdateUser exactly as built, with no typed
        // request class in between.
        ServiceClient.createService(SdkApiInterface::class.java)
            .sdkUpdateUser(request)
            .enqueue(object : RetrofitCallback<SdkUpdateUserResponse>(onSuccess, onFailure) {
                override fun onResponse(call: Call<SdkUpdateUserResponse>, response: Response<SdkUpdateUserResponse>) {
                    super.onResponse(call, response)
                }
                override fun onFailure(call: Call<SdkUpdateUserResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

}
