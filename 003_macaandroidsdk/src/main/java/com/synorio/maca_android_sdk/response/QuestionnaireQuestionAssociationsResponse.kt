package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Questionnaire
import com.synorio.maca_android_sdk.common.QuestionnaireQuestion
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionAssociation
import com.synorio.maca_android_sdk.common.QuestionnaireQuestionChoice
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionChoiceAssociation
import com.synorio.maca_android_sdk.common.UserQuestionnaireQuestionTextAnswer
import com.google.gson.annotations.SerializedName

/**
 * Response of getting questionnaire and question associations.
 *
 * @property questionnaireQuestionAssociationList a list of questionnaire question association object.
 * @property questionnaireIdUserQuestionnaireAssociationMap a map of user questionnaire association object by questionnaire id.
 * @property userQuestionnaireQuestionAssociationMap a map of user questionnaire question association object by question id.
 * @property userQuestionnaireQuestionTextAnswerMap a map of user questionnaire question text answer object by question id.
 * @property userQuestionnaireQuestionChoiceAssociationsMap a map of user questionnaire question choice association lists by question id.
 * @property questionnaireQuestionIdQuestionnaireQuestionChoicesMap a map of questionnaire question choice lists by question id.
 * @property questionnaireQuestionIdMap a map of questionnaire question object by question id.
 * @property questionnaireIdMap a map of questionnaire object by questionnaire id.
 */
data class QuestionnaireQuestionAssociationsResponse (
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Declared in the class body rather than the constructor, so Gson fills it by reflection after
     * construction; it stays null when the key is absent.
     */
    @SerializedName("questionnaire_question_associations")
    var questionnaireQuestionAssociationList: List<QuestionnaireQuestionAssociation>? = null

    /**
     * Keyed by questionnaire id; the key type admits null, so lookups by a nullable id compile
     * without a cast.
     */
    @SerializedName("questionnaire_id_user_questionnaire_association_map")
    var questionnaireIdUserQuestionnaireAssociationMap: Map<String?, UserQuestionnaireAssociation>? = null

    /**
     * Keyed by question id, the same key used by the text answer and choice maps, so one id reads
     * across all of them.
     */
    @SerializedName("questionnaire_question_id_user_questionnaire_question_association_map")
    var userQuestionnaireQuestionAssociationMap: Map<String?, UserQuestionnaireQuestionAssociation>? = null

    @SerializedName("questionnaire_question_id_user_questionnaire_question_text_answer_map")
    var userQuestionnaireQuestionTextAnswerMap: Map<String?, UserQuestionnaireQuestionTextAnswer>? = null

    /**
     * Unlike its sibling maps, the key type here is non-null String, so a lookup needs a non-null
     * question id.
     */
    @SerializedName("questionnaire_question_id_user_questionnaire_question_choice_associations_map")
    var userQuestionnaireQuestionChoiceAssociationsMap: Map<String, List<UserQuestionnaireQuestionChoiceAssociation>>? = null

    /**
     * Each value is a list of choices for one question; an absent key means no choices were sent
     * for that question.
     */
    @SerializedName("questionnaire_question_id_questionnaire_question_choices_map")
    var questionnaireQuestionIdQuestionnaireQuestionChoicesMap:  Map<String?, List<QuestionnaireQuestionChoice>>? = null

    @SerializedName("questionnaire_question_id_map")
    var questionnaireQuestionIdMap: Map<String?, QuestionnaireQuestion>? = null

    @SerializedName("questionnaire_id_map")
    var questionnaireIdMap: Map<String?, Questionnaire>? = null
}
