package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * An expert's average review score in one category of the review survey.
 */
data class AvgReviewSurveyRating(
    @SerializedName("avg_answer_score") val avgAnswerScore: Float,
    @SerializedName("category_type_translated") val categoryTypeTranslated: String
)
