/*
 * Declares the data access for the coaching questionnaire flow. It covers fetching the current
 * user, loading the latest pre-coaching questionnaire, loading question associations, submitting
 * answers and updating the user. Each method takes its input plus three callbacks: a parsed
 * response, an ErrorResponse, or a message String. Results arrive only through these callbacks.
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
import com.synorio.maca_android_sdk.response.UpdateUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

/**
 * Unlike MyProductRepository, onFailure here receives a non-nullable String.
 */
internal interface QuestionnaireCoachRepository {
    fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse)->Unit,
        onFailure:(String)->Unit
    )

    /**
     * The only method with no request argument; it just reports back through the callbacks.
     */
    fun requestLatestPreCoachingQuestionnaire(
        onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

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
     * Takes the same String-to-String map shape as the map overload of
     * MainApiInterface.updateUser.
     */
    fun requestUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (UpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes the same map as requestUpdateUser but delivers an SdkUpdateUserResponse instead of an
     * UpdateUserResponse.
     */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
