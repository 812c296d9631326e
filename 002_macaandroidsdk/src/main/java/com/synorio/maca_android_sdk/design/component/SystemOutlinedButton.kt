/*
 * Draws a rounded, outlined button in Compose whose look comes from the size, hierarchy, style and
 * enabled parameters. Size picks the minimum height, corner radius, padding, text style and icon
 * size, while hierarchy chooses between accent and moderate text styles. Style and enabled pick
 * the background. One content color tints the label and the optional start and end icons, and the
 * ripple color is set through LocalIndication for the clickable row.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.OutlinedButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.OutlinedButtonSize
import com.synorio.maca_android_sdk.design.component.enums.OutlinedButtonStyle
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

@Composable
fun SystemOutlinedButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: OutlinedButtonSize = OutlinedButtonSize.SMALL,
    hierarchy: OutlinedButtonHierarchy = OutlinedButtonHierarchy.PRIMARY,
    style: OutlinedButtonStyle = OutlinedButtonStyle.DEFAULT,
    onClick: (() -> Unit)? = null,
) {

    // Any size other than LARGE or MEDIUM, including the default SMALL, falls through to the
    // smallest values here and in the size-based choices below. For example, MEDIUM gives a 40dp
    // minimum height, a 10dp radius and 12dp/8dp padding.
    val height = when (size) {
        OutlinedButtonSize.LARGE -> 48.dp
        OutlinedButtonSize.MEDIUM -> 40.dp
        else -> 32.dp
    }

    val radius = when (size) {
        OutlinedButtonSize.LARGE -> 12.dp
        OutlinedButtonSize.MEDIUM -> 10.dp
        else -> 8.dp
    }
    val padding = when (size) {
        OutlinedButtonSize.LARGE -> PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        OutlinedButtonSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        else -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    }

    // A disabled button always uses the lightest neutral fill, the same background as an enabled
    // FILLED button. Only an enabled non-FILLED button shows the default surface color.
    val bgColor =
        if (enabled) {
            if (style == OutlinedButtonStyle.FILLED) {
                systemColor.compStyleNeutralLightest
            } else {
                systemColor.sysSurfaceDefault
            }
        } else {
            systemColor.compStyleNeutralLightest
        }
    // This color is used for the label and as the tint for both icons, so disabling the button
    // grays them together.
    val contentColor =
        if (enabled) {
            systemColor.compContNeutralLight
        } else {
            systemColor.compContNeutralDisabledDefault
        }
    // Only the PRIMARY hierarchy gets the accent style. Every other hierarchy uses the moderate
    // style at the same size step.
    val typography = when (size) {
        OutlinedButtonSize.LARGE -> {
            if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
                systemTypo.compXLargeAccent
            } else {
                systemTypo.compXLargeModerate
            }
        }

        OutlinedButtonSize.MEDIUM -> {
            if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
                systemTypo.compLargeAccent
            } else {
                systemTypo.compLargeModerate
            }
        }

        else -> {
            if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
                systemTypo.compMediumAccent
            } else {
                systemTypo.compMediumModerate
            }
        }
    }
    val iconSize = when (size) {
        OutlinedButtonSize.LARGE, OutlinedButtonSize.MEDIUM -> systemSize.image.md
        else -> systemSize.image.sm
    }

    // Providing the ripple here makes the indication used by the clickable row below take the
    // neutral content color.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compContNeutralLight
        )
    ) {
        // Modifier order matters here. Clip comes before background, so the fill is cut to the
        // rounded shape. Padding is applied after the click handler, so the padded area also
        // responds to taps. heightIn sets only a minimum, so larger text can make the button
        // taller.
        Row(
            modifier = modifier
                .heightIn(min = height)
                .clip(RoundedCornerShape(radius))
                .border(BorderStroke(1.dp, systemColor.compStyleNeutralDefault), RoundedCornerShape(radius))
                .background(bgColor)
                .singleClickable(enabled) {
                    // With no onClick, the row still goes through singleClickable, but a tap does
                    // nothing.
                    onClick?.invoke()
                }
                .padding(padding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            drawableStart?.let {
                StableImage(
                    resId = it,
                    modifier = Modifier.size(iconSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
                // The 4dp gap sits inside the icon's let block, so no space is added when the icon
                // is absent. The end icon mirrors this with its spacer placed before the image.
                Spacer(modifier = Modifier.width(4.dp))
            }
            Text(
                text = text,
                color = contentColor,
                style = typography
            )
            drawableEnd?.let {
                Spacer(modifier = Modifier.width(4.dp))
                StableImage(
                    resId = it,
                    modifier = Modifier.size(iconSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {

    }
}
