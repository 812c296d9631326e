/*
 * Holds the money breakdown of an order as Gson reads it from JSON, with each snake_case key
 * mapped to a camelCase property and a nested Refund.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so Kotlin gives the class a no-argument
 * constructor and a key missing from the JSON leaves its property null.
 */
data class Pricing(
    @SerializedName("amount_paid")
    val amountPaid: Int? = null,
    @SerializedName("cash_used")
    val cashUsed: Int? = null,
    @SerializedName("currency_unit")
    val currencyUnit: Int? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("event_cash_used")
    val eventCashUsed: Int? = null,
    @SerializedName("payment_method_type")
    val paymentMethodType: Int? = null,
    @SerializedName("payment_method_type_translated")
    val paymentMethodTypeTranslated: String? = null,
    @SerializedName("point_used")
    val pointUsed: Int? = null,
    @SerializedName("refund")
    val refund: Refund? = null,
    @SerializedName("sub_total")
    val subTotal: Int? = null,
    @SerializedName("used_total_cash_value")
    val usedTotalCashValue: Int? = null
)
