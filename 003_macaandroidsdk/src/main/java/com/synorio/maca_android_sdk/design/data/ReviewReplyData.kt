/*
 * Holds an expert's reply to a review as a parcelable value.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only maxLine has a default (5), and only displayDate may be null.
 */
@Parcelize
data class ReviewReplyData(
    val expertNickname: String,
    val expertImageUrl: String,
    val displayDate: String?,
    val contents: String,
    val showMoreBtn: Boolean,
    val maxLine: Int = 5,
): Parcelable
