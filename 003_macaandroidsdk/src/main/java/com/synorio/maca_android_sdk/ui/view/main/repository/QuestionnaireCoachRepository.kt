/*
 * Declares the calls a questionnaire flow needs: reading the current user, loading the latest
 * pre-coaching questionnaire, fetching question associations, submitting answers and updating the
 * user. Every method reports through the same three callbacks: a typed response, an ErrorResponse
 * and a String.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import java.util.HashMap

interface QuestionnaireCoachRepository {
    /**
     * Unlike ProfileRepository.requestMe, which takes token and strict as separate nullable
     * values, this version takes them wrapped in a single MeRequest.
     */
    fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Takes no input, so choosing which questionnaire counts as the latest is left to the
     * implementation.
     */
    fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * The associations request travels as one object, and the reply comes back as a
     * QuestionnaireQuestionAssociationsResponse.
     */
    fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestSubmitQuestionnaireQuestionAnswers(
        request: SubmitQuestionnaireQuestionAnswersRequest,
        onSuccess: (SubmitQuestionnaireQuestionAnswersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Has the same signature as ProfileRepository.requestSdkUpdateUser, so a single implementation
     * body could satisfy both interfaces.
     */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
