package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * 질문 응답
 * @property answerType 응답 종류
 * @property choiceIds 선택된 객관식 choice id
 * @property questionnaireQuestionId question id
 * @property textAnswer 서술형 답변 text
 * @property errors 오류 목록
 */
data class Answer(

    @SerializedName("answer_type")
    var answerType: Int?,

    @SerializedName("choice_ids")
    var choiceIds: List<String?>?,

    @SerializedName("questionnaire_question_id")
    var questionnaireQuestionId: String?,

    @SerializedName("text_answer")
    var textAnswer: String?,

    @SerializedName("errors")
    var errors: List<Errors?>?
)
