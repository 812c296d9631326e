/*
 * Models the reply for the latest pre-counselling questionnaire. Gson fills the questionnaire and
 * the user's association with it by JSON key, and errors comes through the CustomResponse
 * contract.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Questionnaire
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.google.gson.annotations.SerializedName

data class LatestPreCounsellingQuestionnaireResponse(override val errors: List<ErrorResponse>?) :
    CustomResponse {
    @SerializedName("questionnaire")
    var questionnaire: Questionnaire? = null

    @SerializedName("user_questionnaire_association")
    var userQuestionnaireAssociation: UserQuestionnaireAssociation? = null
}
