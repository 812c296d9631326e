/*
 * Holds label text plus an optional hierarchy level and optional icon and tint resource IDs, each
 * defaulting to null.
 */
package com.synorio.maca_android_sdk.design.data

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy

@Immutable
data class LabelData(
    val text: String,
    val hierarchy: LabelHierarchy? = null,
    val iconRes: Int? = null,
    val iconTintRes: Int? = null,
)
