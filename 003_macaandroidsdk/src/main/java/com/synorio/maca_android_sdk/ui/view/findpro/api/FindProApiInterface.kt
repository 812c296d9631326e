/*
 * Declares the HTTP endpoints of the find-pro screens as a Retrofit interface, from which Retrofit
 * builds a proxy. Each method only describes a request and returns an unstarted Call, which a
 * caller must execute or enqueue to get a body converted into the named response type. Optional
 * filters are nullable query parameters, and Retrofit leaves any null one out of the URL, so only
 * the set filters reach the server. Every path begins with a slash, so it resolves from the host
 * root of the base URL and ignores any path that the base URL carries. The interface holds no
 * state of its own.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.api

import com.synorio.maca_android_sdk.request.CheckoutRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingLockRequest
import com.synorio.maca_android_sdk.request.OptimizeCouponRedemptionRequest
import com.synorio.maca_android_sdk.request.PartnerCouponStatusRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.request.TouchUniqueStringRequest
import com.synorio.maca_android_sdk.response.CareersResponse
import com.synorio.maca_android_sdk.response.CheckActivativeDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CheckPaymentVouchersDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CheckPurchasableGroupResponse
import com.synorio.maca_android_sdk.response.CheckoutResponse
import com.synorio.maca_android_sdk.response.CounsellorAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.CounsellorCommonAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.CounselorSimpleSchedulesResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorListResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorSaleTemplateListResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingCounselorUnlockListResponse
import com.synorio.maca_android_sdk.response.DirectCounsellingLockResponse
import com.synorio.maca_android_sdk.response.EducationResponse
import com.synorio.maca_android_sdk.response.EtmsMyReservationRegistrationResponse
import com.synorio.maca_android_sdk.response.ExpertReviewsByIdResponse
import com.synorio.maca_android_sdk.response.GetGroupScheduleListResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingReviewsResponse
import com.synorio.maca_android_sdk.response.GetSaleTemplateGroupResponse
import com.synorio.maca_android_sdk.response.InterpretAvailableTimeListResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingIdResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingsResponse
import com.synorio.maca_android_sdk.response.InterpretReservationLockResponse
import com.synorio.maca_android_sdk.response.IssuedCouponsResponse
import com.synorio.maca_android_sdk.response.MyReservationLockResponse
import com.synorio.maca_android_sdk.response.OptimizeCouponRedemptionResponse
import com.synorio.maca_android_sdk.response.PartnerCouponStatusResponse
import com.synorio.maca_android_sdk.response.PartnerIssuedCouponValidatorResponse
import com.synorio.maca_android_sdk.response.PurchaseResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import com.synorio.maca_android_sdk.response.SstaInfoEtmsResponse
import com.synorio.maca_android_sdk.response.TouchUniqueStringResponse
import com.synorio.maca_android_sdk.response.V2CounselorReviewsResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Call returned by any method here can be executed only once; to repeat a request, clone the
 * Call or call the method again.
 */
interface FindProApiInterface {
    /**
     * Counselor search with 28 parameters, all nullable, and a null one adds nothing to the query
     * string. Boolean and number values are written as text, so showRecommend = true becomes
     * show_recommend=true. The yn filters are plain strings, so nothing on the client checks their
     * values. Callers pass these parameters by position, so reordering them shifts every call
     * site.
     */
    @GET("/api/sdk/v2/counselors")
    fun v2Counselors(
        @Query("counselor_type") counselorType: String?,
        @Query("show_recommend") showRecommend: Boolean?,
        @Query("sch_gender") schGender: String?,
        @Query("sch_voice_yn") schVoiceYn: String?,
        @Query("sch_video_yn") schVideoYn: String?,
        @Query("sch_chat_yn") schChatYn: String?,
        @Query("sch_face_yn") schFaceYn: String?,
        @Query("sch_group_yn") schGroupYn: String?,
        @Query("sch_situation") schSituation: String?,
        @Query("sch_symptom") schSymptom: String?,
        @Query("sch_coaching_field") schCoachingField: String?,
        @Query("sch_weekdays_yn") schWeekdaysYn: String?,
        @Query("sch_weekends_yn") schWeekendsYn: String?,
        @Query("sch_instant_yn") schInstantYn: String?,
        @Query("sch_new_yn") schNewYn: String?,
        @Query("sorting_name") sortingName: String?,
        @Query("sorting_value") sortingValue: String?,
        @Query("page") page: Int?,
        @Query("seq_group_id") seqGroupId: String?,
        @Query("n") n: String?,
        @Query("coupon_id") couponId: String?,
        @Query("search") search: String?,
        @Query("sch_grade") schGrade: Int?,
        @Query("sch_is_monthly_expert") schIsMonthlyExpert: Boolean?,
        @Query("sch_is_great") schIsGreat: Boolean?,
        @Query("etms_time_from") etmsTimeFrom: Long?,
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("partner_id") partnerId: String?
        ): Call<V2CounselorsResponse>

