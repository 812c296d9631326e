/*
 * Gson reads an id and name pair into this class, and any missing key leaves its field null.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class AffiliationPartnerOrgDiagnosis (
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null
)
