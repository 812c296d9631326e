/*
 * Draws a rounded, outlined button with text and optional leading and trailing icons. Its colors,
 * typography, icon size, padding, minimum height and corner radius all come from the enabled flag
 * and three enums. Size drives most of the measurements. Hierarchy only switches between the
 * accent and moderate text styles. Style only changes the background, and only while the button is
 * enabled. Clicks go through singleClickable, and a themed ripple is provided above the row.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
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
    onClick: (() -> Unit)? = null
) {
    // Disabled takes priority over style, so a disabled DEFAULT button looks the same as an
    // enabled FILLED one. Only an enabled DEFAULT button gets the surface color.
    val backgroundColor = if (!enabled) {
        systemColor.compStyleNeutralLightest
    } else if (style == OutlinedButtonStyle.FILLED) {
        systemColor.compStyleNeutralLightest
    } else {
        systemColor.sysSurfaceDefault
    }

    // One color tints both the text and any icons, so disabling the button greys all of them
    // together.
    val contentColor = if (enabled) {
        systemColor.compContNeutralLight
    } else {
        systemColor.compContNeutralDisabledDefault
    }

    // Any size that is not LARGE or MEDIUM falls into else. Each size uses the type scale one step
    // up: MEDIUM with a non-PRIMARY hierarchy resolves to compLargeModerate.
    val textStyle = when (size) {
        OutlinedButtonSize.LARGE -> if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
            systemTypo.compXLargeAccent
        } else {
            systemTypo.compXLargeModerate
        }

        OutlinedButtonSize.MEDIUM -> if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
            systemTypo.compLargeAccent
        } else {
            systemTypo.compLargeModerate
        }

        else -> {
            if (hierarchy == OutlinedButtonHierarchy.PRIMARY) {
                systemTypo.compMediumAccent
            } else {
                systemTypo.compMediumModerate
            }
        }
    }

    // LARGE and MEDIUM share the md image size; every other size uses sm.
    val iconSize = if (size == OutlinedButtonSize.LARGE || size == OutlinedButtonSize.MEDIUM) {
        systemSize.image.md
    } else {
        systemSize.image.sm
    }

    // These paddings pair with the minimum heights below. For LARGE, 12dp vertical padding on each
    // side sits inside a height of at least 48dp.
    val paddingValues = when (size) {
        OutlinedButtonSize.LARGE -> PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        OutlinedButtonSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        else -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    }

    val minHeight = when (size) {
        OutlinedButtonSize.LARGE -> 48.dp
        OutlinedButtonSize.MEDIUM -> 40.dp
        else -> 32.dp
    }

    val cornerRadius = when (size) {
        OutlinedButtonSize.LARGE -> 12.dp
        OutlinedButtonSize.MEDIUM -> 10.dp
        else -> 8.dp
    }

    // Content below this point that reads LocalIndication gets a ripple in the same neutral color
    // as enabled content.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compContNeutralLight
        )
    ) {
        // Clip comes before background so the fill stays inside the rounded corners, and the
        // border reuses the same shape. Padding comes after singleClickable, so the padded area
        // also takes clicks. With onClick null, an enabled button still accepts clicks but does
        // nothing.
        val buttonModifier = modifier
            .heightIn(min = minHeight)
            .clip(RoundedCornerShape(cornerRadius))
            .border(
                BorderStroke(1.dp, systemColor.compStyleNeutralDefault),
                shape = RoundedCornerShape(cornerRadius)
            )
            .background(backgroundColor)
            .singleClickable(enabled = enabled, onClick = { onClick?.invoke() })
            .padding(paddingValues)

        // Content is centered both ways, so a button wider than its content keeps the icons and
        // text grouped in the middle.
        Row(
            modifier = buttonModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its 4dp gap are added only when a drawable is given, so a text-only
            // button has no stray leading space.
            if (drawableStart != null) {
                StableImage(
                    drawableStart,
                    modifier = Modifier.size(iconSize),
                    null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
                Spacer(Modifier.width(4.dp))
            }
            Text(
                text = text,
                color = contentColor,
                style = textStyle
            )
            // Mirrors the leading icon: the gap goes before the trailing icon, and both appear
            // only when drawableEnd is set.
            if (drawableEnd != null) {
                Spacer(Modifier.width(4.dp))
                StableImage(
                    drawableEnd,
                    modifier = Modifier.size(iconSize),
                    null,
                    colorFilter = ColorFilter.tint(contentColor)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview only opens the theme and renders no button.
    SystemTheme {
    }
}
