/*
 * Gson model holding two nullable integer flags read from the is_hannam and is_soonae keys.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class CounselorCentersJson(
        @SerializedName("is_hannam")
        var isHannam : Int? = null,
        @SerializedName("is_soonae")
        var isSoonae : Int? = null
)
