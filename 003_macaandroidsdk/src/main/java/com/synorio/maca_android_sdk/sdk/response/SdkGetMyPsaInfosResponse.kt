/*
 * Reply listing PsaInfo records alongside CustomResponse errors.
 */
package com.synorio.maca_android_sdk.sdk.response

import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.structure.PsaInfo
import com.google.gson.annotations.SerializedName

data class SdkGetMyPsaInfosResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Null, not empty, when psa_infos is missing, so check before iterating.
     */
    @SerializedName("psa_infos") var psaInfos: List<PsaInfo>? = null
}
