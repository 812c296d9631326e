package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * JSON entity linking a question to a questionnaire, mapped by Gson through the SerializedName
 * keys, so those strings must match the wire names while the Kotlin names can change freely. Every
 * property is nullable because a key missing from the JSON leaves its property null. Data class
 * equality compares all fields, timestamps and status included.
 */
data class QuestionnaireQuestionAssociation (
	// JSON attribute. The registered time formatted for display.
	@SerializedName("formatted_registered_time")
	var formattedRegisteredTime: String?,

	// JSON attribute. The identifier of this entity.
	@SerializedName("id")
	var id: String?,

	// JSON attribute. The time when this entity is updated the last time.
	@SerializedName("last_status_update_time")
	var lastStatusUpdateTime: Long?,

	@SerializedName("order_number")
	var orderNumber: Int?,
	@SerializedName("question_answer_type")
	var questionAnswerType: String?,
	@SerializedName("question_id")
	var questionId: String?,
	@SerializedName("question_id_comp")
	var questionIdComp: String?,
	@SerializedName("question_version")
	var questionVersion: String?,
	@SerializedName("questionnaire_id")
	var questionnaireId: String?,
	@SerializedName("questionnaire_id_comp")
	var questionnaireIdComp: String?,
	@SerializedName("questionnaire_version")
	var questionnaireVersion: String?,

	// JSON attribute. The time when this entity is registered in this system.
	@SerializedName("registered_time")
	var registeredTime: Long?,

	// JSON attribute. The status of this object.
	@SerializedName("status")
	var status: Int?,

	// JSON attribute. The string representation of the status attribute.
	@SerializedName("status_string")
	var statusString: String?,

	// JSON attribute. The translated string representation of the status attribute.
	@SerializedName("status_translated")
	var statusTranslated : String?,
)
