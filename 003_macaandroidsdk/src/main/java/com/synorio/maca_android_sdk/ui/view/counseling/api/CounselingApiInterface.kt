/*
 * Declares the Retrofit HTTP endpoints under /api/sdk for the counselling screens: cancelling
 * sessions, loading link data, contact and phone lookups, external resources, reviews, test result
 * URLs and file info. Each method only builds a Retrofit Call, so no request is sent until the
 * caller executes or enqueues it. GET methods take their inputs as path or query parameters, while
 * POST methods send a request object or map as the body through the configured converter. Because
 * every path starts with a slash, Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.api

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.ConfirmCounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.GetUploadedFileInfoRequest
import com.synorio.maca_android_sdk.request.ShareInterpretCounsellingRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.ConfirmCounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import com.synorio.maca_android_sdk.response.CounsellingLinkSettingsResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.GetPsyCheckStatusResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.GetUploadedFileInfoResponse
import com.synorio.maca_android_sdk.response.GetVirtualPhoneNumberResponse
import com.synorio.maca_android_sdk.response.PaymentSalesForReviewResponse
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import com.synorio.maca_android_sdk.response.PrivateContactResponse
import com.synorio.maca_android_sdk.response.ShareInterpretCounsellingResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Internal, so only code inside this SDK module can obtain or call these endpoints.
 */
internal interface CounselingApiInterface {
    @POST("/api/sdk/confirm-counselling-messages")
    fun confirmCounsellingMessages(@Body params: ConfirmCounsellingMessagesRequest): Call<ConfirmCounsellingMessagesResponse>

    /**
     * Shares its request and response types with the ETMS variant below, so the only difference
     * between the two calls is which server path is hit.
     */
    @POST("/api/sdk/cancel-counselling-session")
    fun cancelCounsellingSession(@Body params: CancelCounsellingSessionRequest): Call<CancelCounsellingSessionResponse>

    @POST("/api/sdk/etms-cancel-counselling-session")
    fun etmsCancelCounsellingSession(@Body params: CancelCounsellingSessionRequest): Call<CancelCounsellingSessionResponse>

    /**
     * A null linkId is rejected by Retrofit with an IllegalArgumentException when the request is
     * built, because path values must not be null.
     */
    @GET("/api/sdk/counselling-links/{link_id}")
    fun counsellingLinks(@Path("link_id") linkId: String?): Call<CounsellingLinksResponse>

    /**
     * Retrofit omits null query values, so a null clid produces a URL carrying only the id
     * parameter.
     */
    @GET("/api/sdk/private-contact")
    fun privateContact(
            @Query("id") id: String?,
            @Query("clid") clid: String?
    ): Call<PrivateContactResponse>

    /**
     * The Int type goes out as its decimal text, and any parameter passed as null is left out of
     * the URL entirely.
     */
    @GET("/api/sdk/get-virtual-phone-number")
    fun getVirtualPhoneNumber(
            @Query("type") type: Int?,
            @Query("private_contact_id") privateContactId: String?,
            @Query("user_id") userId: String?,
            @Query("clid") clid: String?,
            @Query("csid") csid: String?,
            @Query("pn") pn: String?): Call<GetVirtualPhoneNumberResponse>

    /**
     * An untyped string map is the body, so the caller must insert every key the server expects,
     * and nothing checks the keys at compile time.
     */
    @POST("/api/sdk/get-psy-check-status")
    fun getPsyCheckStatus(@Body params: HashMap<String, String>): Call<GetPsyCheckStatusResponse>

    /**
     * The Boolean d is written as "true" or "false"; each nullable parameter is dropped from the
     * query when null.
     */
    @GET("/api/sdk/external-resources")
    fun externalResources(
            @Query("clids") clids: String?,
            @Query("type") type: Int?,
            @Query("o") o: Int?,
            @Query("d") d: Boolean?,
            @Query("p") p: String?,
            @Query("n") n: String?): Call<ExternalResourcesResponse>

    @POST("/api/sdk/share_interpret_counselling")
    fun shareInterpretCounselling(@Body params: ShareInterpretCounsellingRequest): Call<ShareInterpretCounsellingResponse>

    /**
     * The result is parsed into PopupInfoResponse rather than a type named for this check.
     */
    @GET("/api/sdk/check-review-already-exists")
    fun checkReviewAlreadyExists(@Query("payment_sale_association_id") paymentSaleAssociationId: String?): Call<PopupInfoResponse>

    /**
     * The session id is non-nullable, so Kotlin callers cannot leave this parameter out of the
     * query.
     */
    @GET("/api/sdk/payment-sales-for-review")
    fun paymentSalesForReview(@Query("counselling_session_id") counsellingSessionId: String): Call<PaymentSalesForReviewResponse>

    @POST("/api/sdk/get-psytest-result-url")
    fun getPsytestResultUrl(@Body params: GetPsytestResultUrlRequest): Call<GetPsytestResultUrlResponse>

    @GET("/api/sdk/counselling-link-announcement")
    fun counsellingLinkAnnouncement(@Query("counselling_link_id") counsellingLinkId: String?): Call<CounsellingLinkAnnouncementResponse>

    @POST("/api/sdk/get-uploaded-file-info")
    fun getUploadedFileInfo(@Body params: GetUploadedFileInfoRequest): Call<GetUploadedFileInfoResponse>

    /**
     * As with counsellingLinks, a null linkId fails at request build time instead of producing a
     * request.
     */
    @GET("/api/sdk/counselling-link-settings/{link_id}")
    fun counsellingLinkSettings(@Path("link_id") linkId: String?): Call<CounsellingLinkSettingsResponse>
}
