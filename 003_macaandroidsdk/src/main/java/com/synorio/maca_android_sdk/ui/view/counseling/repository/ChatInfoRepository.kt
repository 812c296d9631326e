/*
 * Defines the callback-based data source that counselling chat screens use for links, session
 * cancellation, questionnaires, interpret results, profile data and psychological test result
 * URLs. Every method returns Unit and reports its outcome only through three callbacks. onSuccess
 * receives the typed response, notSuccess receives an ErrorResponse, and onFailure receives a
 * String. Callers must supply all three, because the interface gives no other way to learn whether
 * a request finished. Most methods take a typed request object, while the two latest-questionnaire
 * calls take no input.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse

import java.util.HashMap

internal interface ChatInfoRepository {

    /**
     * The id is nullable, so implementations must decide how to handle a missing link id before
     * any request is made.
     */
    fun requestCounsellingLinks(
            id: String?,
            onSuccess: (CounsellingLinksResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * Takes the same request type that both cancel endpoints of the counselling API accept.
     */
    fun requestCancelCounselingSession(
            request: CancelCounsellingSessionRequest,
            onSuccess: (CancelCounsellingSessionResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * Takes no parameters, so whatever selects the questionnaire must come from state held by the
     * implementation.
     */
    fun requestLatestPreCounsellingQuestionnaire(
            onSuccess: (LatestPreCounsellingQuestionnaireResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    fun requestLatestPreCoachingQuestionnaire(
            onSuccess: (LatestPreCoachingQuestionnaireResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    fun requestQuestionnaireQuestionAssociations(
            request: QuestionnaireQuestionAssociationsRequest,
            onSuccess: (QuestionnaireQuestionAssociationsResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * The request is a raw string map, so its keys are not checked by the compiler and must match
     * what the implementation sends.
     */
    fun requestInterpretResult(
            request: HashMap<String,String>,
            onSuccess: (InterpretResultResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    fun requestMe(
            request: MeRequest,
            onSuccess: (MeResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * Uses the request type that the counselling API's get-psytest-result-url endpoint posts as
     * its body.
     */
    fun requestGetPsytestResultUrl(
            request: GetPsytestResultUrlRequest,
            onSuccess: (GetPsytestResultUrlResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
}
