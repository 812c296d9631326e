/*
 * Describes one payment sale record that Gson parses from JSON, binding each snake_case key to a
 * camelCase property through SerializedName. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves its property null rather than failing the parse.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can call before setting the fields reflectively.
 */
data class PaymentSales(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("counselling_session_id")
    val counsellingSessionId: String? = null,
    @SerializedName("counselling_link_id")
    val counsellingLinkId: String? = null,
    @SerializedName("payment_id")
    val paymentId: String? = null,
    @SerializedName("sale_id")
    val saleId: String? = null,
    @SerializedName("purchaser_id")
    val purchaserId: String? = null,
    @SerializedName("cutoff_date")
    val cutoffDate: Long? = null,
    @SerializedName("seller_id")
    val sellerId: String? = null,
    @SerializedName("sale_template_code")
    val saleTemplateCode: String? = null,
    @SerializedName("sale_template_name")
    val saleTemplateName: String? = null,
    @SerializedName("effective_period_start_time")
    val effectivePeriodStartTime: Long? = null,
    @SerializedName("effective_period_end_time")
    val effectivePeriodEndTime: Long? = null,
    @SerializedName("is_reviewed")
    val isReviewed: Boolean? = null,
    @SerializedName("reward_cash")
    val rewardCash: Int? = null,
    @SerializedName("registered_time")
    val registeredTime: Long? = null
)
