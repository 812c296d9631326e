/*
 * Groups optional product, review and reply data into one parcelable value.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * Each part defaults to null, so callers may omit any of them.
 */
@Parcelize
@Immutable
data class ReviewListData(
    val productInfoData: ProductInfoData? = null,
    val reviewInfoData: ReviewInfoData? = null,
    val reviewReplyData: ReviewReplyData? = null
): Parcelable
