/*
 * Holds one questionnaire question as parsed from JSON by Gson, with each property bound to its
 * snake_case key through @SerializedName rather than its Kotlin name. Every property is a nullable
 * var, so a key absent from the payload, or sent as JSON null, leaves that property null.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

data class QuestionnaireQuestion (
    @SerializedName("answer_type")
    var answerType: Int?,

    @SerializedName("answer_type_string")
    var answerTypeString: String?,

    @SerializedName("answer_type_translated")
    var answerTypeTranslated: String?,

    @SerializedName("formatted_registered_time")
    var formattedRegisteredTime: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("id_comp")
    var idComp: String?,

    @SerializedName("last_status_update_time")
    var lastStatusUpdateTime: Long?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("message_id")
    var messageId: String?,

    @SerializedName("n_choices")
    var nChoices: Int?,

    @SerializedName("n_user_choices_lower_bound")
    var nUserChoicesLowerBound: Int?,

    @SerializedName("n_user_choices_upper_bound")
    var nUserChoicesUpperBound: Int?,

    @SerializedName("order_number")
    var orderNumber: Int?,

    @SerializedName("questionnaire")
    var questionnaire: Int?,

    @SerializedName("questionnaire_string")
    var questionnaireString: String?,

    @SerializedName("registered_time")
    var registeredTime: Long?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("status_string")
    var statusString: String?,

    @SerializedName("status_translated")
    var statustranslated: String?,

    @SerializedName("type")
    var type: Int?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("version")
    var version: String?
)
