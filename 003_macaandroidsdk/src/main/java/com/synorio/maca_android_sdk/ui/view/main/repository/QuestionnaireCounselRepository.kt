/*
 * Declares the asynchronous contract for the counselling questionnaire requests, with the same
 * five operations as QuestionnaireCoachRepositoryImpl but fetching a
 * LatestPreCounsellingQuestionnaireResponse. Every method returns Unit and takes three callbacks,
 * for a parsed response, an ErrorResponse and a String message, so callers get results only
 * through those lambdas.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

interface QuestionnaireCounselRepository {
    fun requestMe(request: MeRequest,
                  onSuccess: (MeResponse) -> Unit,
                  notSuccess: (ErrorResponse) -> Unit,
                  onFailure: ((String) -> Unit))
    /**
     * This is the only operation that takes no request argument; only the callbacks are passed in.
     */
    fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
    /**
     * Takes the same QuestionnaireQuestionAssociationsRequest and response types as the coaching
     * flow, so one request object can serve both.
     */
    fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
    fun requestSubmitQuestionnaireQuestionAnswers(
        request: SubmitQuestionnaireQuestionAnswersRequest,
        onSuccess: (SubmitQuestionnaireQuestionAnswersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
    /**
     * The request is a plain String-to-String HashMap, so callers choose the key set themselves,
     * and nothing in this contract checks it.
     */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit)
}
