/*
 * Holds one payment-to-sale association as it arrives in JSON, with no logic of its own. Gson
 * fills each property from the snake_case key named in its @SerializedName, so the JSON key stays
 * fixed even if the Kotlin property is renamed; for example counselling_link_id fills
 * counselingLinkId despite the different spelling. Every property is a nullable var, so an absent
 * or null key leaves that property null, and callers must handle null for each field. Several
 * values come in groups: a raw Long time with a preformatted string, and an Int code with a string
 * or translated companion. Callers pick whichever form they need. The nested counselor object is
 * parsed with the same Gson rules into a Counselor.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property listed
 * here, so adding or removing a field changes equality between instances. Because the properties
 * are vars, changing one after the object is stored in a hash-based set or used as a map key
 * changes its hash code, and the entry can no longer be found.
 */
data class PaymentSaleAssociation(
    // カウンセリングとの紐づけ
    @SerializedName(value = "counselling_link_id")
    var counselingLinkId: String?,

    // 通貨単位
    @SerializedName(value = "currency_unit")
    var currencyUnit: Int?,

    // 通貨単位文字列
    // enum名
    @SerializedName(value = "currency_unit_string")
    var currencyUnitString: String?,

    // 通貨単位翻訳済み
    // 説明文
    @SerializedName(value = "currency_unit_translated")
    var currencyUnitTranslated: String?,

    // 所有権終了日
    @SerializedName(value = "effective_period_end_time")
    var effectivePeriodEndTime: Long?,

    // 所有権開始日
    @SerializedName(value = "effective_period_start_time")
    var effectivePeriodStartTime: Long?,

    // ステータス更新日（整形済み）
    @SerializedName(value = "formatted_last_status_update_time")
    var formattedLastStatusUpdateTime: String?,

    // 作成日（整形済み）
    @SerializedName(value = "formatted_registered_time")
    var formattedRegisteredTime: String?,

    // カウンセリングと紐づいているか
    @SerializedName(value = "has_counselling_link")
    var hasCounselingLink: Boolean?,

    // 決済と販売品の関連ID
    @SerializedName(value = "id")
    var id: String?,

    // 所有権終了日が設定済みか
    @SerializedName(value = "is_effective_period_end_time_set")
    var isEffectivePeriodEndTimeSet: Boolean?,

    // 受領可能か
    @SerializedName(value = "is_reviewable")
    var isReviewable: Boolean?,

    // 受領済みか
    @SerializedName(value = "is_reviewed")
    var isReviewed: Boolean?,

    // ステータスが示す日付
    @SerializedName(value = "last_status_update_time")
    var lastStatusUpdateTime: Long?,

    // 決済ID
    @SerializedName(value = "payment_id")
    var paymentId: String?,

    // 決済手段
    @SerializedName(value = "payment_method_type")
    var paymentMethodType: Int?,

    // 決済手段翻訳済み
    @SerializedName(value = "payment_method_type_translated")
    var paymentMethodTypeTranslated: String?,

    // 販売品の数量
    @SerializedName(value = "product_quantity")
    var productQuantity: Int?,

    // 使用中の販売品の数量
    @SerializedName(value = "product_quantity_in_use")
    var productQuantityInUse: Int?,

    // 残りの販売品の数量
    @SerializedName(value = "product_quantity_residual")
    var productQuantityResidual: Int?,

    // 使い切った販売品の数量
    @SerializedName(value = "product_quantity_used_up")
    var productQuantityUsedUp: Int?,

    // 購入者ID
    @SerializedName(value = "purchaser_id")
    var purchaserId: String?,

    // 関連の数量
    @SerializedName(value = "quantity")
    var quantity: Int?,

    // 作成日
    @SerializedName(value = "registered_time")
    var registeredTime: Long?,

    // 販売品ID
    @SerializedName(value = "sale_id")
    var saleId: String?,

    // 販売品テンプレートコード
    @SerializedName(value = "sale_template_code")
    var saleTemplateCode: String?,

    // 販売品テンプレートID
    @SerializedName(value = "sale_template_id")
    var saleTemplateId: String?,

    // 販売品テンプレートのバージョン
    @SerializedName(value = "sale_template_version")
    var saleTemplateVersion: String?,

    // 販売者ID
    @SerializedName(value = "seller_id")
    var sellerId: String?,

    // ステータス
    @SerializedName(value = "status")
    var status: Int?,

    // ステータス文字列
    @SerializedName(value = "status_string")
    var statusString: String?,

    // ステータス翻訳済み
    @SerializedName(value = "status_translated")
    var statusTranslated: String?,

    // 入金額
    @SerializedName(value = "total_amount")
    var totalAmount: Double?,

    // 入金額（正規化済み）
    @SerializedName(value = "total_amount_canonicalized")
    var totalAmountCanonicalized: Double?,

    // 販売品テンプレート名
    @SerializedName(value = "sale_template_name")
    var saleTemplateName: String?,

    // カウンセラー
    @SerializedName(value = "counselor")
    var counselor: Counselor?,

    // 販売元
    @SerializedName(value = "partner_type")
    var partnerType: Int?
)
