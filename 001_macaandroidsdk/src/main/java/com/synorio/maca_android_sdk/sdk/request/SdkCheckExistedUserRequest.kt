/*
 * Gson body for the existed-user check; externalPartnerId defaults to null when a caller omits it.
 */
package com.synorio.maca_android_sdk.sdk.request

import com.google.gson.annotations.SerializedName

data class SdkCheckExistedUserRequest(
    @SerializedName("client_user_id")
    val clientUserId: String?,
    @SerializedName("external_partner_id")
    val externalPartnerId: String? = null
)