    /**
     * page is the only non-null parameter, so it is sent on every call, while the four sch_
     * filters drop out when null. For example, groupList(1, null, null, null, null) sends only
     * page=1.
     */
    @GET("/api/get-sale-template-group-list")
    fun groupList(
        @Query("page") page: Int,
        @Query("sch_group_subjects") schGroupSubjects: String?,
        @Query("sch_group_types") schGroupTypes: String?,
        @Query("sch_on_off") schOnOff: String?,
        @Query("sch_session") schSession: String?
    ): Call<GetSaleTemplateGroupResponse>

    /**
     * Mostly Boolean switches. A non-null one is sent as true or false and a null one is left out,
     * so null and false produce different URLs.
     */
    @GET("/api/sdk/v2/sale-template-sellers")
    fun v2SaleTemplateSellers(
        @Query("seller_id") sellerId: String?,
        @Query("pkg") pkg: Boolean?,
        @Query("vc") vc: Boolean?,
        @Query("vd") vd: Boolean?,
        @Query("tlc") tlc: Boolean?,
        @Query("tc") tc: Boolean?,
        @Query("on_group") onGroup: Boolean?,
        @Query("off_group") offGroup: Boolean?,
        @Query("session_time") sessionTime: Int?,
        @Query("is_eap_benefit") isEapBenefit: Boolean?,
        @Query("sale_template_flag_type") saleTemplateFlagType: Int?,
        @Query("oc") oc: Boolean?
    ): Call<V2SaleTemplateSellersResponse>

    /**
     * Retrofit URL-encodes the id into the path. It throws IllegalArgumentException before sending
     * if the id is null, even though the Kotlin type allows null.
     */
    @GET("/api/sdk/counselors/{id}")
    fun counselors(
        @Path("id") id: String?
    ): Call<CounselorsResponse>

    /**
     * Shares ids, uids, s, o, d, p and n with educations below. s, o and n are Int and d is
     * Boolean, each sent as text when non-null.
     */
    @GET("/api/sdk/careers")
    fun careers(
        @Query("ids") ids: String?,
        @Query("uids") uids: String?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?

    ): Call<CareersResponse>

    /**
     * Takes the same query set as careers plus rt and lsut, and returns EducationResponse. A null
     * in any parameter drops that key.
     */
    @GET("/api/sdk/educations")
    fun educations(
        @Query("ids") ids: String?,
        @Query("uids") uids: String?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("rt") rt: Int?,
        @Query("lsut") lsut: Int?,
        @Query("n") n: Int?
    ): Call<EducationResponse>

    /**
     * rt is a Long while s, v, o and n are Int, so rt is the only parameter here that accepts
     * values beyond the Int range.
     */
    @GET("/api/v2/counselor-reviews")
    fun v2CounselorReviews(
        @Query("q") q: String?,
        @Query("ids") ids: String?,
        @Query("counids") counids: String?,
        @Query("ruids") ruids: String?,
        @Query("s") s: Int?,
        @Query("g") g: Boolean?,
        @Query("v") v: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?,
        @Query("s_info") sInfo: Boolean?,
        @Query("rec") rec: Boolean?,
        @Query("rt") rt: Long?
    ): Call<V2CounselorReviewsResponse>

