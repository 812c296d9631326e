/*
 * Defines callback-based data access for a chat information screen. Each method starts a request
 * and reports back through three lambdas instead of a return value. onSuccess receives a typed
 * response, notSuccess an ErrorResponse, and onFailure a plain String. Which of these fires, and
 * on which thread, is decided by the implementing class.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.CounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.CounsellingSessionsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse

import java.util.HashMap

/**
 * Every method here except requestMe also appears in NewChatRepository with an identical
 * signature. One class implementing both interfaces can therefore satisfy both with a single
 * method each.
 */
interface ChatInfoRepository {
    /**
     * Takes only a nullable id, so an implementation must handle a null value itself.
     */
    fun requestCounsellingLinks(
            id: String?,
            onSuccess: (CounsellingLinksResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    fun requestCounsellingSessions(
            request: CounsellingSessionsRequest,
            onSuccess: (CounsellingSessionsResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    fun requestCancelCounselingSession(
            request: CancelCounsellingSessionRequest,
            onSuccess: (CancelCounsellingSessionResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * Takes no request argument. Any user or session context the lookup needs must come from the
     * implementation's own state.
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
     * Takes an untyped String map, so the keys must match whatever the implementation forwards.
     * Kotlin's types forbid null keys and values.
     */
    fun requestInterpretResult(
            request: HashMap<String, String>,
            onSuccess: (InterpretResultResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
    /**
     * requestMe is the one method with no counterpart in NewChatRepository.
     */
    fun requestMe(
            request: MeRequest,
            onSuccess: (MeResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )

    /**
     * Its request and response types match getPsytestResultUrl in CounselingApiInterface.
     */
    fun requestGetPsytestResultUrl(
            request: GetPsytestResultUrlRequest,
            onSuccess: (GetPsytestResultUrlResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String) -> Unit
    )
}
