package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * プッシュ通知用クラス
 */
data class PushNotification(

    @SerializedName("server_time")
    var serverTime: String?,

    @SerializedName("cnt")
    var cnt: String?,

    @SerializedName("msg")
    var msg: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("mtuid")
    var mtuid: String?,

    @SerializedName("expiration_time")
    var expirationTime: String?,

    @SerializedName("counselling_link_id")
    var counsellingLinkId: String?,

    @SerializedName("type_string")
    var typeString: String?,

    @SerializedName("app_string")
    var appString: String?,

    @SerializedName("thumbnail_image_url")
    var thumbnailImageUrl: String?,

    @SerializedName("payment_id")
    var paymentId: String?,

    @SerializedName("payment_sale_association_id")
    var paymentSaleAssociationId: String?,

    @SerializedName("b_id")
    var bId: String?,

    @SerializedName("link_url")
    var linkUrl: String?,

    /** カウンセラーID */
    @SerializedName("counselor_id")
    val counselorId: String?,

    /** カウンセリングセッションID */
    @SerializedName("counselling_session_id")
    var counsellingSessionId: String?,

    @SerializedName("flag_type")
    val flagType: String?

)
