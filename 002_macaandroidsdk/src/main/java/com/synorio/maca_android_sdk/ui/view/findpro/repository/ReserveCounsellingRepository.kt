/*
 * Declares the calls behind booking counselling. They cover available times for interpret and Etms
 * therapy sessions, locking a slot, registering a reservation, releasing a lock, and coupon,
 * purchase, touch-string and Ssta info requests. Every method returns Unit and hands its result to
 * one of three lambdas: a typed success response, an ErrorResponse, or a nullable failure message.
 * The lock and registration calls take a raw HashMap<String, Any> body instead of a request class,
 * so their keys and value types go unchecked at compile time.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.PartnerCouponStatusRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.request.SstaInfoEtmsRequest
import com.synorio.maca_android_sdk.request.TouchUniqueStringRequest
import com.synorio.maca_android_sdk.response.CounsellorAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.CounsellorCommonAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationRegistrationResponse
import com.synorio.maca_android_sdk.response.InterpretAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.InterpretReservationLockResponse
import com.synorio.maca_android_sdk.response.MyReservationLockResponse
import com.synorio.maca_android_sdk.response.PartnerCouponStatusResponse
import com.synorio.maca_android_sdk.response.PurchaseResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.response.SstaInfoEtmsResponse
import com.synorio.maca_android_sdk.response.TouchUniqueStringResponse
import java.util.HashMap

/**
 * The lock, registration and unlock methods use different request shapes: a map body for lock and
 * registration, and a plain String for unlock.
 */
interface ReserveCounsellingRepository {
    /**
     * Both arguments are nullable Strings, unlike the typed EtmsTherapyListRequest used by the
     * Etms time-list calls.
     */
    fun requestInterpretAvailableTimeList(
        request: String?,
        expertId: String?,
        onSuccess: (InterpretAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * The body is an untyped map, so a wrong key or value type shows up only at run time, not at
     * compile time.
     */
    fun requestInterpretReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /** 고민상담 예약 가능 시간 */
    fun requestEtmsTherapyList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Shares InterpretReservationLockResponse with requestInterpretReservationLock, so one handler
     * can process both lock results.
     */
    fun requestEtmsTherapyReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /** 예약 요청 */
    fun requestEtmsMyReservationRegistration(
        request: HashMap<String, Any>,
        onSuccess: (EtmsMyReservationRegistrationResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Takes the same EtmsTherapyListRequest as requestEtmsTherapyList but yields
     * CounsellorCommonAvailableTimeListResponse instead.
     */
    fun requestEtmsCommonList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorCommonAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Unlike the other two lock calls, this one returns MyReservationLockResponse.
     */
    fun requestEtmsMyReservationRegistrationLock(
        request: HashMap<String, Any>,
        onSuccess: (MyReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Takes a non-null String, not a map, and reports ReservationUnLockResponse.
     */
    fun requestMyReservationUnLock(
        request: String,
        onSuccess: (ReservationUnLockResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    fun requestTouchUniqueString(
            request: TouchUniqueStringRequest,
            onSuccess: (TouchUniqueStringResponse) -> Unit,
            notSuccess: (ErrorResponse) -> Unit,
            onFailure: (String?) -> Unit,
    )

    /** 결제> 사용가능 쿠폰유무 확인 */
    fun requestPartnerCouponStatus(
        request: PartnerCouponStatusRequest,
        onSuccess: (PartnerCouponStatusResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    /**
     * Nothing in this signature requires requestPartnerCouponStatus to run first; any such
     * ordering rests with the caller.
     */
    fun requestPurchase(
        request: PurchaseRequest,
        onSuccess: (PurchaseResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )

    fun requestSstaInfoEtms(
        request: SstaInfoEtmsRequest,
        onSuccess: (SstaInfoEtmsResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit,
    )
}
