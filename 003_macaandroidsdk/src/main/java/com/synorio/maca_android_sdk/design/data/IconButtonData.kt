/*
 * Pairs a drawable resource ID with a checked flag that defaults to false.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class IconButtonData(
    @DrawableRes val iconRes: Int,
    val checked: Boolean = false,
)
