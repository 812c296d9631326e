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
 * A star rating component that displays five stars, each filled according to the rating.
 *
 * The [rating] parameter is expected to range from 0.0 to 5.0 (e.g., 4.5).
 * It uses [getStarResource] to select the correct star image based on the rating value.
 *
 * @param rating The rating value, a float from 0.0 to 5.0.
 * @param modifier The modifier to be applied to the Row.
 * @param starSize The size of each star.
 * @param spacing The horizontal spacing between stars. Negative values will create an overlap effect.
 */
@Composable
fun SystemStarRating(
    rating: Float,
    modifier: Modifier = Modifier,
    starSize: Dp = 24.dp,
    spacing: Dp = (-2).dp,
) {
    // The default spacing is -2.dp, so neighbouring stars overlap slightly.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Star index i gets rating - i, so with rating 4.5 stars 0 to 3 see at least 1.0 and star
        // 4 sees 0.5.
        repeat(5) { index ->
            StableImage(
                resId = getStarResource(rating - index),
                modifier = Modifier.size(starSize),
                contentDescription = null,
            )
        }
    }
}

/**
 * Helper function to select the correct star drawable based on the rating value for the current star position.
 */
fun getStarResource(score: Float): Int {
    // Each branch takes the lower half of a 0.1 step, so values round to the nearest tenth. For
    // example, 0.5 picks ic_graph_star_5, and anything from 0.85 up, including scores above 1,
    // picks ic_graph_star_9.
    return when {
        score >= 0.85 -> R.drawable.ic_graph_star_9
        score >= 0.75 -> R.drawable.ic_graph_star_8
        score >= 0.65 -> R.drawable.ic_graph_star_7
        score >= 0.55 -> R.drawable.ic_graph_star_6
        score >= 0.45 -> R.drawable.ic_graph_star_5
        score >= 0.35 -> R.drawable.ic_graph_star_4
        score >= 0.25 -> R.drawable.ic_graph_star_3
        // Scores below 0.15, and any negative score, fall through to ic_graph_star_1.
        score >= 0.15 -> R.drawable.ic_graph_star_2
        else -> R.drawable.ic_graph_star_1
    }
}


// ========================================
// Preview Section
// ========================================

@Preview(showBackground = true)
@Composable
private fun SystemStarRatingPreview() {
    SystemTheme {
        SystemStarRating(
            rating = 4f
        )
    }
}

/**
 * A rating of 4.5 makes the last star get 0.5, which shows the partial drawable.
 */
@Preview(showBackground = true)
@Composable
private fun SystemStarRatingLargePreview() {
    SystemTheme {
        SystemStarRating(
            rating = 4.5f
        )
    }
}
