/*
 * Holds one payment option's gateway id, type and URL, all nullable and mutable, mapped from
 * snake_case JSON keys.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class PaymentMethod(@SerializedName("payment_gateway_id") var paymentGatewayId: String?, @SerializedName("type") var type: String?, @SerializedName("url") var url: String?) {
}