    /**
     * With all three parameters null, the request goes to the bare path with no query string.
     */
    @GET("/api/sdk/counselor-simple-schedules")
    fun counselorSimpleSchedules(
        @Query("cids") cids: String?,
        @Query("s") s: Int?,
        @Query("n") n: Int?
    ): Call<CounselorSimpleSchedulesResponse>

    /**
     * A null id fails inside Retrofit before any request, as with counselors.
     */
    @GET("/api/sale-template-groups/{id}")
    fun saleTemplateGroupId(
        @Path("id") id: String?
    ): Call<SaleTemplateGroupIdResponse>

    /**
     * The non-null CheckoutRequest is serialized into the request body by the converter set on the
     * Retrofit instance.
     */
    @POST("/api/sdk/checkout")
    fun checkout(
        @Body params: CheckoutRequest
    ): Call<CheckoutResponse>

    /**
     * The widest query here, with 29 parameters passed by position, so adding or reordering one
     * shifts every caller; named arguments at call sites avoid that. rt is the only Long and is
     * sent as decimal text.
     */
    @GET("/api/sdk/issued-coupons")
    fun issuedCoupons(
        @Query("ids") ids: String?,
        @Query("has_icr") hasIcr: Boolean?,
        @Query("icrids") icrids: String?,
        @Query("cids") cids: String?,
        @Query("ct") ct: Int?,
        @Query("current_partner_id") currentPartnerId: String?,
        @Query("pslb") pslb: Int?,
        @Query("psub") psub: Int?,
        @Query("pelb") pelb: Int?,
        @Query("peub") peub: Int?,
        @Query("dm") dm: Int?,
        @Query("md") md: Boolean?,
        @Query("has_owner") hasOwner: Boolean?,
        @Query("oids") oids: String?,
        @Query("t_sellers_t") tSellersT: Int?,
        @Query("t_sellers") tSellers: String?,
        @Query("t_st_t") tStT: Int?,
        @Query("t_stids") tStids: String?,
        @Query("t_stcodes") tStcodes: String?,
        @Query("t_stvl") tStvl: String?,
        @Query("t_stvu") tStvu: String?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Int?,
        @Query("icrt") icrt: Int?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("p") p: String?,
        @Query("n") n: Int?
    ): Call<IssuedCouponsResponse>

    /**
     * A body-only POST like checkout and purchase, with a non-null request object.
     */
    @POST("/api/sdk/optimize-coupon-redemption")
    fun optimizeCouponRedemption(
        @Body params: OptimizeCouponRedemptionRequest
    ): Call<OptimizeCouponRedemptionResponse>

    /**
     * This interface enforces no order among checkout, optimizeCouponRedemption and purchase; each
     * is an independent POST.
     */
    @POST("/api/sdk/purchase")
    fun purchase(
        @Body params: PurchaseRequest
    ): Call<PurchaseResponse>

    /**
     * The no-argument overload calls the v2 list path, while the overload below, which takes an
     * id, calls the non-v2 detail path. Kotlin chooses between them by argument count, so dropping
     * the id changes both the URL and the response type.
     */
    @GET("/api/sdk/v2/interpret-counsellings")
    fun interpretCounsellings(): Call<InterpretCounsellingsResponse>

    /**
     * A null id throws in Retrofit before sending, as with counselors.
     */
    @GET("/api/sdk/interpret-counsellings/{id}")
    fun interpretCounsellings(
        @Path("id") id: String?
    ): Call<InterpretCounsellingIdResponse>

    /**
     * Sends no page number. Apart from n, the paging inputs are lastRating as a Float,
     * lastRegisteredTime as a Long, and the two is_best flags.
     */
    @GET("/api/sdk/v2/get-interpret-counselling-reviews")
    fun v2GetInterpretCounsellingReviews(
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("n") n : Int?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
        @Query("order_by") orderBy: String?
    ): Call<GetInterpretCounsellingReviewsResponse>

