/*
 * Holds optional product display text, an image URL and a write-button flag; @Parcelize generates
 * the Parcelable code so instances can be passed in Bundles.
 */
package com.synorio.maca_android_sdk.design.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInfoData(
    val title: String? = null,
    val subName: String? = null,
    val date: String? = null,
    val imageUrl: String? = null,
    val showWriteButton: Boolean = false
) : Parcelable
