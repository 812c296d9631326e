/*
 * Pairs a possibly null file URL and name, made Parcelable through @Parcelize.
 */
package com.synorio.maca_android_sdk.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadFile(
    val url: String?,
    val name: String?
) : Parcelable
