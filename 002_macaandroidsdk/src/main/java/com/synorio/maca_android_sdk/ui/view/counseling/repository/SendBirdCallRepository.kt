/*
 * Declares the requests the counseling call screens need: reporting a user track from a string
 * map, looking up counselors by id, and obtaining a Remon or Sendbird call ID. Every method takes
 * three callbacks: onSuccess with the parsed response, notSuccess with an ErrorResponse, and
 * onFailure with a String message, so callers handle each outcome in its own handler.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.request.SendbirdCallIdRequest
import com.synorio.maca_android_sdk.request.V2RemonCallIdRequest
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.SendbirdCallIdResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.response.V2RemonCallIdResponse

import java.util.HashMap

interface SendBirdCallRepository {
    fun requestUserTrack(
        request: HashMap<String, String>,
        onSuccess: (UserTrackResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The id may be null, so an implementation has to accept a missing id.
     */
    fun requestCounselors(
        id: String?,
        onSuccess: (CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestRemonCallId(
        request: V2RemonCallIdRequest,
        onSuccess: (V2RemonCallIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestSendbirdCallId(
        request: SendbirdCallIdRequest,
        onSuccess: (SendbirdCallIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )
}
