/*
 * Carries out the questionnaire chooser's four requests against Retrofit services obtained from
 * ServiceClient. Each method gets a service, creates the call and enqueues it. It therefore
 * returns at once, and the answer arrives later through a RetrofitCallback built from onSuccess
 * and onFailure. The user request differs from the rest: its call is handed to
 * RetrofitCallback.meQueue to enqueue instead of being enqueued directly. The class holds no state
 * of its own.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

/**
 * The questionnaire chooser's requests: the user, and the latest counselling and coaching
 * questionnaires with their answer status. Each runs asynchronously and reports to its callbacks.
 */
class QuestionnaireSelectRepositoryImpl : QuestionnaireSelectRepository {

    /**
     * The MeRequest's token and strict flag go to the me endpoint unchanged.
     */
    override fun requestMe(request: MeRequest, onSuccess: (MeResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // "me" calls go through the shared queue, as in the other repositories.
        RetrofitCallback.meQueue.enqueue(
            ServiceClient.createService(ApiInterface::class.java).me(request.token, request.strict),
            object : RetrofitCallback<MeResponse>(onSuccess, onFailure) {}
        )
    }

    /**
     * Takes no request; the endpoint decides which pre-counselling questionnaire is the latest.
     */
    override fun requestLatestPreCounsellingQuestionnaire(onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // Each call gets its own anonymous RetrofitCallback subclass, so no callback object is
        // shared between requests.
        ServiceClient.createService(MainApiInterface::class.java).latestPreCounsellingQuestionnaire()
            .enqueue(object : RetrofitCallback<LatestPreCounsellingQuestionnaireResponse>(onSuccess, onFailure) {})
    }

    /**
     * Has the same shape as the counselling call, but uses the coaching endpoint and its own
     * response type.
     */
    override fun requestLatestPreCoachingQuestionnaire(onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        ServiceClient.createService(MainApiInterface::class.java).latestPreCoachingQuestionnaire()
            .enqueue(object : RetrofitCallback<LatestPreCoachingQuestionnaireResponse>(onSuccess, onFailure) {})
    }

    /**
     * Passes 19 request fields one by one. Adding or reordering a parameter of
     * questionnaireQuestionAssociations means updating this list in the same order. Two same-typed
     * fields swapped here would still compile.
     */
    override fun requestQuestionnaireQuestionAssociations(request: QuestionnaireQuestionAssociationsRequest, onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit) {
        // Positional, in the order of questionnaireQuestionAssociations' parameters.
        ServiceClient.createService(MainApiInterface::class.java)
            .questionnaireQuestionAssociations(
                request.ids, request.qids, request.qidcomps,
                request.qvl, request.qvu, request.qqids,
                request.qqidcomps, request.qqvl, request.qqvu,
                request.rt, request.lsut, request.on, request.s, request.n, request.o,
                request.d, request.p, request.ua, request.uid)
            .enqueue(object : RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure) {})
    }
}
