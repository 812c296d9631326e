/*
 * Parcelable expert reply to a review; displayDate may be null and maxLine defaults to five lines.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewReplyData(
    val expertNickname: String,
    val expertImageUrl: String,
    val displayDate: String?,
    val contents:  String,
    val showMoreBtn:  Boolean,
    val maxLine: Int = 5
) : Parcelable
