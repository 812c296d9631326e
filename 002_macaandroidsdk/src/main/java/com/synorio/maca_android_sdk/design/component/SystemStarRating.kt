/*
 * Draws a five-star rating as a row of images, picking each star's drawable from how much of the
 * rating remains at its position, so a fractional rating shows one partly filled star. The default
 * negative spacing makes neighbouring stars overlap slightly.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.SystemTheme

/**
 * Graph-based star rating using R.drawable.ic_graph_star_1 to R.drawable.ic_graph_star_9.
 * Supports partial stars via fractional rating values.
 */
@Composable
fun SystemStarRating(
    rating: Float,
    modifier: Modifier = Modifier,
    starSize: Dp = 24.dp,
    spacing: Dp = (-2).dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Star i gets rating - i: rating 3.4 gives 3.4, 2.4, 1.4, 0.4 and -0.6, so three full
        // stars, then ic_graph_star_4, then ic_graph_star_1. Nothing clamps the rating, so values
        // above 5 or below 0 fill or empty every star.
        repeat(5) { index ->
            val starRating = rating - index
            StableImage(
                resId = getStarResource(starRating),
                modifier = Modifier.size(starSize),
                contentDescription = null
            )
        }
    }
}

/**
 * First matching branch wins, so any remainder of 0.85 or more, including whole stars above 1,
 * gives ic_graph_star_9, and anything under 0.15, negatives included, gives ic_graph_star_1.
 */
fun getStarResource(score: Float): Int {
    return when {
        score >= 0.85 -> R.drawable.ic_graph_star_9
        score >= 0.75 -> R.drawable.ic_graph_star_8
        score >= 0.65 -> R.drawable.ic_graph_star_7
        score >= 0.55 -> R.drawable.ic_graph_star_6
        score >= 0.45 -> R.drawable.ic_graph_star_5
        score >= 0.35 -> R.drawable.ic_graph_star_4
        score >= 0.25 -> R.drawable.ic_graph_star_3
        score >= 0.15 -> R.drawable.ic_graph_star_2
        else -> R.drawable.ic_graph_star_1
    }
}

@Preview(showBackground = true)
@Composable
private fun SystemStarRatingPreview() {
    SystemTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun SystemStarRatingLargePreview() {
    SystemTheme {
    }
}
