/*
 * Initialization reply carrying an SdkPartner object under sdk_partner, plus CustomResponse
 * errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.common.SdkPartner
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.google.gson.annotations.SerializedName

data class SdkInitializingPartnerResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Gson builds the nested SdkPartner; stays null when the key is absent or null.
     */
    @SerializedName("sdk_partner") var sdkPartner: SdkPartner? = null
}
