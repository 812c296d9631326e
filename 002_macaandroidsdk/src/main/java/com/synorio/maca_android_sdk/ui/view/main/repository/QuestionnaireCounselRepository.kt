/*
 * Declares an asynchronous, callback-based contract for the questionnaire and counselling flow. It
 * covers fetching the current user, loading the latest pre-counselling questionnaire and its
 * question associations, submitting answers, and updating user fields. No method returns a value:
 * each hands its outcome to one of three callbacks, a typed response for onSuccess, an
 * ErrorResponse for notSuccess, or a plain String for onFailure.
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
import com.synorio.maca_android_sdk.response.UpdateUserResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

interface QuestionnaireCounselRepository {
    fun requestMe(
        request: MeRequest,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Unlike the other requests, this one takes no request object, so any selection of which
     * questionnaire is "latest" happens entirely on the implementation side.
     */
    fun requestLatestPreCounsellingQuestionnaire(
        onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    fun requestQuestionnaireQuestionAssociations(
        request: QuestionnaireQuestionAssociationsRequest,
        onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    fun requestSubmitQuestionnaireQuestionAnswers(
        request: SubmitQuestionnaireQuestionAnswersRequest,
        onSuccess: (SubmitQuestionnaireQuestionAnswersResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Takes the fields to change as a raw String-to-String map rather than a typed request.
     */
    fun requestUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (UpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )

    /**
     * Takes the same kind of map as requestUpdateUser and differs only in delivering an
     * SdkUpdateUserResponse instead of an UpdateUserResponse.
     */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    )
}
