/*
 * Declares the Retrofit endpoints the SDK calls; each method yields a Call that the caller must
 * enqueue or execute. Requests take three shapes: @Body maps serialized by the Retrofit instance's
 * converter, @FieldMap maps sent as form fields, and GET queries built from arguments. Nullable
 * @Query arguments are left out of the URL when null, so callers pass null for any filter they do
 * not want. Paths begin with a slash, so Retrofit resolves them against the base URL's host.
 */
package com.synorio.maca_android_sdk.api

import com.synorio.maca_android_sdk.response.BannersResponse
import com.synorio.maca_android_sdk.response.CheckCompatibilityResponse
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.CommonResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.CounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingSessionsResponse
import com.synorio.maca_android_sdk.response.EtmsMyCancelReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationListResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.EtmsReservationCancelResponse
import com.synorio.maca_android_sdk.response.EventInfoResponse
import com.synorio.maca_android_sdk.response.FindPasswordResponse
import com.synorio.maca_android_sdk.response.InterpretResultResponse
import com.synorio.maca_android_sdk.response.InterpretStatusResponse
import com.synorio.maca_android_sdk.response.IssueEventResponse
import com.synorio.maca_android_sdk.response.LoginResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.NicknameAvailabilityResponse
import com.synorio.maca_android_sdk.response.PaymentSalesResponse
import com.synorio.maca_android_sdk.response.PaymentSalesType1Response
import com.synorio.maca_android_sdk.response.PaymentSalesType2Response
import com.synorio.maca_android_sdk.response.RegisterPushTokenResponse
import com.synorio.maca_android_sdk.response.RegisterUserResponse
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse
import com.synorio.maca_android_sdk.response.UserInfoResponse
import com.synorio.maca_android_sdk.response.UserTrackResponse
import com.synorio.maca_android_sdk.response.ValidateUserResponse
import com.synorio.maca_android_sdk.response.WithdrawUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    /**
     * The map's keys are not fixed by this interface; whatever the caller puts in it is serialized
     * as given.
     */
    @POST("/api/login")
    fun login(
        @Body params: HashMap<String, String>
    ): Call<LoginResponse>

    @POST("/api/register-user")
    fun join(
        @Body params: HashMap<String, String>
    ): Call<RegisterUserResponse>

    @POST("/api/validate-user")
    fun validateUserRequest(
        @Body params: HashMap<String, String>
    ): Call<ValidateUserResponse>

    @POST("/api/test-nickname-availability")
    fun nicknameAvailability(
        @Body params: HashMap<String, String>
    ): Call<NicknameAvailabilityResponse>

    /**
     * Unlike the /api endpoints, this path sits under /v1/members, resolved against the same host.
     */
    @POST("/v1/members/find_pwd")
    fun findPassword(
        @Body params: HashMap<String, String>
    ): Call<FindPasswordResponse>

    /**
     * Every filter is nullable; with all arguments null the request is a bare GET /api/banners.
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

    @GET("/api/common-codes")
    fun commonCodes(
        @Query("code_group") codeGroup: String?
    ): Call<CommonCodesResponse>

    /**
     * Long and Boolean values are written with toString, so rt = 1500 appears as rt=1500 and d =
     * true as d=true.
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
     * Twenty-five optional filters; Retrofit appends the non-null ones in declaration order, so
     * passing only q = "x" and n = 10 yields ?q=x&n=10.
     */
    @GET("/api/counselling-sessions")
    fun counsellingSessions(
        @Query("q") q: String?,
        @Query("ids") ids: String?,
        @Query("clids") clids: String?,
        @Query("pspids") pspids: String?,
        @Query("seller_info") sellerInfo: Boolean?,
        @Query("tf") tf: Long?,
        @Query("tt") tt: Long?,
        @Query("fids") fids: String?,
        @Query("ct") ct: Int?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Long?,
        @Query("lm") lm: Boolean?,
        @Query("tfl") tfl: Long?,
        @Query("tfu") tfu: Long?,
        @Query("ttu") ttu: Long?,
        @Query("ttl") ttl: Long?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?,
        @Query("tf_tt_overlaps") tfTtOverlaps: String?,
        @Query("csua_p") csuaP: String?,
        @Query("csua_lsut") csuaLsut: Long?,
        @Query("csua_rt") csuaRt: Long?
    ): Call<CounsellingSessionsResponse>

    /**
     * Sent as application/x-www-form-urlencoded fields rather than a converter body, so each map
     * entry becomes a URL-encoded key=value pair in the body.
     */
    @FormUrlEncoded
    @POST("/api/user-track")
    fun userTrack(
        @FieldMap params: HashMap<String, String>
    ): Call<UserTrackResponse>

    /**
     * Here n, o and d are Strings, while the counselling endpoints type the same names as Int or
     * Boolean; the value is sent as given.
     */
    @GET("/api/payment-sales")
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
     * Same endpoint and filters as paymentSales, decoded into a different response type. s1, s2
     * and s3 all map to the query name s, as does the Int s, so each non-null one adds its own s
     * entry: s = 1 and s1 = "a" give s=1&s=a.
     */
    @GET("/api/payment-sales")
    fun paymentSalesType1(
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
        @Query("p") p: String?,
        @Query("s") s1: String?,
        @Query("s") s2: String?,
        @Query("s") s3: String?
    ): Call<PaymentSalesType1Response>

    /**
     * Same as the previous variant with two extra s values instead of three, decoded into its own
     * response type.
     */
    @GET("/api/payment-sales")
    fun paymentSalesType2(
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
        @Query("p") p: String?,
        @Query("s") s1: String?,
        @Query("s") s2: String?
    ): Call<PaymentSalesType2Response>

    /**
     * n is an Int here, so n = 20 is sent as n=20.
     */
    @GET("/api/counselling-messages")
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
     * userId fills the {user_id} segment, URL-encoded by Retrofit.
     */
    @GET("/api/users/{user_id}")
    fun getUserInfoRequest(
        @Path("user_id") userId: String?
    ): Call<UserInfoResponse>

    /**
     * token travels in the query string, so it is part of the request URL; with both arguments
     * null the request is a bare GET /api/me.
     */
    @GET("/api/me")
    fun me(
        @Query("token") token: String?,
        @Query("strict") strict: Boolean?
    ): Call<MeResponse>

    /**
     * Decodes into the same UserInfoResponse type as getUserInfoRequest.
     */
    @POST("/api/update-user")
    fun updateUserRequest(
        @Body params: HashMap<String, String>
    ): Call<UserInfoResponse>

    @POST("/api/withdraw-user")
    fun withdrawUserRequest(
        @Body params: HashMap<String, String>
    ): Call<WithdrawUserResponse>

    /**
     * Decodes into the shared CommonResponse type, as does updateMessageTargetIdRequest below.
     */
    @POST("/api/logout")
    fun logout(
        @Body params: HashMap<String, String>
    ): Call<CommonResponse>

    @POST("/api/update-message-target-id")
    fun updateMessageTargetIdRequest(
        @Body params: HashMap<String, String>
    ): Call<CommonResponse>

    /**
     * Version name and code are both sent as strings; null arguments are left out, so the query
     * carries only the fields provided.
     */
    @GET("/api/check-compatibility")
    fun checkCompatibility(
        @Query("app") app: Int?,
        @Query("app_version_name") appVersionName: String?,
        @Query("app_version_code") appVersionCode: String?,
        @Query("os") os: String?
    ): Call<CheckCompatibilityResponse>

    /**
     * The path sits under /api/inpsyt rather than directly under /api; the body is the same
     * converter-serialized map as the other POSTs.
     */
    @POST("/api/inpsyt/get-oz-report-url")
    fun interpretResultRequest(
        @Body params: HashMap<String, String>
    ): Call<InterpretResultResponse>

    @POST("/api/check-interpret-counselling-status")
    fun interpretStatusRequest(
        @Body params: HashMap<String, String>
    ): Call<InterpretStatusResponse>

    /**
     * POSTs its map and decodes into EventInfoResponse, while issueEventRequest below posts to
     * /api/issue-event and decodes IssueEventResponse.
     */
    @POST("/api/get-event-info")
    fun issueEventInfoRequest(
        @Body params: HashMap<String, String>
    ): Call<EventInfoResponse>

    @POST("/api/issue-event")
    fun issueEventRequest(
        @Body params: HashMap<String, String>
    ): Call<IssueEventResponse>


    /**
     * Form-encoded like userTrack, so the map is sent as fields rather than through the converter.
     */
    @FormUrlEncoded
    @POST("/api/register-push-token")
    fun registerPushToken(
        @FieldMap params: HashMap<String, String>
    ): Call<RegisterPushTokenResponse>

    /**
     * Pages with page and limit rather than the p and n pair the counselling endpoints take;
     * counselor_id is added only when non-null.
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
     * Decodes into EtmsMyReservationListResponse, the same type as etmsMyReservationListRequest,
     * so both lists parse alike.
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
     * This call and the cancel-check call below both send form fields and share
     * EtmsReservationCancelResponse.
     */
    @FormUrlEncoded
    @POST("/api/etms-my-reservation-cancel")
    fun etmsMyReservationCancelRequest(
        @FieldMap params: HashMap<String, String>
    ): Call<EtmsReservationCancelResponse>

    @FormUrlEncoded
    @POST("/api/etms-my-reservation-cancel-check")
    fun etmsMyReservationCancelCheckRequest(
        @FieldMap params: HashMap<String, String>
    ): Call<EtmsReservationCancelResponse>

    /**
     * page, limit and unifiedVoucherStatus are non-null, so they are always in the query. sortBy
     * and counselorId, which defaults to null, are dropped when null. For example, page = 1, limit
     * = 20 and status "A" give ?page=1&limit=20&unified_voucher_status=A.
     */
    @GET("/api/sdk/unified-voucher-list")
    fun unifiedVoucherList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("unified_voucher_status") unifiedVoucherStatus: String,
        @Query("sort_by") sortBy: String?,
        @Query("counselor_id") counselorId: String? = null
    ): Call<UnifiedVoucherListResponse>


}
