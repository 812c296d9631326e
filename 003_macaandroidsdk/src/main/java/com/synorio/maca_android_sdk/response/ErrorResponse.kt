/*
 * Describes one entry of the errors list that each CustomResponse carries; every field is nullable
 * and stays null when its key is missing.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("is_authenticated")
    val isAuthenticated: String?,

    @SerializedName("param")
    val param: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("clazz")
    val clazz: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("type_string")
    val typeString: String?
)
