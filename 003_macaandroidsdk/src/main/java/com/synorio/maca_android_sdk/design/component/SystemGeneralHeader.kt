/*
 * Draws a header row: a left column holding a title line (optional leading icon, title text,
 * optional trailing icon, then caller content) with an optional subtitle below, and an optional
 * action button on the right. The size value switches icon sizes, minimum heights and typography
 * between the LARGE variant and the smaller one. The button exists only when buttonText is
 * non-null, and buttonType chooses between a common button and a ghost button, each forwarding
 * taps to onButtonClick when one is given.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.GeneralHeaderButtonType
import com.synorio.maca_android_sdk.design.component.enums.GeneralHeaderSize
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.minHeight

@Composable
fun SystemGeneralHeader(
    modifier: Modifier = Modifier,
    text: String,
    content: @Composable () -> Unit = {},

    subtitle: String? = null,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null,

    isEnabled: Boolean = true,
    buttonText: String? = null,

    size: GeneralHeaderSize,
    buttonType: GeneralHeaderButtonType = GeneralHeaderButtonType.COMMON_BUTTON,
    hierarchy: CommonButtonHierarchy = CommonButtonHierarchy.TERTIARY,

    onButtonClick: (() -> Unit)? = null
) {
    // The 2.dp spacing applies only between the column and the button, so it has no effect when
    // buttonText is null.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights are relative among weighted children: with a common button the column gets 0.7
        // of the leftover width and the button 0.3; with a ghost button or no button it is the
        // only weighted child and takes all leftover width.
        Column(
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // LARGE gives a 24.dp icon; any other size gives 20.dp.
                iconRes?.let {
                    StableImage(
                        it,
                        modifier = Modifier.size(if (size == GeneralHeaderSize.LARGE) 24.dp else 20.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                // The minimum height keeps the title line at least 29.dp (LARGE) or 26.dp tall
                // even when the text is shorter.
                Text(
                    text,
                    modifier = Modifier.minHeight(if (size == GeneralHeaderSize.LARGE) 29.dp else 26.dp),
                    color = systemColor.compContNeutralDefault,
                    style = if (size == GeneralHeaderSize.LARGE) systemTypo.titleMedium else systemTypo.titleSmall
                )

                trailingIconRes?.let {
                    Spacer(modifier = Modifier.width(2.dp))
                    StableImage(
                        it,
                        modifier = Modifier.size(if (size == GeneralHeaderSize.LARGE) 24.dp else 20.dp)
                    )
                }
                // Caller content is placed in the title line after any trailing icon, not in a
                // separate row.
                content()
            }
            // Subtitle style tests for SMALL, unlike the title's LARGE test, so any size other
            // than SMALL uses bodySmall.
            subtitle?.let {
                Text(
                    it,
                    modifier = Modifier.minHeight(22.dp),
                    color = systemColor.compContNeutralLightest,
                    style = if (size == GeneralHeaderSize.SMALL) systemTypo.bodyXSmall else systemTypo.bodySmall
                )
            }
        }
        buttonText?.let {
            when (buttonType) {
                GeneralHeaderButtonType.COMMON_BUTTON -> {
                    // Only this branch uses the hierarchy argument and a weight; the button size
                    // is fixed at LARGE whatever the header size.
                    SystemCommonButton(
                        text = it,
                        modifier = Modifier.weight(0.3f),
                        enabled = isEnabled,
                        size = CommonButtonSize.LARGE,
                        hierarchy = hierarchy,
                        onClick = { onButtonClick?.invoke() }
                    )
                }
                else -> {
                    // Any buttonType other than COMMON_BUTTON lands here, with a fixed MEDIUM size
                    // and PRIMARY hierarchy.
                    SystemGhostButton(
                        text = it,
                        enabled = isEnabled,
                        size = GhostButtonSize.MEDIUM,
                        hierarchy = GhostButtonHierarchy.PRIMARY,
                        onClick = { onButtonClick?.invoke() }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {
        // The trailing empty lambda binds to the last parameter, onButtonClick, not to content.
        SystemGeneralHeader(
            modifier = Modifier,
            text = "Label",
            size = GeneralHeaderSize.LARGE,
            buttonText = "Button",
            buttonType = GeneralHeaderButtonType.COMMON_BUTTON,
            hierarchy = CommonButtonHierarchy.PRIMARY,
            subtitle = "Icon + Toggle"
        ) {

        }
    }
}
