package com.synorio.maca_android_sdk.design.util

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** At least [height] tall, taller when the content needs it. */
fun Modifier.minHeight(height: Dp): Modifier = this.heightIn(min = height)

/** A fixed width of [width] plus [horizontalPadding], the padding split evenly on both sides. */
fun Modifier.widthWithHorizontalPadding(width: Dp, horizontalPadding: Dp): Modifier =
    this.width(width + horizontalPadding)
