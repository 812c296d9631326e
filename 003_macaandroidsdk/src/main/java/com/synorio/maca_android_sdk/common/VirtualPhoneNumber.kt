/*
 * Carries a virtual phone number record read by Gson from JSON, keyed by the @SerializedName
 * names.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; expiration time comes raw and preformatted, and type as code, string
 * and translated label.
 */
data class VirtualPhoneNumber (
        @SerializedName("expiration_time")
        var expirationTime: Long?,
        @SerializedName("formatted_expiration_time")
        var formattedExpirationTime: String?,
        @SerializedName("ttl")
        var ttl: Long?,
        @SerializedName("type")
        var type: Int?,
        @SerializedName("type_string")
        var typeString: String?,
        @SerializedName("type_translated")
        var typeTranslated: String?,
        @SerializedName("vpn")
        var vpn: String?
        )
