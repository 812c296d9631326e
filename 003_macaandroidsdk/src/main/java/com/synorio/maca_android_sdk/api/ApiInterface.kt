/*
 * Declares the Retrofit endpoints the SDK calls, each returning a Call that the caller must
 * execute or enqueue. Read endpoints take their filters as query parameters, and a null argument
 * leaves that parameter out of the URL. Writes come in two styles: form-encoded field maps for
 * user tracking, push-token registration and reservation cancellation, and request bodies
 * serialized by whatever converter the Retrofit instance registers. Paths begin with a slash, so
 * they resolve against the host of the base URL and drop any path it has.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.request.UpdateConsentInfoRequest
import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.CounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.EtmsMyCancelReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.EtmsReservationCancelResponse
import com.synorio.maca_android_sdk.response.EventInfoResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.InterpretStatusResponse
import com.synorio.maca_android_sdk.response.IssueEventResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.NicknameAvailabilityResponse
import com.synorio.maca_android_sdk.response.PaymentSalesResponse
import com.synorio.maca_android_sdk.response.RegisterPushTokenResponse
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.sdk.response.ConsentInfoResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {
    /**
     * All seven filters are nullable; passing null for every one requests the endpoint with an
     * empty query string.
     */
    @GET("/api/banners")
    fun banners(
        @Query("app") app: Int?,
        @Query("w") w: Int?,
        @Query("h") h: Int?,
        @Query("n") n: Int?,
        @Query("ex") ex: String?,
        @Query("ex_ban") exBan: String?,
        @Query("type") type: Int?
    ): Call<BannersResponse>

    /**
     * A null code group omits the filter entirely rather than sending an empty value.
     */
    @GET("/api/common-codes")
    fun commonCodes(
        @Query("code_group") codeGroup: String?
    ): Call<CommonCodesResponse>

    /**
     * The Long timestamps are written as plain numbers and the Boolean as true or false in the
     * query string.
     */
    @GET("/api/sdk/counselling-links")
    fun counsellingLinks(
        @Query("ids") ids: String?,
        @Query("s") s: Int?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Long?,
        @Query("lmrt") lmrt: Long?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: String?
    ): Call<CounsellingLinksResponse>

    /**
     * Each map entry is sent as a URL-encoded form field in the POST body, not in the URL.
     */
    @POST("/api/sdk/user-track")
    @FormUrlEncoded
    fun userTrack(
        @FieldMap params: HashMap<String, String>
    ): Call<UserTrackResponse>

    /**
     * Unlike counsellingLinks, o and d are Strings here, so callers must pass them already in the
     * text form the server expects.
     */
    @GET("/api/sdk/payment-sales")
    fun paymentSales(
        @Query("clids") clids: String?,
        @Query("sids") sids: String?,
        @Query("pids") pids: String?,
        @Query("purchasers") purchasers: String?,
        @Query("payment_info") paymentInfo: Boolean?,
        @Query("sellers") sellers: String?,
        @Query("seller_info") sellerInfo: Boolean?,
        @Query("rv") rv: Boolean?,
        @Query("rva") rva: Boolean?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Long?,
        @Query("s") s: Int?,
        @Query("n") n: String?,
        @Query("o") o: String?,
        @Query("d") d: String?,
        @Query("p") p: String?
    ): Call<PaymentSalesResponse>

    /**
     * Here n is an Int, whereas counsellingLinks takes n as a String.
     */
    @GET("/api/sdk/counselling-messages")
    fun counsellingMessages(
        @Query("q") q: String?,
        @Query("ids") ids: String?,
        @Query("clids") clids: String?,
        @Query("fuids") fuids: String?,
        @Query("rt") rt: Long?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?
    ): Call<CounsellingMessagesResponse>

    /**
     * The token is sent as a query parameter, so it is part of the request URL.
     */
    @GET("/api/sdk/me")
    fun me(
        @Query("token") token: String?,
        @Query("strict") strict: Boolean?
    ): Call<MeResponse>

    /**
     * The map is posted as a request body rather than as form fields, so its encoding depends on
     * the converter registered with Retrofit; the status, event-info, issue-event and nickname
     * endpoints work the same way.
     */
    @POST("/api/sdk/inpsyt/get-oz-report-url")
    fun interpretResultRequest(
        @Body params: HashMap<String, String>
    ): Call<InterpretResultResponse>

    @POST("/api/sdk/check-interpret-counselling-status")
    fun interpretStatusRequest(
        @Body params: HashMap<String, String>
    ): Call<InterpretStatusResponse>

    @POST("/api/sdk/get-event-info")
    fun issueEventInfoRequest(
        @Body params: HashMap<String, String>
    ): Call<EventInfoResponse>

    @POST("/api/sdk/issue-event")
    fun issueEventRequest(
        @Body params: HashMap<String, String>
    ): Call<IssueEventResponse>

    /**
     * Form-encoded like userTrack, so each map entry becomes a form field.
     */
    @POST("/api/sdk/register-push-token")
    @FormUrlEncoded
    fun registerPushToken(
        @FieldMap params: HashMap<String, String>
    ): Call<RegisterPushTokenResponse>

    /**
     * The ETMS list endpoints page with page and limit and take an optional counselor filter; a
     * null drops that parameter.
     */
    @GET("/api/etms-payment-sale-list")
    fun etmsPaymentSaleListRequest(
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("counselor_id") counselorId: String?
    ): Call<EtmsPaymentSaleListResponse>

    @GET("/api/etms-my-reservation-list")
    fun etmsMyReservationListRequest(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("counselor_id") counselorId: String?
    ): Call<EtmsMyReservationListResponse>

    /**
     * Reuses EtmsMyReservationListResponse, so this list is parsed with the same model as the
     * reservation list above.
     */
    @GET("/api/etms-my-previous-list")
    fun etmsMyPreviousListRequest(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("counselor_id") counselorId: String?
    ): Call<EtmsMyReservationListResponse>

    @GET("/api/etms-my-cancel-list")
    fun etmsMyCancelListRequest(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("counselor_id") counselorId: String?
    ): Call<EtmsMyCancelReservationListResponse>

    /**
     * The cancel and cancel-check endpoints both send form fields and share
     * EtmsReservationCancelResponse as their result type.
     */
    @POST("/api/sdk/etms-my-reservation-cancel")
    @FormUrlEncoded
    fun etmsMyReservationCancelRequest(
        @FieldMap params: HashMap<String, String>
    ): Call<EtmsReservationCancelResponse>

    @POST("/api/sdk/etms-my-reservation-cancel-check")
    @FormUrlEncoded
    fun etmsMyReservationCancelCheckRequest(
        @FieldMap params: HashMap<String, String>
    ): Call<EtmsReservationCancelResponse>

    /**
     * Page, limit and status are non-null and always sent; counselorId defaults to null for Kotlin
     * callers, which leaves it out of the query.
     */
    @GET("/api/sdk/unified-voucher-list")
    fun unifiedVoucherList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("unified_voucher_status") unifiedVoucherStatus: String,
        @Query("sort_by") sortBy: String?,
        @Query("counselor_id") counselorId: String? = null
    ): Call<UnifiedVoucherListResponse>

    @POST("/api/sdk/test-nickname-availability")
    fun nicknameAvailability(
        @Body params: HashMap<String, String>
    ): Call<NicknameAvailabilityResponse>

    /**
     * Source is a non-null Int, so it is always present in the query.
     */
    @GET("/api/sdk/consent-info")
    fun consentInfo(
        @Query("source") source: Int
    ): Call<ConsentInfoResponse>

    /**
     * Sends the whole UpdateConsentInfoRequest object as the body and gets back the same
     * ConsentInfoResponse type that consentInfo returns.
     */
    @POST("/api/sdk/update-consent-info")
    fun updateConsentInfo(
        @Body params: UpdateConsentInfoRequest
    ): Call<ConsentInfoResponse>
}
