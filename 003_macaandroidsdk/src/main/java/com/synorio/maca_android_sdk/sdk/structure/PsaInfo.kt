/*
 * Maps a JSON payment and sale record to Kotlin fields through Gson, with each @SerializedName
 * giving the snake_case key that is read and written. Every field is nullable, so a missing key
 * leaves null. productType keeps the raw Int, which can be matched against ProductType.type.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.google.gson.annotations.SerializedName

/**
 * expert is the only var, so it can be filled in after parsing while the other fields stay
 * read-only.
 */
data class PsaInfo(
    @SerializedName("effective_period_end_time")
    val effectivePeriodEndTime: Long?,
    @SerializedName("effective_period_start_time")
    val effectivePeriodStartTime: Long?,
    @SerializedName("payment_id")
    val paymentId: Long?,
    @SerializedName("payment_sale_association_id")
    val paymentSaleAssociationId: String?,
    @SerializedName("product_quantity")
    val productQuantity: Int?,
    @SerializedName("product_type")
    val productType: Int?,
    @SerializedName("sale_id")
    val saleId: Long?,
    @SerializedName("sale_template_flag_type")
    val saleTemplateFlagType: Int?,
    @SerializedName("sale_template_flag_type_translated")
    val saleTemplateFlagTypeTranslated: String?,
    @SerializedName("sale_template_name")
    val saleTemplateName: String?,
    @SerializedName("session_infos")
    val sessionInfos: List<SessionInfo>?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("status_string")
    val statusString: String?,
    @SerializedName("status_translated")
    val statusTranslated: String?,
    @SerializedName("expert")
    var expert: Expert?,
)
