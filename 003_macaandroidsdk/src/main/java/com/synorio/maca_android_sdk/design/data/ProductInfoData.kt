/*
 * Holds nullable product display fields and a write-button flag, parcelable for passing through
 * Android bundles.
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
    val showWriteButton: Boolean = false,
) : Parcelable
