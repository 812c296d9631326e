/*
 * Draws a small rounded label with an optional leading icon and text, styled from theme tokens.
 * SystemLabel turns the size into corner radius, icon size, horizontal padding and minimum height.
 * It asks the LabelHierarchy.SystemLabelColor extension for a background and a content color. The
 * Surface supplies the shape and background, while the inner Row centers the icon and text. A
 * preview composable wraps its content in SystemTheme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

@Composable
fun SystemLabel(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    size: LabelSize,
    hierarchy: LabelHierarchy
) {
    // The pair is destructured in order: the first value becomes the Surface background and the
    // second is passed only to the Text, not to the icon.
    val (background, contentColor) = hierarchy.SystemLabelColor()

    // 라벨 크기에 따라 동적으로 값 설정
    val shapeRadius = when (size) {
        LabelSize.SMALL -> 4.dp
        LabelSize.MEDIUM -> 6.dp
        else -> 6.dp
    }

    val iconSize = when (size) {
        LabelSize.SMALL -> 14.dp
        LabelSize.MEDIUM -> 16.dp
        else -> 16.dp
    }

    // 내부 여백
    val hPadding = when (size) {
        LabelSize.SMALL -> 4.dp
        LabelSize.MEDIUM -> 6.dp
        else -> 6.dp
    }

    val vPadding = 4.dp // Small=4px, Medium=4px 로 동일

    Surface(
        shape = RoundedCornerShape(shapeRadius),
        color = background
    ) {
        // The caller's modifier is applied to the Row inside the Surface, not to the Surface
        // itself, so any padding the caller adds sits within the background color. heightIn comes
        // before padding, so the minimum includes the 4dp top and bottom padding: a SMALL label is
        // at least 20dp tall, leaving 12dp for content.
        Row(
            modifier = modifier
                .heightIn(min = if (size == LabelSize.SMALL) 20.dp else 24.dp)
                .padding(horizontal = hPadding, vertical = vPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null icon, neither the image nor the 2dp spacer is emitted, so the text is
            // centered on its own.
            icon?.let { res ->
                StableImage(
                    resId = res,
                    modifier = Modifier.size(iconSize),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.width(2.dp)) // 아이콘과 텍스트 사이 간격
            }

            // The text style is the same for every size; only the shape, padding, icon and
            // minimum height change.
            Text(
                text = text,
                color = contentColor,
                style = systemTypo.compSmallAccent
            )
        }
    }
}

/**
 * Returns the background color paired with the content color. The when has no else branch, so each
 * LabelHierarchy value needs an entry here or the file does not compile.
 */
fun LabelHierarchy.SystemLabelColor(): Pair<Color, Color> = when (this) {
    LabelHierarchy.NEUTRAL_TINT ->
        systemColor.compStyleNeutralLight to systemColor.compContNeutralLight

    LabelHierarchy.NEUTRAL_FILLED ->
        systemColor.compStyleNeutralDarkest to systemColor.compContNone

    LabelHierarchy.NEUTRAL_OVERLAY ->
        systemColor.sysOverlayDim to systemColor.compContNone

    LabelHierarchy.BRAND_TINT ->
        systemColor.compStylePrimaryTintDefault to systemColor.compContNeutralDefault

    LabelHierarchy.BRAND_FILLED ->
        systemColor.compStylePrimaryDefault to systemColor.compContNone

    LabelHierarchy.YELLOW_TINT ->
        systemColor.compDesignYellowLightest to systemColor.compDesignYellowDarkest

    LabelHierarchy.YELLOW_FILLED ->
        systemColor.compDesignYellowDefault to systemColor.compContNeutralDefault

    LabelHierarchy.RED_TINT ->
        systemColor.compDesignRedLightest to systemColor.compDesignRedDarkest

    LabelHierarchy.RED_FILLED ->
        systemColor.compDesignRedDefault to systemColor.compContNone

    LabelHierarchy.GREEN_TINT ->
        systemColor.compDesignGreenLightest to systemColor.compDesignGreenDarkest

    LabelHierarchy.GREEN_FILLED ->
        systemColor.compDesignGreenDefault to systemColor.compContNone
}

// Preview
@Preview
@Composable
private fun Preview() {
    // The preview renders inside SystemTheme, with 16dp outer padding and 12dp between stacked
    // items.
    SystemTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
        }
    }
}
