/*
 * Holds one error entry from JSON, mapped by Gson through @SerializedName, with every property
 * nullable so absent keys stay null.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * type holds an Int code, and typeString holds its text form.
 */
data class Errors(
    @SerializedName("clazz")
    var clazz: String?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("object_name")
    var objectName: String?,
    @SerializedName("param")
    var param: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: Int?,
    @SerializedName("type_string")
    var typeString: String?
)
