/*
 * Holds the body of a review-with-survey request, where each @SerializedName gives the snake_case
 * JSON key Gson uses for that property.
 */
package com.synorio.maca_android_sdk.request

import com.google.gson.annotations.SerializedName

data class RegisterReviewWithSurveyRequest(
    @SerializedName("payment_sale_association_id")
    val paymentSaleAssociationId: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("merits")
    val merits: String?,
    @SerializedName("demerits")
    val demerits: String?,
    @SerializedName("question_type")
    val questionType: Int,
    @SerializedName("review_survey_answers")
    val reviewSurveyAnswers: String
)
