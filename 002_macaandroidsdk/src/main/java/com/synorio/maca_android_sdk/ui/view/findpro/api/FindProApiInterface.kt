/*
 * Declares the Retrofit contract for the HTTP endpoints behind expert and course search, reviews,
 * coupons, purchase and schedule booking. Retrofit turns each annotated method into a Call that
 * sends nothing until execute or enqueue is invoked. The response body is mapped to the named
 * response type by the converter on the Retrofit instance that builds this interface. Every route
 * starts with a slash, so it resolves from the host root of the base URL and any path segment in
 * the base URL is dropped. GET methods carry only query or path values, while POST methods take
 * either a request object through @Body or a form map through @FieldMap. Several lock routes have
 * unlock routes keyed by an id in the path.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.api

import com.synorio.maca_android_sdk.request.CheckoutRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingLockRequest
import com.synorio.maca_android_sdk.request.OptimizeCouponRedemptionRequest
import com.synorio.maca_android_sdk.request.PartnerCouponStatusRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.request.RegisterReviewWithSurveyRequest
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
import com.synorio.maca_android_sdk.response.GetGroupScheduleListResponse
import com.synorio.maca_android_sdk.response.GetInterpretCounsellingExpertResponse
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
import com.synorio.maca_android_sdk.response.RegisterReviewWithSurveyResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import com.synorio.maca_android_sdk.response.SaleTemplateSellersResponse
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

interface FindProApiInterface {
    /**
     * Query keys are appended in declaration order, and only for non-null arguments. For example,
     * a call with only counselorType and page = 2 set yields counselor_type=<value>&page=2 and
     * nothing else. The sch_*_yn filters are plain Strings, so this signature does not restrict
     * their values. showRecommend, schIsMonthlyExpert and schIsGreat are Booleans and are sent as
     * true or false. Values are URL-encoded, so free text in search may contain spaces or
     * non-ASCII characters.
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
    ): Call<V2CounselorsResponse>

    /**
     * 講座検索
     * @param page
     * 検索対象ページ
     * @param schGroupSubjects
     * 科目（サブジェクト）
     * @param schGroupTypes
     * 講座タイプ（アーカイブ配信,リアルタイム配信,その他）
     * @param schOnOff
     * オンライン/オフライン（オンライン,オフライン）
     * @param schSession
     * 日程(YYYYMMDD)特定の日付を検索したい場合、日付を指定
     * @return [GetSaleTemplateGroupResponse] : 講座検索結果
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
     * Every argument is optional and is sent using its toString form: Booleans as true or false,
     * Ints as decimals. A null flag is absent from the URL, which is not the same request as
     * sending false. This method returns the non-versioned SaleTemplateSellersResponse on
     * /api/sale-template-sellers. v2SaleTemplateSellers below uses a different route and response
     * type.
     */
    @GET("/api/sale-template-sellers")
    fun saleTemplateSellers(
        @Query("sellers") sellers: String?,
        @Query("stids") stids: String?,
        @Query("stcodes") stcodes: String?,
        @Query("stvl") stvl: String?,
        @Query("stvu") stvu: String?,
        @Query("pkg") pkg: Boolean?,
        @Query("vc") vc: Boolean?,
        @Query("vd") vd: Boolean?,
        @Query("tlc") tlc: Boolean?,
        @Query("tc") tc: Boolean?,
        @Query("ic") ic: Boolean?,
        @Query("on_group") onGroup: Boolean?,
        @Query("off_group") offGroup: Boolean?,
        @Query("rt") rt: Int?,
        @Query("lsut") lsut: Int?,
        @Query("s") s: Int?,
        @Query("n") n: String?,
        @Query("o") o: String?,
        @Query("d") d: String?,
        @Query("p") p: String?
    ): Call<SaleTemplateSellersResponse>


    /**
     * This versioned listing lives under /api/sdk/v2. It takes a single seller_id instead of the
     * sellers and stids lists, and adds session_time, is_eap_benefit, sale_template_flag_type and
     * oc. The flags pkg, vc, vd, tlc, tc, on_group and off_group use the same keys as
     * saleTemplateSellers, so the same Boolean values produce the same query pairs on either
     * route.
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
     * コーチ情報取得API
     * @param q 検索テキスト
     * ic	ID限定
     * vc	音声通話設定限定（0:Skype、1:LINE））
     * tlc	文書・チャット（LINE）設定限定
     * tc	文書・チャット（チャット）設定限定
     * c_or ketugou
     * g	グループコーチング
     * is_pro	ガイドコーチ設定
     * is_new	新米コーチ設定
     * is_busy	空き状況設定
     * sc	コーチ指名枠指定
     * ccca_rt	利用可能カレンダー指定（開始）
     * ccca_lsut	利用可能カレンダー指定（終了）
     * ccca_p	利用可能カレンダーページ
     * rt	通常スケジュール指定（開始）
     * lsut	通常スケジュール指定（終了）
     * p	検索対象ページ
     * ids 「コーチID」のリスト
     * s: ソート項目 (0:チケット購入回数(デフォルト)、1:評価順、2:戦略的順番、3:バランス)
     * o 検索対象ページ
     * d	ソート順指定
     * n	取得件数
     * rec	次回一覧
     * return [CounselorsResponse]
     */
    @GET("/api/counselors")
    fun counselors(
        @Query("q") q: String?,
        @Query("ic") ic: Boolean?,
        @Query("vc") vc: Boolean?,
        @Query("tlc") tlc: Boolean?,
        @Query("tc") tc: Boolean?,
        @Query("c_or") cOr: Boolean?,
        @Query("g") g: Boolean?,
        @Query("is_pro") isPro: Boolean?,
        @Query("is_new") isNew: Boolean?,
        @Query("is_busy") isBusy: Boolean?,
        @Query("sc") sc: Int?,
        @Query("ccca_rt") cccaRt: Long?,
        @Query("ccca_lsut") cccaLsut: Long?,
        @Query("ccca_p") cccaP: String?,
        @Query("rt") rt: Long?,
        @Query("lsut") lsut: Long?,
        @Query("p") p: String?,
        @Query("ids") ids: String?,
        @Query("s") s: Int?,
        @Query("o") o: Int?,
        @Query("d") d: Boolean?,
        @Query("n") n: Int?,
        @Query("rec") rec: Boolean?,
        @Query("rp") rp: String?,
        @Query("rv") rv: String?
    ): Call<CounselorsResponse>

    /**
     * コーチ情報取得API
     * @param id
     * IDを指定
     * @return [CounselorsResponse]
     */
    @GET("/api/sdk/counselors/{id}")
    fun counselors(
        @Path("id") id: String?
    ): Call<CounselorsResponse>

    /**
     * 職歴情報取得API
     * @param ids 「職歴ID」のリスト
     * @param uids 「利用者ID」のリスト
     * @param s ソート項目 (0:ID(デフォルト))
     * @param o	ソート順 (0:ASC、1:DESC)
     * @param d	ソート順指定
     * @param p	検索対象ページ
     * @param n	取得件数
     * @return [CareersResponse]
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
     * 学歴情報取得API
     * @param ids 「学歴」のリスト
     * @param uids 「利用者ID」のリスト
     * @param s ソート項目(0:ID(デフォルト))
     * @param o ソート順(0:ASC、1:DESC)
     * @param d	ソート順指定
     * @param p	検索対象ページ
     * @param rt 
     * @param lsut
     * @param n	取得件数
     * @return [EducationResponse]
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
        @Query("n") n: Int?,
    ): Call<EducationResponse>

    /**
     * コーチの評価一覧取得API
     * コーチ詳細からしか設定しない
     * @param q 検索テキスト
     * ids 「コーチ評価ID」のリスト
     * counids 「コーチID」のリスト
     * ruids 「利用者ID」のリスト
     * s	検索対象ページ
     * g	ソート項目（0:登録日（デフォルト）、1:コーチ評価）
     * v	ソート順
     * o	ソート項目
     * d	ソート順
     * p 検索対象ページ
     * n 取得件数
     * s_info サロン作成者も含むかどうか
     * rec 次回一覧
     * rt 開始日
     * @return [V2CounselorReviewsResponse]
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
     * コーチの評価一覧取得API
     * コーチ詳細からしか設定しない
     * @param id	検索対象ページ
     * @param q 検索テキスト
     * ids 「コーチ評価ID」のリスト
     * counids 「コーチID」のリスト
     * ruids 「利用者ID」のリスト
     * s	検索対象ページ
     * g	ソート項目（0:登録日（デフォルト）、1:コーチ評価）
     * v	ソート順
     * o	ソート項目
     * d	ソート順
     * p 検索対象ページ
     * n 取得件数
     * s_info サロン作成者も含むかどうか
     * rec 次回一覧
     * rt 開始日
     * @return [V2CounselorReviewsResponse]
     */
    @GET("/api/v2/counselor-reviews/{id}")
    fun v2CounselorReviews(
        @Path("id") id: String?,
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
     * コーチの詳細メニューから選択したコーチの空き時間一覧を取得するAPI
     * @param cids「コーチID」のリスト
     * @param s	ソート項目（0:登録日（デフォルト）、1:コーチ評価）
     * @param n	取得件数
     * @return [CounselorSimpleSchedulesResponse]
     */
    @GET("/api/sdk/counselor-simple-schedules")
    fun counselorSimpleSchedules(
        @Query("cids") cids: String?,
        @Query("s") s: Int?,
        @Query("n") n: Int?
    ): Call<CounselorSimpleSchedulesResponse>


    /**
     * 講座情報
     * @param id
     * @return [SaleTemplateGroupIdResponse]
     */
    @GET("/api/sale-template-groups/{id}")
    fun saleTemplateGroupId(
        @Path("id") id: String?
    ): Call<SaleTemplateGroupIdResponse>

    /**
     * 送金・割引
     * @param params
     * @return [CheckoutResponse]
     */
    @POST("/api/sdk/checkout")
    fun checkout(
        @Body params: CheckoutRequest
    ): Call<CheckoutResponse>

    /**
     * クーポン発行API
     * @param ids 「クーポンID」のリスト
     * @param hasIcr 移動発行設定を含むか(true：含む、false：含まない(デフォルト))
     * @param icrids 「クーポングループID」のリスト
     * @param cids	「取引グループID」のリスト
     * @param ct クーポンタイプ(1：講座クーポン、2：パッケージクーポン、3：体験クーポン、4:一般クーポン)
     * @param pslb	有効期限（上限）開始タイプ（0:構：制限なし、1:イベント日カンマ指定、2:移動発行日相対指定、3:発行日相対指定、4:発行日カンマ指定）
     * @param psub 有効期限（上限）開始X
     * @param pelb 有効期限（上限）結了タイプ（0:頭：制限なし、1:イベント日カンマ指定、2:移動発行日相対指定、3:発行日相対指定、4:発行日カンマ指定）
     * @param peub 有効期限（上限）結了X
     * @param dm	割引方法（0：制限なし、1：割引額、2：割引率）
     * @param md 移動発行上限
     * @param hasOwner クーポンタイプ(0:(U):設定、1:(O):設定)
     * @param oids	クーポンタイプでオーナー指定の場合オーナーID
     * @param tSellersT クーポン利用期間_カスタマイズ(1:(A):AND関条、2:(O):OR関条)
     * @param tSellers クーポン利用期間_カスタマイズ
     * @param tStT	クーポン利用期間_カスタマイズ (1:(A):AND関条、2:(O):OR関条)
     * @param tStids クーポン利用期間_カスタマイズ
     * @param tStcodes クーポン利用期間_カスタマイズ (CSV)
     * @param tStvl クーポン利用期間_カスタマイズ (CSV)
     * @param tStvu クーポン利用期間_カスタマイズ (CSV)
     * @param rt クーポン発行日(取得期間 上限)
     * @param lsut クーポン発行日(取得期間 下限)
     * @param icrt 移動期間(取得期間(UNIXタイムスタンプ))
     * @param s ソート項目(0:ID(デフォルト))
     * @param o ソート順(0:ASC、1:DESC)
     * @param d ソート順指定
     * @param p 取得対象ページ（何ページ目か）
     * @param n	取得対象件数
     * @return [IssuedCouponsResponse]
     */
    @GET("/api/issued-coupons")
    fun issuedCoupons(
        @Query("ids") ids: String?,
        @Query("has_icr") hasIcr: Boolean?,
        @Query("icrids") icrids: String?,
        @Query("cids") cids: String?,
        @Query("ct") ct: Int?,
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
        @Query("n") n: Int?,
    ): Call<IssuedCouponsResponse>

    /***
     * クーポン利用最適化API
     * @param params: OptimizeCouponRedemptionRequest : リクエストパラメーター
     * @return [OptimizeCouponRedemptionResponse] リクエスト結果
     */
    @POST("/api/optimize-coupon-redemption")
    fun optimizeCouponRedemption(
        @Body params: OptimizeCouponRedemptionRequest
    ): Call<OptimizeCouponRedemptionResponse>

    /**
     * returnのstatusがtrueなら次のダイアログへ遷移しそれ以外はAPIで取得したデータを表示させる
     * @param params
     * @return [PurchaseResponse]
     */
    @POST("/api/sdk/purchase")
    fun purchase(
        @Body params: PurchaseRequest
    ): Call<PurchaseResponse>


    /**
     * This is the list form of the interpret-counsellings route: it has no parameters, so the
     * request is the bare path. Kotlin picks between this overload and the one below by argument
     * count, and the two parse into different response types.
     */
    @GET("/api/interpret-counsellings")
    fun interpretCounsellings(): Call<InterpretCounsellingsResponse>


    /**
     * This is the single-item form of the route above. The id becomes a path segment, so passing
     * null fails at request building instead of omitting the value. A slash inside the id is
     * percent-encoded rather than adding another segment.
     */
    @GET("/api/interpret-counsellings/{id}")
    fun interpretCounsellings(
        @Path("id") id: String?
    ): Call<InterpretCounsellingIdResponse>

    //expert-info
    @GET("/api/get-interpret-counselling-expert")
    fun getInterpretCounsellingExpert(
    ): Call<GetInterpretCounsellingExpertResponse>

    /**
     * 通訳のサロン一覧。絞り込み機能付き
     * @param saleTemplateId
     * @param lastRating
     * @param lastRegisteredTime
     * @param n
     * @return [GetInterpretCounsellingReviewsResponse]
     */
    @GET("/api/sdk/v2/get-interpret-counselling-reviews")
    fun v2GetInterpretCounsellingReviews(
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("n") n: Int?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
        @Query("order_by") orderBy: String?,
    ): Call<GetInterpretCounsellingReviewsResponse>

    /**
     * 通訳のサロン一覧。絞り込み機能無し
     * @param saleTemplateId
     * @param lastRating
     * @param lastRegisteredTime
     * @param n
     * @return [GetInterpretCounsellingReviewsResponse]
     */
    @GET("/api/get-interpret-counselling-reviews")
    fun getInterpretCounsellingReviews(
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("n") n: Int?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
    ): Call<GetInterpretCounsellingReviewsResponse>


    /**
     * This returns one page of expert reviews. Unlike most ids in this interface, counselor_id is
     * an Int here. No page number is sent: position comes only from the last_* values and
     * next_is_best, and n bounds the count. The result parses into CounselorReviewsResponse, not
     * the interpret review type used by the two methods above.
     */
    @GET("/api/expert-reviews")
    fun getExpertReviews(
        @Query("n") n: Int?,
        @Query("counselor_id") counselorId: Int?,
        @Query("last_registered_time") lastRegisteredTime: Long?,
        @Query("last_rating") lastRating: Float?,
        @Query("last_is_best") lastIsBest: Boolean?,
        @Query("next_is_best") nextIsBest: Boolean?,
    ): Call<CounselorReviewsResponse>


    /**
     * 1件予約選択画面 カウンセラー一覧
     * @param saleTemplateFlagType
     * @param page
     * @param limit
     */
    @GET("/api/direct-counselling-counselor-list")
    fun directCounsellingCounselorList(
        @Query("sale_template_flag_type") saleTemplateFlagType: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): Call<DirectCounsellingCounselorListResponse>

    /**
     * This takes the same three query values as directCounsellingCounselorList and differs only in
     * route and response type, so identical arguments can be passed to both. With all three null,
     * the request has no query string.
     */
    @GET("/api/direct-counselling-counselor-unlock-list")
    fun directCounsellingCounselorUnlockList(
        @Query("sale_template_flag_type") saleTemplateFlagType: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): Call<DirectCounsellingCounselorUnlockListResponse>

    /**
     * 1件予約選択画面 チケット一覧
     * @param id
     */
    @GET("/api/direct-counselling-counselor-sale-template-list/{id}")
    fun directCounsellingCounselorSaleTemplateList(
        @Path("id") id: String?,
        @Query("is_eap_benefit") isEapBenefit: Boolean?,
    ): Call<DirectCounsellingCounselorSaleTemplateListResponse>

    /**
     * 1件予約選択画面 決済チケットのロック
     * @param params
     */
    @POST("/api/direct-counselling-lock")
    fun directCounsellingLock(
        @Body params: DirectCounsellingLockRequest
    ): Call<DirectCounsellingLockResponse>

    /**
     * This checks one counselor by id on the direct-counselling side. The id is a path segment, so
     * a null argument throws at request building instead of reaching the server.
     */
    @GET("/api/check-activative-direct-counselling-counselor/{counselor_id}")
    fun checkActivativeDirectCounsellingCounselor(
        @Path("counselor_id") counselorId: String?,
    ): Call<CheckActivativeDirectCounsellingCounselorResponse>

    @GET("/api/check-payment-vouchers-direct-counselling-counselor/{direct_counselling_lock_id}")
    fun checkPaymentVouchersDirectCounsellingCounselor(
        @Path("direct_counselling_lock_id") directCounsellingLockId: String?,
    ): Call<CheckPaymentVouchersDirectCounsellingCounselorResponse>

    /**
     * 決済チケットのバリデーション
     * @param issuedCouponId
     * @param saleTemplateId
     */
    @GET("/api/sdk/partner-issued-coupon-validator")
    fun partnerIssuedCouponValidator(
        @Query("issued_coupon_id") issuedCouponId: String?,
        @Query("sale_template_id") saleTemplateId: String?
    ): Call<PartnerIssuedCouponValidatorResponse>

    /**
     * The review and survey are sent together as one body object, serialized by the Retrofit
     * converter. The request has no query or path values.
     */
    @POST("/api/register-review-with-survey")
    fun registerReviewWithSurvey(
        @Body params: RegisterReviewWithSurveyRequest
    ): Call<RegisterReviewWithSurveyResponse>

    /**
     * This fetches interpret time slots. Either query value may be null, in which case that key is
     * not sent; with both null, the request is the bare route.
     */
    @GET("/api/etms-interpret-list")
    fun requestInterpretAvailableTimeList(
        @Query("sale_template_id") saleTemplateId: String?,
        @Query("expert_id") expertId: String?
    ): Call<InterpretAvailableTimeListResponse>

    @FormUrlEncoded
    @POST("/api/etms-interpret-reservation-lock")
    fun requestInterpretReservationLock(
        @FieldMap params: HashMap<String, Any>
    ): Call<InterpretReservationLockResponse>

    /**
     * This POST carries only a path id, and Retrofit sends an empty request body for it. It uses
     * /api/etms-reservation-unlock, while myReservationUnLockRequest uses
     * /api/etms-my-reservation-unlock. Both parse into ReservationUnLockResponse, so the response
     * type alone does not show which route answered.
     */
    @POST("/api/etms-reservation-unlock/{id}")
    fun requestReservationUnLock(
        @Path("id") id: String?
    ): Call<ReservationUnLockResponse>

    /**
     * This route sits under /api/sdk, unlike the interpret slot list above. It is keyed by
     * counselor_id and sale_template_id and parses into the counsellor slot type. A null argument
     * drops its key from the query.
     */
    @GET("/api/sdk/etms-therapy-list")
    fun requestEtmsTherapyList(
        @Query("counselor_id") counselorId: String?,
        @Query("sale_template_id") saleTemplateId: String?
    ): Call<CounsellorAvailableTimeListResponse>

    /**
     * This slot list is keyed by counselor_id and payment_sale_id rather than by a sale template.
     * It parses into the common slot type, which differs from the therapy list's type.
     */
    @GET("/api/etms-common-list")
    fun requestEtmsCommonList(
        @Query("counselor_id") counselorId: String?,
        @Query("payment_sale_id") paymentSaleId: String?
    ): Call<CounsellorCommonAvailableTimeListResponse>

    /**
     * This is form-encoded like requestInterpretReservationLock and parses into the same
     * InterpretReservationLockResponse, so one handler for that type can serve both lock routes.
     * Only the route and the fields the caller puts in the map differ.
     */
    @FormUrlEncoded
    @POST("/api/etms-therapy-reservation-lock")
    fun requestEtmsTherapyReservationLock(
        @FieldMap params: HashMap<String, Any>
    ): Call<InterpretReservationLockResponse>

    /**
     * This registers the caller's own reservation, sending each map entry as a form field. An
     * empty map produces a body with no fields.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-my-reservation-registration")
    fun etmsMyReservationRegistrationRequest(
        @FieldMap params: HashMap<String, Any>
    ): Call<EtmsMyReservationRegistrationResponse>

    /**
     * This is the lock route paired with the registration above. It is also form-encoded but
     * returns MyReservationLockResponse. By route name, myReservationUnLockRequest is its matching
     * release.
     */
    @FormUrlEncoded
    @POST("/api/sdk/etms-my-reservation-registration-lock")
    fun etmsMyReservationRegistrationLockRequest(
        @FieldMap params: HashMap<String, Any>
    ): Call<MyReservationLockResponse>

    /**
     * This releases by id under the etms-my-reservation-unlock route. As with
     * requestReservationUnLock, a null id throws and the POST body is empty.
     */
    @POST("/api/etms-my-reservation-unlock/{id}")
    fun myReservationUnLockRequest(
        @Path("id") id: String?
    ): Call<ReservationUnLockResponse>

    /**
     * Here the sale template id is a path segment, whereas requestCheckPurchasableGroup sends a
     * value of the same name as a query key. A null argument throws in this method but is simply
     * omitted in that one.
     */
    @GET("/api/get-group-schedule-list/{sale_template_id}")
    fun requestGetGroupScheduleList(
        @Path("sale_template_id") saleTemplateId: String?
    ): Call<GetGroupScheduleListResponse>

    /**
     * With a null id the request still goes out as the bare route, without a sale_template_id key.
     */
    @GET("/api/check-purchasable-group")
    fun requestCheckPurchasableGroup(
        @Query("sale_template_id") saleTemplateId: String?
    ): Call<CheckPurchasableGroupResponse>

    /**
     * This posts a request object as the body under /api/sdk. The route spells its last segment
     * with underscores, unlike most routes here, and must be kept exactly as written.
     */
    @POST("/api/sdk/touch_unique_string")
    fun touchUniqueString(
        @Body params: TouchUniqueStringRequest
    ): Call<TouchUniqueStringResponse>

    /**
     * This has the same body-post shape as touchUniqueString, also on an underscored route under
     * /api/sdk, but uses its own request and response types.
     */
    @POST("/api/sdk/partner_coupon_status")
    fun partnerCouponStatus(
        @Body params: PartnerCouponStatusRequest
    ): Call<PartnerCouponStatusResponse>

    /**
     * This sends three optional query keys: expert_id, st_id and psa_id. Each null argument is
     * left out, so a call with all three null requests the bare route.
     */
    @GET("/api/sdk/ssta-info-etms")
    fun sstaInfoEtms(
        @Query("expert_id") expertId: String?,
        @Query("st_id") stId: String?,
        @Query("psa_id") psaId: String?,
    ): Call<SstaInfoEtmsResponse>

}
