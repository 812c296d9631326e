/*
 * Errors come from the CustomResponse contract, and the banners array is read into bannerList.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Banner
import com.google.gson.annotations.SerializedName

/** バナー一覧 */
data class BannersResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * bannerList is declared in the class body, so the data-class equals, hashCode and toString
     * ignore it.
     */
    @SerializedName("banners")
    var bannerList:List<Banner>? = null
}
