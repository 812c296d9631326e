/*
 * Groups optional product, review and reply data for one review-list entry; any part may be null.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class ReviewListData(
    val productInfoData: ProductInfoData? = null,
    val reviewInfoData: ReviewInfoData? = null,
    val reviewReplyData: ReviewReplyData? = null,
) : Parcelable
