/*
 * Draws one selectable list row: a checkbox, a one-line title with an optional one-line subtitle,
 * an optional neutral label and an optional trailing arrow icon. The caller owns the checked
 * state. The row tap and the checkbox both report the requested new value through onCheckedChange,
 * and this composable never stores that value. Size sets vertical padding and title typography,
 * while enabled sets the colors for text and icon.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.CheckBoxSize
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * The caller must pass the current checked value back in after each onCheckedChange call,
 * otherwise the row keeps showing the old state.
 */
@Composable
fun SystemCheckboxListGeneral(
    text: String,
    modifier: Modifier = Modifier,
    subText: String? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    transparent: Boolean = false,
    trailingLabelText: String? = null,
    showTrailingIcon: Boolean = true,
    size: CheckBoxSize = CheckBoxSize.SMALL,
    onCheckedChange: (Boolean) -> Unit,
    onTrailingIconClick: (() -> Unit)? = null
) {
    // With SMALL the row gets 12.dp above and below its content and with MEDIUM 14.dp, on top of
    // the fixed 24.dp side padding applied below.
    val verticalPadding = when (size) {
        CheckBoxSize.SMALL -> 12.dp
        CheckBoxSize.MEDIUM -> 14.dp
    }

    val mainTextStyle = when (size) {
        CheckBoxSize.SMALL -> systemTypo.bodySmall
        CheckBoxSize.MEDIUM -> systemTypo.bodyMedium
    }

    // The title and the icon use the same token in both states, so the arrow always matches the
    // title color.
    val mainTextColor =  if(enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
    val iconTint =       if(enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
    val subTextColor =   if(enabled) systemColor.compContNeutralLightest else systemColor.compContNeutralDisabledLight

    // Clickable modifiers inside this block that read LocalIndication, such as the trailing icon's
    // clickable, draw their ripple in this neutral color.
    CompositionLocalProvider(LocalIndication provides ripple(color = systemColor.compStyleNeutralDarker)) {
        val backgroundColor = if (transparent) Color.Transparent else systemColor.sysSurfaceDefault

        // Clicking anywhere on the row toggles the checked state
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor)
                .singleClickable(enabled = enabled) { onCheckedChange(!checked) }
                .padding(horizontal = 24.dp, vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The checkbox is always SMALL whatever size is passed, and it gets onCheckedChange
            // directly instead of going through the row's toggle.
            SystemCheckBox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                size = CheckBoxSize.SMALL,
            )
            // The weight gives this area all the width left after the checkbox. The inner column's
            // weight then takes what remains after the label and icon, so a long title is
            // ellipsized instead of pushing them out.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = text,
                        color = mainTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = mainTextStyle
                    )
                    // A null or empty subtitle is left out entirely, so the row shrinks to a
                    // single text line.
                    if (!subText.isNullOrEmpty()) {
                        Text(
                            text = subText,
                            color = subTextColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = systemTypo.bodySmall
                        )
                    }
                }
                // The label is shown only for non-empty text.
                if (!trailingLabelText.isNullOrEmpty()) {
                    SystemLabel(
                        text = trailingLabelText,
                        size = LabelSize.MEDIUM,
                        hierarchy = LabelHierarchy.NEUTRAL_TINT
                    )
                }
                if (showTrailingIcon) {
                    // A tap on the icon goes to its own clickable, which calls onTrailingIconClick
                    // if it is set.
                    StableImage(
                        modifier = Modifier.size(16.dp).clickable { onTrailingIconClick?.invoke() },
                        resId = R.drawable.ic_arrow_forward,
                        colorFilter = ColorFilter.tint(iconTint),
                    )
                }
            }
        }
    }
}
