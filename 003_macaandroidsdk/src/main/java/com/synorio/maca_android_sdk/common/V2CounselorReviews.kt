/*
 * Holds one counselor review as Gson reads it from JSON. Each property is bound to its snake_case
 * key through @SerializedName, and the nested counselor, comment and review category values are
 * parsed into their own types.
 */
package com.synorio.maca_android_sdk.common

import com.synorio.maca_android_sdk.response.ReviewCategory
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class V2CounselorReviews(
    @SerializedName("counselor") val counselor: Counselor?,
    @SerializedName("counselor_review_comment") val counselorReviewComment: CounselorReviewComment?,
    @SerializedName("demerits") var demerits: String?,
    @SerializedName("face_center") @Expose var faceCenter: String?,
    @SerializedName("has_offline_group_voucher") var hasOfflineGroupVoucher: Boolean?,
    @SerializedName("has_online_group_voucher") var hasOnlineGroupVoucher: Boolean?,
    @SerializedName("has_text_chat_counselling_voucher") var hasTextChatCounsellingVoucher: Boolean?,
    @SerializedName("has_voice_counselling_voucher") var hasVoiceCounsellingVoucher: Boolean?,
    @SerializedName("has_video_counselling_voucher") var hasVideoCounsellingVoucher: Boolean?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_best") var isBest: Boolean?,
    @SerializedName("is_face_review") var isFaceReview: Boolean?,
    @SerializedName("is_negative") var isNegative: Boolean?,
    @SerializedName("is_positive") var isPositive: Boolean?,
    @SerializedName("merits") var merits: String?,
    @SerializedName("product_quantity") var productQuantity: Int?,
    @SerializedName("product_type") var productType: Int?,
    @SerializedName("rating") var rating: Float?,
    @SerializedName("registered_time") var registeredTime: Long?,
    @SerializedName("review_category") var reviewCategory: List<ReviewCategory>?,
    @SerializedName("review_contents") var reviewContents: String?,
    @SerializedName("reviewer_id") var reviewerId: String?,
    @SerializedName("sale_template_flag_type") var saleTemplateFlagType: Int?,
    @SerializedName("sale_template_id") var saleTemplateId: String?,
    @SerializedName("sale_template_name") var saleTemplateName: String?
)
