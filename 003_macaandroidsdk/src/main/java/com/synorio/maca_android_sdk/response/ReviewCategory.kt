package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

// Counselor 리뷰 카테고리 Response Data
data class ReviewCategory (
    @SerializedName("id")
    val id: String?,

    @SerializedName("code")
    val code: Int?,

    @SerializedName("name")
    val name: String?
)
