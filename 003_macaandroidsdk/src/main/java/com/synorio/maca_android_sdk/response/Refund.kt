package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Data class for the refund object.
 *
 * @property amount the total amount of the refund.
 * @property cashAmount the cash amount of the refund.
 */
data class Refund(
    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("cash_amount")
    val cashAmount: Int? = null
)
