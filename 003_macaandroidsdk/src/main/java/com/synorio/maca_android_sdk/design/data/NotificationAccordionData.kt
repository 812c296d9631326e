/*
 * Holds an open flag, defaulting to closed, and a collapsed line count, defaulting to one.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable

@Immutable
data class NotificationAccordionData(
    val isOpened: Boolean = false,
    val collapsedLines: Int = 1,
)
