/*
 * Declares the data calls that the find-pro booking screens use: fetching available consultation
 * and sign-language-interpretation slots, locking and unlocking reservations, registering a
 * reservation, checking coupon status, purchasing, querying consultation info and updating the
 * user. Every method returns Unit and gives its outcome only through three callbacks: onSuccess
 * with a typed response, notSuccess with an ErrorResponse, and onFailure with an optional message
 * string. Request payloads come in three forms: typed request objects, loose HashMap bodies whose
 * keys the caller must build, or plain strings for the interpretation slot list and the unlock
 * call. The interface itself imposes no call order; any lock-then-register sequence is up to the
 * implementation and its callers.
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
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse

import java.util.HashMap

/**
 * All thirteen methods follow the same three-way contract, and callers should handle each callback
 * separately. notSuccess takes a nullable ErrorResponse everywhere except requestSdkUpdateUser,
 * where it is non-null. onSuccess gets a nullable response only for requestTouchUniqueString and
 * requestPurchase. requestInterpretReservationLock and requestEtmsTherapyReservationLock both
 * deliver InterpretReservationLockResponse. requestEtmsTherapyList and requestEtmsCommonList take
 * the same EtmsTherapyListRequest but return different list types. requestSdkUpdateUser is the
 * only method whose map body is restricted to String values.
 */
interface ReserveCounsellingRepository {
    /**
     * 手話通訳サービス利用可能日時選択画面利用可能時間リスト取得
     */
    fun requestInterpretAvailableTimeList(
        request: String?,
        expertId: String?,
        onSuccess: (InterpretAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 手話通訳サービス予約ロック
     */
    fun requestInterpretReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 相談日時一覧取得
     */
    fun requestEtmsTherapyList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 相談予約ロック
     */
    fun requestEtmsTherapyReservationLock(
        request: HashMap<String, Any>,
        onSuccess: (InterpretReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 相談予約登録
     */
    fun requestEtmsMyReservationRegistration(
        request: HashMap<String, Any>,
        onSuccess: (EtmsMyReservationRegistrationResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
    * コモン日付リスト取得
    */
    fun requestEtmsCommonList(
        request: EtmsTherapyListRequest,
        onSuccess: (CounsellorCommonAvailableTimeListResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )
    /**
    * マイ予約登録ロック
    */
    fun requestEtmsMyReservationRegistrationLock(
        request: HashMap<String, Any>,
        onSuccess: (MyReservationLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * キャンセル画面戻るロック解除
     */
    fun requestMyReservationUnLock(
        request: String,
        onSuccess: (ReservationUnLockResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )
    /**
     * タッチ利用登録
     */
    fun requestTouchUniqueString(
        request: TouchUniqueStringRequest,
        onSuccess: (TouchUniqueStringResponse?) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 回数チェック
     */
    fun requestPartnerCouponStatus(
        request: PartnerCouponStatusRequest,
        onSuccess: (PartnerCouponStatusResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )

    /**
     * 購入
     */
    fun requestPurchase(
        request: PurchaseRequest,
        onSuccess: (PurchaseResponse?) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )
    /**
    * 相談情報照会
    */
    fun requestSstaInfoEtms(
        request: SstaInfoEtmsRequest,
        onSuccess: (SstaInfoEtmsResponse) -> Unit,
        notSuccess: (ErrorResponse?) -> Unit,
        onFailure: (String?) -> Unit
    )
    /**
    * ユーザ情報更新
    */
    fun requestSdkUpdateUser(
        request: HashMap<String, String>,
        onSuccess: (SdkUpdateUserResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String?) -> Unit
    )
}
