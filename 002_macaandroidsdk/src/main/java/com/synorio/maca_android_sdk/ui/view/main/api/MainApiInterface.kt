/*
 * Declares the Retrofit endpoints used by the main screens. ServiceClient.createService turns this
 * interface into a working client. Each method returns an unexecuted Call, and nothing goes over
 * the network until the caller runs execute or enqueue. Retrofit leaves a @Query parameter out of
 * the URL when its value is null, so nullable arguments act as optional filters. Because every
 * path begins with "/", it resolves against the host root and drops any path segment in the base
 * URL.
 */
package com.synorio.maca_android_sdk.ui.view.main.api

import com.synorio.maca_android_sdk.request.SubmitQuestionnaireQuestionAnswersRequest
import com.synorio.maca_android_sdk.request.UpdateUserRequest
import com.synorio.maca_android_sdk.response.CheckHasPaymentResponse
import com.synorio.maca_android_sdk.response.CounsellingReservedSessionsResponse
import com.synorio.maca_android_sdk.response.CounsellingSessionsType1Response
import com.synorio.maca_android_sdk.response.CounsellingSessionsType2Response
import com.synorio.maca_android_sdk.response.EapPartnerBenefitBandResponse
import com.synorio.maca_android_sdk.response.GetEapAffiliationViewControlResponse
import com.synorio.maca_android_sdk.response.GetMyPsaReviewsResponse
import com.synorio.maca_android_sdk.response.LatestFindingMeQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCoachingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.LatestPreCounsellingQuestionnaireResponse
import com.synorio.maca_android_sdk.response.MyReservedCounsellingSessionsResponse
import com.synorio.maca_android_sdk.response.QuestionnaireQuestionAssociationsResponse
import com.synorio.maca_android_sdk.response.RequestAffiliationInfoResponse
import com.synorio.maca_android_sdk.response.SubmitQuestionnaireQuestionAnswersResponse
import com.synorio.maca_android_sdk.response.UpdateUserResponse

import java.util.HashMap

import com.synorio.maca_android_sdk.response.CouponTargetSellersResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Internal to the SDK module, so only code inside the SDK can build a client from it.
 */
internal interface MainApiInterface{

    @GET("/api/latest-pre-counselling-questionnaire")
    fun latestPreCounsellingQuestionnaire(): Call<LatestPreCounsellingQuestionnaireResponse>

    /**
     * Every argument is nullable and is sent only when non-null. A call with all nulls requests
     * the bare path. The id-style filters are plain Strings that the caller formats.
     */
    @GET("/api/questionnaire-question-associations")
    fun questionnaireQuestionAssociations(
        @Query("ids") ids: String?,
        @Query("qids") qids: String?,
        @Query("qidcomps") qidcomps: String?,
        @Query("qvl") qvl: String?,
        @Query("qvu") qvu: String?,
        @Query("qqids") qqids: String?,
        @Query("qqidcomps") qqidcomps: String?,
        @Query("qqvl") qqvl: String?,
        @Query("qqvu") qqvu: String?,
        @Query("rt") rt: Int?,
        @Query("lsut") lsut: Int?,
        @Query("on") on: Int?,
        @Query("s") s: Int?,
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("ua") ua: Boolean?,
        @Query("uid") uid: String?
    ): Call<QuestionnaireQuestionAssociationsResponse>

    /**
     * The typed request object is serialized as the JSON body by the configured converter.
     */
    @POST("/api/submit-questionnaire-question-answers")
    fun submitQuestionnaireQuestionAnswers(@Body params: SubmitQuestionnaireQuestionAnswersRequest): Call<SubmitQuestionnaireQuestionAnswersResponse>

    @POST("/api/update-user")
    fun updateUser(@Body params: UpdateUserRequest): Call<UpdateUserResponse>

    @GET("/api/latest-pre-coaching-questionnaire")
    fun latestPreCoachingQuestionnaire(): Call<LatestPreCoachingQuestionnaireResponse>

    /**
     * The time filter tfl is a Long, unlike the Int paging fields, so it can hold values too large
     * for an Int.
     */
    @GET("/api/counselling_reserved_sessions")
    fun counsellingReservedSessions(
        @Query("page") page: Int?,
        @Query("tfl") tfl: Long?,
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("ct") ct: String?,
        @Query("clids") clids: String?,
        @Query("seller_info") sellerInfo: Boolean?,
        @Query("s") s: String?,
        @Query("d") d: Boolean?
    ): Call<CounsellingReservedSessionsResponse>

