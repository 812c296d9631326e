/*
 * Gson fills a partner's id and name from JSON, leaving either null when its key is absent.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class AffiliationPartner(
    @SerializedName("id")
    val id:Long? = null,
    @SerializedName("name")
    val name:String? = null
)
