/*
 * Names a RetrofitCallback for QuestionnaireQuestionAssociationsResponse, so callers pass only the
 * success and failure lambdas; it adds no behaviour of its own.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse

class QuestionnaireQuestionAssociationsCallback (
    onSuccess : (QuestionnaireQuestionAssociationsResponse) -> Unit,
    onFailure : (String) -> Unit
) : RetrofitCallback<QuestionnaireQuestionAssociationsResponse>(onSuccess, onFailure)
