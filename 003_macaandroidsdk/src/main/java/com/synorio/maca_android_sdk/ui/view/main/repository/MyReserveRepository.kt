/*
 * Declares a callback-based contract for fetching and cancelling reservations, with no code for
 * how requests are sent. Each method takes one request plus three callbacks: onSuccess gets the
 * typed response, notSuccess gets an ErrorResponse, and onFailure gets a String. Every method
 * returns Unit, so results reach callers only through these callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.CounsellingReservedSessionsRequest
import com.synorio.maca_android_sdk.request.EtmsMyReservationListRequest
import com.synorio.maca_android_sdk.request.MyReservedCounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.CounsellingReservedSessionsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsMyCancelReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsReservationCancelResponse
import com.synorio.maca_android_sdk.response.MyReservedCounsellingSessionsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse

import java.util.HashMap

/**
 * The interface holds no state, so each implementation decides where requests go and on which
 * thread callbacks run.
 */
interface MyReserveRepository {
    fun requestCounsellingReservedSessions(
        request: CounsellingReservedSessionsRequest,
        onSuccess: (CounsellingReservedSessionsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestMyReservedCounsellingSessions(
        request: MyReservedCounsellingSessionsRequest,
        onSuccess: (MyReservedCounsellingSessionsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes the typed CancelCounsellingSessionRequest, unlike the two Etms cancel methods below,
     * which take raw string maps.
     */
    fun requestCancelCounselingSession(
        request: CancelCounsellingSessionRequest,
        onSuccess: (CancelCounsellingSessionResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun findProList(
        request: V2CounselorsRequest,
        onSuccess: (V2CounselorsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * The three Etms list methods all take EtmsMyReservationListRequest, so one request object can
     * feed each of them.
     */
    fun requestEtmsMyReservationList(
        request: EtmsMyReservationListRequest,
        onSuccess: (EtmsMyReservationListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    fun requestEtmsMyPreviousList(
        request: EtmsMyReservationListRequest,
        onSuccess: (EtmsMyReservationListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Only this list method returns EtmsMyCancelReservationListResponse rather than
     * EtmsMyReservationListResponse.
     */
    fun requestEtmsMyCancelList(
        request: EtmsMyReservationListRequest,
        onSuccess: (EtmsMyCancelReservationListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Takes a java.util.HashMap<String, String> rather than a request class, so the interface
     * fixes no key names.
     */
    fun requestEtmsMyReservationCancel(
        request: HashMap<String, String>,
        onSuccess: (EtmsReservationCancelResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )

    /**
     * Shares its parameter and response types with requestEtmsMyReservationCancel, though the
     * signatures alone set no order between the two calls.
     */
    fun requestEtmsMyReservationCancelCheck(
        request: HashMap<String, String>,
        onSuccess: (EtmsReservationCancelResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    )


}
