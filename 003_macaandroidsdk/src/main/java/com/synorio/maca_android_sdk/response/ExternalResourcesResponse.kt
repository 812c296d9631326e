/*
 * Carries the list parsed from external_resources, along with any errors reported with it.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.ExternalResource
import com.google.gson.annotations.SerializedName

data class ExternalResourcesResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * This is null, not empty, when the key is missing. Declaring it in the body keeps it out of
     * equals and hashCode.
     */
    @SerializedName("external_resources")
    var externalResourceList: List<ExternalResource>? = null
}
