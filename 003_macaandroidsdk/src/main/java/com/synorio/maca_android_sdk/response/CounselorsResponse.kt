/*
 * Gson model for counselor lookups that can hold a list, a single counselor or both, plus next_
 * and prev_ fields that mirror each other key for key, except next_rp and next_rv, which have no
 * prev_ counterpart.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.Counselor
import com.google.gson.annotations.SerializedName

data class CounselorsResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * counselorList and counselor are filled independently from their own keys, and nothing here
     * requires exactly one of them to be set.
     */
    @SerializedName("counselors")
    var counselorList : List<Counselor>? = null
    @SerializedName("counselor")
    var counselor : Counselor? = null
    /**
     * next_p is a String while next_rt is a Long; keep the declared types matching the JSON,
     * because Gson throws when a value cannot be parsed into the declared type.
     */
    @SerializedName("next_p")
    var nextP : String? = null
    @SerializedName("next_rt")
    var nextRt : Long? = null
    @SerializedName("prev_p")
    var prevP : String? = null
    @SerializedName("prev_rt")
    var prevRt : Long? = null
    @SerializedName("is_loading")
    var isLoading : Boolean? = null
    @SerializedName("next_ccca_lsut")
    var nextCccaLsut : Long? = null
    @SerializedName("next_ccca_p")
    var nextCccaP : String? = null
    @SerializedName("next_ccca_rt")
    var nextCccaRt : Long? = null
    @SerializedName("next_lsut")
    var nextLsut : Long? = null
    @SerializedName("next_sc")
    var nextSc : Int? = null
    @SerializedName("prev_ccca_lsut")
    var prevCccaLsut : Long? = null
    @SerializedName("prev_ccca_p")
    var prevCccaP : String? = null
    @SerializedName("prev_ccca_rt")
    var prevCccaRt : Long? = null
    @SerializedName("prev_lsut")
    var prevLsut : Long? = null
    @SerializedName("prev_sc")
    var prevSc : Int? = null
    @SerializedName("next_rp")
    var nextRp : String? = null
    @SerializedName("next_rv")
    var nextRv : String? = null
}
