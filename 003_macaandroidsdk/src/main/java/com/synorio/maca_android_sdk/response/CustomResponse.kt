/*
 * Common contract letting callers read an errors list from any response model.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

interface CustomResponse {
    @get:SerializedName("errors")
    val errors: List<ErrorResponse>?
}
