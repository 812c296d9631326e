/*
 * Declares the four questionnaire-selection requests. Each takes a success lambda, a notSuccess
 * lambda that receives an ErrorResponse, and an onFailure lambda that receives a String. Unlike
 * the counselling repository, this one also offers a pre-coaching questionnaire fetch.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse

interface QuestionnaireSelectRepository {
    fun requestMe(request: MeRequest, onSuccess: (MeResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestLatestPreCounsellingQuestionnaire(onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    /**
     * Has the same callback shape as the pre-counselling fetch but its own response type.
     */
    fun requestLatestPreCoachingQuestionnaire(onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)
    fun requestQuestionnaireQuestionAssociations(request: QuestionnaireQuestionAssociationsRequest, onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String) -> Unit)

}
