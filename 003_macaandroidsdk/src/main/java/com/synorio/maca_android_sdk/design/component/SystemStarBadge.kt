/*
 * Draws a rating badge in one vertically centered row: a star icon, the rating value and the count
 * in parentheses. Any size other than SMALL gets the larger icon, a 2dp gap and the medium rating
 * style. The preview shows both sizes side by side.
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

@Composable
fun SystemStarBadge(
    rating: Double = 0.0,
    count: Int = 0,
    size: StarBadgeSize,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(if(size==StarBadgeSize.SMALL)0.dp else 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The star is decorative, so it has no content description; it is 16dp for SMALL and 20dp
        // otherwise.
        StableImage(
            resId = R.drawable.ic_star,
            modifier = Modifier.size(if(size==StarBadgeSize.SMALL) 16.dp else 20.dp),
            contentDescription = null,
        )
        // The rating is printed with Double.toString without rounding, so 10.0 shows as "10.0" and
        // 4.25 as "4.25".
        Text(
            text = rating.toString(),
            style = if(size==StarBadgeSize.SMALL) systemTypo.compSmallAccent else systemTypo.compMediumAccent,
            color = systemColor.compContNeutralDefault
        )
        // The count always uses the small style whatever the size, so 20 shows as "(20)".
        Text(
            text = "($count)",
            style = systemTypo.compSmallModerate,
            color = systemColor.compContNeutralLightest
        )
    }
}


// Preview
@Preview
@Composable
private fun Preview() {
    SystemTheme {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            SystemStarBadge(
                rating = 10.0,
                count = 20,
                StarBadgeSize.SMALL
            )
            SystemStarBadge(
                rating = 10.0,
                count = 20,
                StarBadgeSize.LARGE
            )
        }
    }
}
