/*
 * Declares the counselling screens' HTTP endpoints for Retrofit, which builds the implementation
 * at runtime from these annotations. Each method only creates a retrofit2.Call, and nothing is
 * sent until the caller runs execute() or enqueue(). A Call can run only once, so a retry needs
 * clone(). POST methods send their argument as the body, serialized by whatever converter the
 * Retrofit instance has registered. GET methods put their values into the query string or the
 * path.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.api

import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.ConfirmCounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.GetUploadedFileInfoRequest
import com.synorio.maca_android_sdk.request.RegisterCounsellingMessageRequest
import com.synorio.maca_android_sdk.request.RegisterCounselorReviewRequest
import com.synorio.maca_android_sdk.request.ShareInterpretCounsellingRequest
import com.synorio.maca_android_sdk.response.CancelCounsellingSessionResponse
import com.synorio.maca_android_sdk.response.ConfirmCounsellingMessagesResponse
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import com.synorio.maca_android_sdk.response.CounsellingLinksResponse
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.GetPsyCheckStatusResponse
import com.synorio.maca_android_sdk.response.GetPsytestResultUrlResponse
import com.synorio.maca_android_sdk.response.GetUploadedFileInfoResponse
import com.synorio.maca_android_sdk.response.GetVirtualPhoneNumberResponse
import com.synorio.maca_android_sdk.response.PaymentSalesForReviewResponse
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import com.synorio.maca_android_sdk.response.PrivateContactResponse
import com.synorio.maca_android_sdk.response.RegisterCounsellingMessageResponse
import com.synorio.maca_android_sdk.response.RegisterCounselorReviewResponse
import com.synorio.maca_android_sdk.response.SendbirdCallIdResponse
import com.synorio.maca_android_sdk.response.ShareInterpretCounsellingResponse
import com.synorio.maca_android_sdk.response.V2RemonCallIdResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CounselingApiInterface {

    @POST("/api/confirm-counselling-messages")
    fun confirmCounsellingMessages(@Body params: ConfirmCounsellingMessagesRequest): Call<ConfirmCounsellingMessagesResponse>

    @POST("/api/register-counselling-message")
    fun registerCounsellingMessage(@Body params: RegisterCounsellingMessageRequest): Call<RegisterCounsellingMessageResponse>

    /**
     * Uses the same request and response types as etmsCancelCounsellingSession. The two differ
     * only by path, so the caller decides which endpoint cancels the session.
     */
    @POST("/api/cancel-counselling-session")
    fun cancelCounsellingSession(@Body params: CancelCounsellingSessionRequest): Call<CancelCounsellingSessionResponse>

    @POST("/api/etms-cancel-counselling-session")
    fun etmsCancelCounsellingSession(@Body params: CancelCounsellingSessionRequest): Call<CancelCounsellingSessionResponse>

    @GET("/api/v2/remon-call-id")
    fun v2RemonCallId(@Query("counselling_link_id") counsellingLinkId: String?): Call<V2RemonCallIdResponse>

    @GET("/api/sdk/counselling-links/{link_id}")
    fun counsellingLinks(@Path("link_id") linkId: String?): Call<CounsellingLinksResponse>

    @POST("/api/register-counselor-review")
    fun registerCounselorReview(@Body params: RegisterCounselorReviewRequest): Call<RegisterCounselorReviewResponse>

    @GET("/api/private-contact")
    fun privateContact(@Query("id") id: String?, @Query("clid") clid: String?): Call<PrivateContactResponse>

    /**
     * Each null argument is dropped from the query, and the others are sent via toString(). For
     * example, type = 1 with everything else null yields ?type=1.
     */
    @GET("/api/get-virtual-phone-number")
    fun getVirtualPhoneNumber(
            @Query("type") type: Int?,
            @Query("private_contact_id") privateContactId: String?,
            @Query("user_id") userId: String?,
            @Query("clid") clid: String?,
            @Query("csid") csid: String?,
            @Query("pn") pn: String?
    ): Call<GetVirtualPhoneNumberResponse>

    /**
     * Each map entry becomes one field of the serialized body. The compiler cannot check which
     * keys the server expects.
     */
    @POST("/api/get-psy-check-status")
    fun getPsyCheckStatus(@Body params: HashMap<String, String>): Call<GetPsyCheckStatusResponse>

    @GET("/api/sendbird-call-id")
    fun sendbirdCallId(@Query("counselling_link_id") counsellingLinkId: String?): Call<SendbirdCallIdResponse>

    /**
     * The Boolean d is written as "true" or "false", and a null value leaves that parameter out.
     */
    @GET("/api/external-resources")
    fun externalResources(
            @Query("clids") clids: String?,
            @Query("type") type: Int?,
            @Query("o") o: Int?,
            @Query("d") d: Boolean?,
            @Query("p") p: String?,
            @Query("n") n: String?
    ): Call<ExternalResourcesResponse>

    @POST("/api/share_interpret_counselling")
    fun shareInterpretCounselling(@Body params: ShareInterpretCounsellingRequest): Call<ShareInterpretCounsellingResponse>

    /**
     * The result is parsed as PopupInfoResponse. Callers read the outcome of the existence check
     * from that type.
     */
    @GET("/api/check-review-already-exists")
    fun checkReviewAlreadyExists(@Query("payment_sale_association_id") paymentSaleAssociationId: String?): Call<PopupInfoResponse>

    /**
     * This is the only parameter here declared non-null, so Kotlin forces callers to supply a
     * session id.
     */
    @GET("/api/payment-sales-for-review")
    fun paymentSalesForReview(@Query("counselling_session_id") counsellingSessionId: String): Call<PaymentSalesForReviewResponse>

    @POST("/api/get-psytest-result-url")
    fun getPsytestResultUrl(@Body params: GetPsytestResultUrlRequest): Call<GetPsytestResultUrlResponse>

    @GET("/api/counselling-link-announcement")
    fun counsellingLinkAnnouncement(@Query("counselling_link_id") counsellingLinkId: String?): Call<CounsellingLinkAnnouncementResponse>

    @POST("/api/get-uploaded-file-info")
    fun getUploadedFileInfo(@Body params: GetUploadedFileInfoRequest): Call<GetUploadedFileInfoResponse>
}
