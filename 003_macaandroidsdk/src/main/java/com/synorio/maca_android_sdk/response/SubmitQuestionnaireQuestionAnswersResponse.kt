/*
 * Collects what comes back after questionnaire answers are submitted. Gson fills a raw answer list
 * plus the question, choice and text-answer association lists. Any list whose key is absent stays
 * null, so callers must check before reading it.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Answer
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.google.gson.annotations.SerializedName

data class SubmitQuestionnaireQuestionAnswersResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {

    /**
     * The property keeps the leading underscore of its JSON key, and the annotation alone decides
     * which key fills it.
     */
    @SerializedName("_answers")
    var _answers: List<Answer>? = null

    @SerializedName("user_questionnaire_question_associations")
    var userQuestionnaireQuestionAssociationList: List<UserQuestionnaireQuestionAssociation>? = null

    @SerializedName("user_questionnaire_question_choice_associations")
    var userQuestionnaireQuestionChoiceAssociationList: List<UserQuestionnaireQuestionChoiceAssociation>? = null

    @SerializedName("user_questionnaire_question_text_answers")
    var userQuestionnaireQuestionTextAnswerList: List<UserQuestionnaireQuestionTextAnswer>? = null
}
