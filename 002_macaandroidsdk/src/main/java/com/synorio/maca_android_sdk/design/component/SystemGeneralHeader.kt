/*
 * Builds a header row with a title block on the left and an optional action button on the right.
 * The title block shows the title with optional icons before and after it, a caller slot after
 * those, and an optional subtitle beneath. `size` sets the icon sizes, minimum heights and text
 * styles. The button appears only when `buttonTitle` is non-null, and its kind comes from
 * `buttonType`.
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
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.minHeight

/**
 * `text` and `size` are required. A null `onClick` leaves the button visible, but tapping it does
 * nothing.
 */
@Composable
fun SystemGeneralHeader(
    modifier: Modifier = Modifier,
    text: String,
    textEndContent: @Composable () -> Unit = {},
    subText: String? = null,
    @DrawableRes
    drawableStart: Int? = null,
    @DrawableRes
    drawableEnd: Int? = null,
    buttonEnabled: Boolean = true,
    buttonTitle: String? = null,
    size: GeneralHeaderSize,
    buttonType: GeneralHeaderButtonType? = GeneralHeaderButtonType.COMMON_BUTTON,
    buttonHierarchy: CommonButtonHierarchy? = CommonButtonHierarchy.TERTIARY,
    onClick : (() -> Unit)? = null
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Compose gives weighted children the width left after unweighted ones. With a common
        // button (weight 0.3) this column gets 70% of that width. A ghost button has no weight, so
        // the column takes all the remaining width.
        Column (
            modifier = Modifier.weight(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row (
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Start icon is 24dp for LARGE and 20dp for any other size. A 2dp spacer separates
                // it from the title.
                drawableStart?.let {
                    StableImage(
                        imageUrl = it,
                        modifier = Modifier.size(if (size == GeneralHeaderSize.LARGE) 24.dp else 20.dp),
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }
                // Minimum height and style both depend on `size`: 29dp with titleMedium for LARGE,
                // otherwise 26dp with titleSmall.
                Text(
                    modifier = Modifier.minHeight(if (size == GeneralHeaderSize.LARGE) 29.dp else 26.dp),
                    text = text,
                    style = if (size == GeneralHeaderSize.LARGE) systemTypo.titleMedium else systemTypo.titleSmall ,
                    color = systemColor.compContNeutralDefault
                )
                drawableEnd?.let {
                    Spacer(Modifier.width(2.dp))
                    StableImage(it, Modifier.size(if (size == GeneralHeaderSize.LARGE) 24.dp else 20.dp))
                }
                // Caller content sits after the end icon, still inside the title row. It is empty
                // by default.
                textEndContent()
            }
            // This checks SMALL, not LARGE, so LARGE and any other non-SMALL size get bodySmall.
            // Only SMALL gets bodyXSmall.
            subText?.let {
                Text(
                    modifier = Modifier.minHeight(22.dp),
                    text = it,
                    style = if (size == GeneralHeaderSize.SMALL) systemTypo.bodyXSmall else systemTypo.bodySmall,
                    color = systemColor.compContNeutralLightest
                )
            }
        }
        // Any `buttonType` other than COMMON_BUTTON, including null, falls to the ghost-button
        // branch.
        buttonTitle?.let { string ->
            if (buttonType == GeneralHeaderButtonType.COMMON_BUTTON) {
                SystemCommonButton(
                    string = string,
                    enabled = buttonEnabled,
                    size = CommonButtonSize.LARGE,
                    hierarchy = buttonHierarchy,
                    modifier = Modifier.weight(0.3f),
                    onTapped = {
                        onClick?.invoke()
                    },
                )
            } else {
                // The ghost button always uses MEDIUM size and PRIMARY hierarchy, ignoring
                // `buttonHierarchy`.
                SystemGhostButton(
                   string = string,
                   enabled = buttonEnabled,
                   size = GhostButtonSize.MEDIUM,
                   hierarchy = GhostButtonHierarchy.PRIMARY,
                    onTapped = {
                        onClick?.invoke()
                    },
              )
          }
        }
    }
}


/**
 * The preview wraps an empty body in the theme, so it draws no header.
 */
@Preview
@Composable
private fun Preview() {
    SystemTheme {

    }
}
