/*
 * Draws a themed checkbox row: a square box that is filled and marked when checked, then an
 * optional label, with the whole row acting as one tap target. The checked and enabled flags pick
 * the box fill, border and label colors, and size picks the box edge and default typography. The
 * component keeps no state of its own. It reports the flipped value through onCheckedChange and
 * changes its look only when the caller passes the new checked value back in.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.CheckBoxSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

@Composable
fun SystemCheckBox(
    text: String = "",
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    size: CheckBoxSize,
    style: TextStyle? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    // Each of the four checked and enabled combinations gets its own colors: checked boxes are
    // filled with a transparent border, and unchecked ones use the none fill with a visible
    // border. Disabled cases switch to the disabled or deeper tones.
    val (backgroundColor, borderColor) =
        if (checked && enabled) {
            Pair(systemColor.compStylePrimaryDefault, Color.Transparent)
        } else if (checked && !enabled) {
            Pair(systemColor.compContNeutralDisabledDefault, Color.Transparent)
        } else if (!checked && enabled) {
            Pair(systemColor.compStyleNone, systemColor.compStyleNeutralDeep)
        } else {
            Pair(systemColor.compStyleNone, systemColor.compStyleNeutralDeeper)
        }

    val textColor = if (enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
    // Only SMALL maps to 18 dp, and MEDIUM or any other size falls to 24 dp. The check mark reuses
    // this size so it covers the whole box.
    val boxSize = when (size) {
        CheckBoxSize.SMALL -> 18.dp
        else -> 24.dp
    }
    // A caller-supplied style replaces the size-based default, but the label color still comes
    // from textColor.
    val textStyle = style ?: if (size == CheckBoxSize.SMALL) systemTypo.bodySmall else systemTypo.bodyMedium

    // Supplies a ripple tinted with the neutral darker color, which the clickable below uses as
    // its press feedback.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = systemColor.compStyleNeutralDarker)
    ) {
        Row(
            modifier = Modifier
                .clickable(
                    enabled = enabled
                ) {
                    // Sends the opposite of the current value, for example false when checked is
                    // true, and leaves storing it to the caller.
                    onCheckedChange(!checked)
                }
                .then(modifier),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier =
                    Modifier
                        .size(boxSize)
                        .clip(RoundedCornerShape(4.dp))
                        .background(backgroundColor)
                        .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // 체크 시 체크 마크 표시
                if (checked) {
                    StableImage(
                        resId = R.drawable.ic_app_check,
                        modifier = Modifier.size(boxSize),
                        alignment = Alignment.Center,
                        colorFilter = ColorFilter.tint(systemColor.compStyleNone)
                    )
                }
            }

            // With the default empty text, only the box is drawn.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    modifier = Modifier.weight(weight = 1.0f),
                    color = textColor,
                    style = textStyle
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows the checked enabled and checked disabled states at medium size, one above the
        // other.
        SystemCheckBox("테스트", checked = true, size = CheckBoxSize.MEDIUM, onCheckedChange = {})
        SystemCheckBox("테스트", checked = true, enabled = false, size = CheckBoxSize.MEDIUM, onCheckedChange = {})
    }
}
