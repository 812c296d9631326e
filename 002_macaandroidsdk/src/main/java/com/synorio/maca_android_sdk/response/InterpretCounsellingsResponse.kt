/*
 * Holds the Gson-parsed interpret counselling list beside the errors that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.google.gson.annotations.SerializedName

data class InterpretCounsellingsResponse(

    override val errors: List<ErrorResponse>?

) : CustomResponse {

    /**
     * It is outside the constructor, so the data class's equals and toString ignore it.
     */
    @SerializedName("interpret_counselling_list") var interpretCounsellingList: List<InterpretCounselling>? = null

}
