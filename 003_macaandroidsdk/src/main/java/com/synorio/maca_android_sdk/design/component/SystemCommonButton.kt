/*
 * Draws a rounded Compose button whose colours come from the hierarchy and the enabled/selected
 * flags, and whose text style, icon sizes, padding, minimum height and corner radius come from the
 * size. The chosen deep colour becomes the ripple through LocalIndication. The text colour tints
 * both optional icons as well as the label, so icons always match the text. Clicks go through
 * singleClickable with the enabled flag, and a null onClick makes a click do nothing. A private
 * preview renders four enabled, selected combinations under the light SystemTheme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * size and hierarchy have no defaults, so every caller must choose both. drawableStart and
 * drawableEnd are drawable resource ids, and null leaves out that icon together with its 2 dp
 * spacer.
 */
@Composable
fun SystemCommonButton(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: CommonButtonSize,
    hierarchy: CommonButtonHierarchy,
    onClick: (() -> Unit)? = null,
) {
    // These three are declared without values and assigned in every branch of the exhaustive when
    // over the enum below. If a new hierarchy value is added without a branch, the compiler
    // rejects the file.
    val backgroundColor: Color
    val textColor: Color
    val deepColor: Color

    when (hierarchy) {
        CommonButtonHierarchy.PRIMARY -> {
            // The combined check must come before the plain enabled check. Otherwise a selected
            // button would get the default colour. A disabled button ignores selected:
            // enabled=false with selected=true still gives compStyleNeutralDeeper.
            backgroundColor = when {
                enabled && selected -> systemColor.compStylePrimaryDeeper
                enabled -> systemColor.compStylePrimaryDefault
                else -> systemColor.compStyleNeutralDeeper
            }

            // Only PRIMARY uses its own text colour tokens. SECONDARY and TERTIARY share the
            // neutral content tokens.
            textColor = if (enabled) systemColor.primaryBtnTextColor else systemColor.compContNone

            // deepColor is used only as the ripple colour further down. It does not depend on
            // enabled or selected.
            deepColor = systemColor.compStylePrimaryDeep
        }

        CommonButtonHierarchy.SECONDARY -> {
            backgroundColor = when {
                enabled && selected -> systemColor.compStylePrimaryTintDeeper
                enabled -> systemColor.compStylePrimaryTintDefault
                else -> systemColor.compStyleNeutralLight
            }
            textColor = if (enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
            deepColor = systemColor.compStylePrimaryTintDeep
        }

        CommonButtonHierarchy.TERTIARY -> {
            backgroundColor = when {
                enabled && selected -> systemColor.compStyleNeutralDeeper
                enabled -> systemColor.compStyleNeutralDefault
                else -> systemColor.compStyleNeutralLight
            }
            textColor = if (enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
            deepColor = systemColor.compStyleNeutralDeep
        }
    }

    val textStyle = when (size) {
        CommonButtonSize.LARGE -> systemTypo.compXLargeAccent
        CommonButtonSize.MEDIUM -> systemTypo.compLargeAccent
        CommonButtonSize.SMALL -> systemTypo.compMediumAccent
    }

    // Leading and trailing icons differ only for LARGE (20 dp against 24 dp). MEDIUM and SMALL use
    // one size for both.
    val leadingIconSize = when (size) {
        CommonButtonSize.LARGE -> 20.dp
        CommonButtonSize.MEDIUM -> 20.dp
        CommonButtonSize.SMALL -> 16.dp
    }

    val trailingIconSize = when (size) {
        CommonButtonSize.LARGE -> 24.dp
        CommonButtonSize.MEDIUM -> 20.dp
        CommonButtonSize.SMALL -> 16.dp
    }

    // For LARGE, 12 dp vertical padding on each side leaves 24 dp of the 48 dp minimum height for
    // content, which fits the 24 dp trailing icon.
    val paddingValues = when (size) {
        CommonButtonSize.LARGE -> PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        CommonButtonSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        CommonButtonSize.SMALL -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
    }

    // heightIn sets only a lower bound, so the row can grow for larger or wrapped text but never
    // shrinks below this value.
    val minHeight = when (size) {
        CommonButtonSize.LARGE -> 48.dp
        CommonButtonSize.MEDIUM -> 40.dp
        CommonButtonSize.SMALL -> 32.dp
    }

    // The ripple is provided around the Row so that the click modifier inside it can pick up a
    // ripple in deepColor.
    CompositionLocalProvider(LocalIndication provides ripple(color = deepColor)) {
        // Modifier order matters here. The caller's modifier is applied outside everything else.
        // clip comes before background so the fill is rounded. The click modifier comes before
        // padding so the padded area also responds to taps.
        Row(
            modifier = modifier
                .heightIn(minHeight)
                .clip(
                    RoundedCornerShape(
                        when (size) {
                            CommonButtonSize.LARGE -> 12.dp
                            CommonButtonSize.MEDIUM -> 10.dp
                            CommonButtonSize.SMALL -> 8.dp
                        }
                    )
                )
                .background(backgroundColor)
                .singleClickable(enabled = enabled) { onClick?.invoke() }
                .padding(paddingValues),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer is emitted only together with the icon, so a text-only button has no
            // stray 2 dp gap.
            drawableStart?.let {
                StableImage(
                    it,
                    modifier = Modifier.size(leadingIconSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(textColor)
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
            // The label has no line limit, so long text wraps and makes the button taller than
            // minHeight.
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle
            )

            // The trailing spacer comes before the icon, mirroring the leading side.
            drawableEnd?.let {
                Spacer(modifier = Modifier.width(2.dp))
                StableImage(
                    it,
                    modifier = Modifier.size(trailingIconSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(textColor)
                )
            }
        }
    }
}

/**
 * All four samples are enabled and selected, so neither the default nor the disabled colour
 * branches appear in the preview.
 */
@Preview
@Composable
private fun Preview() {
    SystemTheme(darkTheme = false) {
        Column {
            SystemCommonButton(
                enabled = true, selected = true,
                text = "asd",
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.TERTIARY,
                drawableStart = R.drawable.ic_launcher_background,
            )
            SystemCommonButton(
                enabled = true, selected = true,
                text = "asd",
                size = CommonButtonSize.SMALL,
                hierarchy = CommonButtonHierarchy.SECONDARY,
                drawableStart = R.drawable.ic_launcher_background
            )
            SystemCommonButton(
                enabled = true, selected = true,
                text = "asd",
                size = CommonButtonSize.MEDIUM,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                drawableStart = R.drawable.ic_launcher_background
            )
            SystemCommonButton(
                enabled = true, selected = true,
                text = "asd",
                size = CommonButtonSize.SMALL,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                drawableStart = R.drawable.ic_launcher_background
            )
        }

    }
}
