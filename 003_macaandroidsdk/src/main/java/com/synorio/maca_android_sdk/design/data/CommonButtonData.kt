/*
 * Immutable button model holding its label text and an enabled flag, which defaults to true.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

@Immutable
data class CommonButtonData(
    val text: String,
    val enabled: Boolean = true,
)