    /**
     * Three parameters share the query name "ct". Retrofit appends a separate ct=value pair for
     * each non-null one, in parameter order, so up to three ct values can be sent in one request.
     * For example, ct="a", ct1=null, ct2="b" yields ct=a&ct=b.
     */
    @GET("/api/counselling_sessions")
    fun counsellingSessionsType1(
        @Query("page") page: Int?,
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("ct") ct: String?,
        @Query("clids") clids: String?,
        @Query("seller_info") sellerInfo: Boolean?,
        @Query("uids") uids: String?,
        @Query("s") s: String?,
        @Query("d") d: Boolean?,
        @Query("tfl") tfl: Long?,
        @Query("ct") ct1: String?,
        @Query("ct") ct2: String?
    ): Call<CounsellingSessionsType1Response>

    /**
     * Same path as counsellingSessionsType1, but it takes only two "ct" slots and parses the reply
     * into a different response type.
     */
    @Suppress("UNUSED")
    @GET("/api/counselling_sessions")
    fun counsellingSessionsType2(
        @Query("page") page: Int?,
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("ct") ct: String?,
        @Query("clids") clids: String?,
        @Query("seller_info") sellerInfo: Boolean?,
        @Query("uids") uids: String?,
        @Query("s") s: String?,
        @Query("d") d: Boolean?,
        @Query("tfl") tfl: Long?,
        @Query("ct") ct1: String?
    ): Call<CounsellingSessionsType2Response>

    /**
     * Overloads the typed updateUser on the same path. Here the body is a free String-to-String
     * map, so the caller decides which fields are sent.
     */
    @POST("/api/update-user")
    fun updateUser(@Body params: HashMap<String, String>): Call<UpdateUserResponse>

    @GET("/api/latest-finding-me-questionnaire")
    fun latestFindingMeQuestionnaire(): Call<LatestFindingMeQuestionnaireResponse>

    @GET("/api/my-reserved-counselling-sessions")
    fun myReservedCounsellingSessions(
        @Query("status") status: Int?,
        @Query("tfl") tfl: Long?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("last_time_from") lastTimeFrom: Long?,
        @Query("n") n: Int?
    ): Call<MyReservedCounsellingSessionsResponse>

    /**
     * expertId is non-nullable, so this query parameter is always present.
     */
    @GET("/api/check-has-payment")
    fun checkHasPayment(
        @Query("expert_id") expertId: String
    ): Call<CheckHasPaymentResponse>

    @GET("/api/get-my-psa-reviews")
    fun getMyPsaReviews(
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("counselling_link_id") counsellingLinkId: String?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("is_reviewed") isReviewed: Boolean?
    ): Call<GetMyPsaReviewsResponse>

    /**
     * Both filters are nullable; a null seller_id or sale_template_id is left out of the request.
     */
    @GET("/api/sdk/eap-partner-benefit-band")
    fun eapPartnerBenefitBand(
        @Query("seller_id") sellerId: String?,
        @Query("sale_template_id") saleTemplateId: String?,
    ): Call<EapPartnerBenefitBandResponse>

    /**
     * partner_id is non-nullable and always sent, while is_progressing and email are optional.
     */
    @GET("/api/sdk/v2/eap-affiliation/analysis-units")
    fun requestAffiliationInfo(
        @Query("partner_id") partnerId: String,
        @Query("is_progressing") isProgressing: Boolean?,
        @Query("email") email: String?,
    ): Call<RequestAffiliationInfoResponse>

    /**
     * Takes the same arguments and yields the same response type as getMyPsaReviews, but calls the
     * v2 path.
     */
    @GET("/api/v2/get-my-reviews")
    fun v2GetMyReviews(
        @Query("n") n: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("counselling_link_id") counsellingLinkId: String?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("is_reviewed") isReviewed: Boolean?
    ): Call<GetMyPsaReviewsResponse>

    /**
     * A null partnerId drops partner_id from the query entirely. EapViewControlRepository checks
     * for null before it calls this.
     */
    @GET("/api/sdk/eap-affiliation/view-control")
    fun getEapAffiliationViewControl(
        @Query("partner_id") partnerId: String?,
    ): Call<GetEapAffiliationViewControlResponse>

    /**
     * The sellers a coupon can be used with, by cursor (p, rt); sellerIds and couponIds are one id
     * or several joined by commas.
     */
    @GET("/api/sdk/coupon-target-sellers")
    fun couponTargetSellers(
        @Query("seller_ids") sellerIds: String?,
        @Query("coupon_ids") couponIds: String?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Long?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?
    ): Call<CouponTargetSellersResponse>
}
