/*
 * Same shape as the finding-me reply, here for the pre-coaching questionnaire: errors, a
 * Questionnaire and a UserQuestionnaireAssociation.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Questionnaire
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.google.gson.annotations.SerializedName

data class LatestPreCoachingQuestionnaireResponse(
    override val errors: List<ErrorResponse>?,
) : CustomResponse {
    /**
     * Both properties are public vars, so callers may overwrite them after parsing.
     */
    @SerializedName("questionnaire")
    var questionnaire: Questionnaire? = null
    @SerializedName("user_questionnaire_association")
    var userQuestionnaireAssociation: UserQuestionnaireAssociation? = null
}
