/*
 * Analytics event from page JSON, made Parcelable to pass in Bundles or Intents.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticsEventObject(
    val eventName: String,
    val eventParams: Map<String, String>?,
): Parcelable
