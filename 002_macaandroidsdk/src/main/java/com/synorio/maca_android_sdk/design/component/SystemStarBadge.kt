/*
 * Draws a rating badge as one row: a star icon, the rating value, then the review count in
 * parentheses. The size enum only separates SMALL from every other value, and it switches icon
 * size, spacing and rating text style together.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.StarBadgeSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Star rating badge displaying the [starCount] and [reviewCount].
 *
 * @param starCount Star value shown next to the icon.
 * @param reviewCount Total number of reviews.
 * @param size Visual size controlling star icon dimension and text style.
 */
@Composable
fun SystemStarBadge(
    starCount: Double = 0.0,
    reviewCount: Int = 0,
    size: StarBadgeSize,
) {
    // SMALL packs the items with no gap; any other size spaces them 2.dp apart.
    Row(
        horizontalArrangement = Arrangement.spacedBy(if (size == StarBadgeSize.SMALL) 0.dp else 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StableImage(
            resId = R.drawable.ic_star,
            modifier = Modifier.size(if (size == StarBadgeSize.SMALL) 16.dp else 20.dp),
            contentDescription = null
        )
        // Double.toString does no rounding, so 4.0 shows as "4.0" and 4.25 as "4.25".
        Text(
            text = starCount.toString(),
            color = systemColor.compContNeutralDefault,
            style = if (size == StarBadgeSize.SMALL) systemTypo.compSmallAccent else systemTypo.compMediumAccent
        )
        // Always small style and lighter color, whatever the size; a count of 12 renders as
        // "(12)".
        Text(
            text = "($reviewCount)",
            color = systemColor.compContNeutralLightest,
            style = systemTypo.compSmallModerate
        )
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {
    }
}