    /**
     * Returns the same CounselorReviewsResponse as getV2ExpertReviews, but from
     * /api/expert-reviews. counselorId is an Int sent in decimal, so 42 becomes counselor_id=42.
     * The trailing comma adds no parameter.
     */
    @GET("/api/expert-reviews")
    fun getExpertReviews (
        @Query("n") n: Int?,
        @Query("counselor_id") counselorId: Int?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
        ) :Call<CounselorReviewsResponse>

    /**
     * This endpoint and the unlock list below take the same three optional query parameters and
     * differ only in path and response type.
     */
    @GET("/api/direct-counselling-counselor-list")
    fun directCounsellingCounselorList(
        @Query("sale_template_flag_type") saleTemplateFlagType: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<DirectCounsellingCounselorListResponse>

    /**
     * page and limit are left out of the URL when null, as in the list above.
     */
    @GET("/api/direct-counselling-counselor-unlock-list")
    fun directCounsellingCounselorUnlockList(
        @Query("sale_template_flag_type") saleTemplateFlagType: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Call<DirectCounsellingCounselorUnlockListResponse>

    /**
     * Combines a path id, which must not be null, with an optional is_eap_benefit query that is
     * omitted when null.
     */
    @GET("/api/direct-counselling-counselor-sale-template-list/{id}")
    fun directCounsellingCounselorSaleTemplateList(
        @Path("id") id: String?,
        @Query("is_eap_benefit") isEapBenefit: Boolean?
    ): Call<DirectCounsellingCounselorSaleTemplateListResponse>

    /**
     * The lock request is sent as a serialized body. The response type is the only result the
     * caller gets back.
     */
    @POST("/api/direct-counselling-lock")
    fun directCounsellingLock(
        @Body params: DirectCounsellingLockRequest
    ): Call<DirectCounsellingLockResponse>

    @GET("/api/check-activative-direct-counselling-counselor/{counselor_id}")
    fun checkActivativeDirectCounsellingCounselor(
        @Path("counselor_id") counselorId: String?
    ): Call<CheckActivativeDirectCounsellingCounselorResponse>

    /**
     * This follows the same placeholder-name rule. The lock id is URL-encoded into the path and
     * must not be null.
     */
    @GET("/api/check-payment-vouchers-direct-counselling-counselor/{direct_counselling_lock_id}")
    fun checkPaymentVouchersDirectCounsellingCounselor(
        @Path("direct_counselling_lock_id") directCounsellingLockId: String?
    ): Call<CheckPaymentVouchersDirectCounsellingCounselorResponse>

    /**
     * Both parameters are optional; with both null, the URL carries no query string.
     */
    @GET("/api/sdk/partner-issued-coupon-validator")
    fun partnerIssuedCouponValidator(
        @Query("issued_coupon_id") issuedCouponId: String?,
        @Query("sale_template_id") saleTemplateId: String?
    ): Call<PartnerIssuedCouponValidatorResponse>

    /**
     * The trailing comma after expertId is legal Kotlin and adds no parameter.
     */
    @GET("/api/sdk/etms-interpret-list")
    fun requestInterpretAvailableTimeList(
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("expert_id") expertId: String?,
    ): Call<InterpretAvailableTimeListResponse>

    /**
     * Each map entry becomes one key=value pair in a form-encoded body, with each value turned
     * into a string. Retrofit rejects a null key or value with IllegalArgumentException. HashMap
     * does not define an iteration order, so the order of fields in the body can vary.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-interpret-reservation-lock")
    fun requestInterpretReservationLock(
        @FieldMap params: HashMap<String, Any>
    ): Call<InterpretReservationLockResponse>

    /**
     * Carries only the path id, with no body or form fields. A null id throws before sending.
     */
    @POST("/api/sdk/etms-reservation-unlock/{id}")
    fun requestReservationUnLock(
        @Path("id") id: String?
    ): Call<ReservationUnLockResponse>

    /**
     * Both query parameters are optional and are dropped when null.
     */
    @GET("/api/sdk/etms-therapy-list")
    fun requestEtmsTherapyList(
        @Query("counselor_id") counselorId: String?,
        @Query("sale_template_id") saleTemplateId: String?,
    ): Call<CounsellorAvailableTimeListResponse>

    /**
     * Same shape as requestEtmsTherapyList, but takes payment_sale_id in place of sale_template_id
     * and returns the common-list response type.
     */
    @GET("/api/sdk/etms-common-list")
    fun requestEtmsCommonList(
        @Query("counselor_id") counselorId: String?,
        @Query("payment_sale_id") paymentSaleId: String?,
    ): Call<CounsellorCommonAvailableTimeListResponse>

    /**
     * Follows the same form-map rules as requestInterpretReservationLock and returns the same
     * InterpretReservationLockResponse type, so response handling can be shared by both lock
     * calls.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-therapy-reservation-lock")
    fun requestEtmsTherapyReservationLock(
        @FieldMap params: HashMap<String, Any>
    ): Call<InterpretReservationLockResponse>

    /**
     * The signature does not fix the form keys, so the caller must build the map with the field
     * names this endpoint reads.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-my-reservation-registration")
    fun etmsMyReservationRegistrationRequest(
        @FieldMap params: HashMap<String, Any>
    ): Call<EtmsMyReservationRegistrationResponse>

    /**
     * Returns MyReservationLockResponse, which differs from the type returned by the two other
     * form-encoded lock calls.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-my-reservation-registration-lock")
    fun etmsMyReservationRegistrationLockRequest(
        @FieldMap params: HashMap<String, Any>
    ): Call<MyReservationLockResponse>

    /**
     * A body-less POST with a path id, like requestReservationUnLock, and both return
     * ReservationUnLockResponse. They differ only in path.
     */
    @POST("/api/sdk/etms-my-reservation-unlock/{id}")
    fun myReservationUnLockRequest(
        @Path("id") id: String?
    ): Call<ReservationUnLockResponse>

    /**
     * sale_template_id is a path value here but a query value in requestCheckPurchasableGroup
     * below. A null here throws, while a null there is simply left out.
     */
    @GET("/api/get-group-schedule-list/{sale_template_id}")
    fun requestGetGroupScheduleList(
        @Path("sale_template_id") saleTemplateId: String?
    ): Call<GetGroupScheduleListResponse>

    /**
     * A single optional query parameter; a null sends the bare path.
     */
    @GET("/api/check-purchasable-group")
    fun requestCheckPurchasableGroup(
        @Query("sale_template_id") saleTemplateId: String?
    ): Call<CheckPurchasableGroupResponse>

    /**
     * Uses underscores where most paths here use hyphens, so the path string must be kept exactly
     * as written.
     */
    @POST("/api/sdk/touch_unique_string")
    fun touchUniqueString(
        @Body params: TouchUniqueStringRequest
    ): Call<TouchUniqueStringResponse>

    /**
     * Takes a non-null request object as the serialized body, like touchUniqueString.
     */
    @POST("/api/sdk/partner_coupon_status")
    fun partnerCouponStatus(
        @Body params: PartnerCouponStatusRequest
    ): Call<PartnerCouponStatusResponse>

    /**
     * All three query parameters are optional and are each dropped when null.
     */
    @GET("/api/sdk/ssta-info-etms")
    fun sstaInfoEtms(
        @Query("expert_id") expertId: String?,
        @Query("st_id") stId: String?,
        @Query("psa_id") psaId: String?
    ): Call<SstaInfoEtmsResponse>

    /**
     * Takes nine optional parameters. Like v2GetInterpretCounsellingReviews, it pages with the
     * last_* values, next_is_best and order_by rather than a page number, and it adds
     * category_code and service_type.
     */
    @GET("/api/sdk/v2/expert-reviews")
    fun getV2ExpertReviews(
        @Query("counselor_id") counselorId: Int?,
        @Query("n") n: Int?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
        @Query("order_by") orderBy: String?,
        @Query("category_code") categoryCode: Int?,
        @Query("service_type") serviceType: String?,
    ): Call<CounselorReviewsResponse>

    /**
     * The only path method here whose id is a non-null String, so Kotlin callers cannot hit
     * Retrofit's null-path failure.
     */
    @GET("/api/sdk/expert-reviews/{id}")
    fun getV2ExpertReviewsById(
        @Path("id") id: String
    ): Call<ExpertReviewsByIdResponse>
}
