/*
 * Holds the decoded counselor review API body: a review list or single review, String-keyed maps
 * of users, counselors, sale templates and products, and paging values. Gson fills each field from
 * its annotated key, and a key absent from the JSON leaves that field null. As a data class,
 * equality and toString cover only errors, not the fields in the body.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.CounselorReview
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.common.SaleTemplateProduct
import com.synorio.maca_android_sdk.common.User
import com.google.gson.annotations.SerializedName

/**
 * カウンセラーレビュー取得APIからのレスポンス
 *
 * @property reviewList カウンセラーレビューのリスト
 * @property counselorReview カウンセラーレビュー
 * @property userIdMap maca-user-idとユーザのmapオブジェクト
 * @property counselorIdMap maca-counselor-idとカウンセラーのmapオブジェクト
 * @property paymentSaleAssociationIdSaleTemplateMap IDとルートコースのmapオブジェクト
 * @property paymentSaleAssociationIdSaleTemplateProductMap IDと商品のmapオブジェクト
 * @property nextP ページートークン
 * @property nextRt リフレッシュタイムスタンプ
 * @property errors エラー情報
 */
data class V2CounselorReviewsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    @SerializedName("counselor_reviews")
    var reviewList: List<CounselorReview>? = null

    @SerializedName("counselor_review")
    var counselorReview: CounselorReview? = null

    @SerializedName("user_id_map")
    var userIdMap: Map<String, User>? = null

    @SerializedName("counselor_id_map")
    var counselorIdMap: Map<String, Counselor>? = null

    @SerializedName("payment_sale_association_id_sale_template_map")
    var paymentSaleAssociationIdSaleTemplateMap: Map<String, SaleTemplate>? = null

    /**
     * Gson matches this key exactly as written, including the plural associations, so renaming the
     * property leaves the JSON mapping unchanged.
     */
    @SerializedName("payment_sale_associations_id_sale_template_product_map")
    var paymentSaleAssociationIdSaleTemplateProductMap: Map<String, SaleTemplateProduct>? = null

    @SerializedName("next_p")
    var nextP: String? = null

    /**
     * Decoded from a JSON number into Long; stays null when the key is absent.
     */
    @SerializedName("next_rt")
    var nextRt: Long? = null
}
