/*
 * Item counts in use, remaining, used and total, held as nullable Floats so fractional amounts and
 * absent keys both parse.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class Quantity(
    @SerializedName("in_use")
    val inUse: Float? = null,
    @SerializedName("remaining")
    val remaining: Float? = null,
    @SerializedName("total")
    val total: Float? = null,
    @SerializedName("used")
    val used: Float? = null
)
