/*
 * Draws an on/off toggle button as a centered Compose row with an optional icon and optional text.
 * Every color, text style, padding value, corner radius and minimum height is chosen from the
 * `on`, `enabled` and `size` arguments before layout starts. The ripple color is provided as
 * LocalIndication around the row so that its clickable modifier can use it.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.OnOffButtonSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * `size` has no default, so every caller must pass it; the other arguments can be left out.
 */
@Composable
fun SystemOnOffButton(
    text: String? = null,
    modifier: Modifier = Modifier,
    on: Boolean = false,
    enabled: Boolean = true,
    @DrawableRes drawableRes: Int? = null,
    drawableColorFilter: ColorFilter? = null,
    size: OnOffButtonSize,
    onClick: (() -> Unit)? = null,
) {
    // A disabled button always gets a neutral fill, darker when on than when off, so the on/off
    // state stays visible after it is disabled.
    val backgroundColor = when {
        on -> if (enabled) systemColor.compStylePrimaryTintDefault else systemColor.compStyleNeutralDefault
        else -> if (enabled) systemColor.compStyleNone else systemColor.compStyleNeutralLight
    }

    // An off button keeps the neutral deep border whether or not it is enabled; only the on and
    // enabled case gets the primary tint border.
    val borderColor = when {
        on -> if (enabled) systemColor.compStylePrimaryTintDeeper else systemColor.compStyleNeutralDeep
        else -> systemColor.compStyleNeutralDeep
    }

    // The ripple color depends only on `on` and ignores `enabled`.
    val rippleColor = when {
        on -> systemColor.compStylePrimaryTintDeeper
        else -> systemColor.compStyleNeutralLightest
    }

    val textColor = when {
        enabled -> systemColor.compContNeutralDefault
        else -> systemColor.compContNeutralDisabledDefault
    }

    // Only SMALL gets the medium style; every other size, LARGE included, uses the large style.
    val textStyle = when {
        size == OnOffButtonSize.SMALL -> systemTypo.compMediumModerate
        else -> systemTypo.compLargeModerate
    }

    // Any OnOffButtonSize other than SMALL or LARGE falls to the middle values here and below:
    // 12×8 dp padding, a 10 dp radius and a 40 dp minimum height.
    val paddingValues = when (size) {
        OnOffButtonSize.SMALL -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
        OnOffButtonSize.LARGE -> PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        else -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    }

    val radiusSize = when (size) {
        OnOffButtonSize.SMALL -> 8.dp
        OnOffButtonSize.LARGE -> 12.dp
        else -> 10.dp
    }
    val minHeight = when (size) {
        OnOffButtonSize.SMALL -> 32.dp
        OnOffButtonSize.LARGE -> 48.dp
        else -> 40.dp
    }

    CompositionLocalProvider(
        LocalIndication provides ripple(color = rippleColor)
    ) {
        // Clip comes before background so the fill is rounded, and padding comes after the click
        // modifier so the padded area also reacts to taps.
        Row(
            modifier = modifier
                .heightIn(min = minHeight)
                .clip(RoundedCornerShape(radiusSize))
                .background(backgroundColor)
                .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(radiusSize))
                .singleClickable(enabled = enabled, onClick = { onClick?.invoke() })
                .padding(paddingValues),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawableRes?.let {
                // A disabled icon is dimmed to 0.3 alpha, while text shows its disabled state
                // through color.
                StableImage(
                    resId = it,
                    modifier = Modifier.alpha(if (enabled) 1f else 0.3f),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = drawableColorFilter
                )
                // The 4 dp gap is added only with an icon, so an icon-only button keeps a trailing
                // gap.
                Spacer(modifier = Modifier.width(4.dp))
            }
            text?.let {
                Text(text = it, color = textColor, style = textStyle)
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // This preview renders an empty theme with no button inside.
    SystemTheme {
    }
}
