/*
 * Wraps questionnaire answers as one string sent under the answers key.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class SubmitQuestionnaireQuestionAnswersRequest(
    @SerializedName("answers")
    val answers: String?
)
