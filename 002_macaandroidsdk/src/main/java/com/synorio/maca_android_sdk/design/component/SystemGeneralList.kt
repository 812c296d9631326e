/*
 * Renders one list row: a weighted left block with an optional 24dp tinted icon above which
 * nothing else sits, plus a one-line title and description stacked in a column, and a trailing
 * block that can show a label, a switch and a forward arrow in that order. The enabled flag picks
 * the text and icon colours and is handed to the switch. The row gets click handling only when
 * onClick is supplied. A private preview renders one MEDIUM row inside SystemTheme with false
 * passed.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.GeneralListSize
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * 일반 리스트
 * @param showArrowIcon 화살표 아이콘을 노출할지 결정 여부
 * @param labelHierarchy: 라벨의 계층
 */
@Composable
fun SystemGeneralList(
    titleText: String? = null,
    descriptionText: String? = null,
    labelText: String? = null,
    @DrawableRes drawableRes: Int? = null,
    enabled: Boolean = true,
    showArrowIcon: Boolean = false,
    useSwitch: Boolean = false,
    switchChecked: Boolean = false,
    onClickSwitch: (() -> Unit)? = null,
    backgroundColor: Color = systemColor.sysSurfaceDefault,
    labelHierarchy: LabelHierarchy? = null,
    modifier: Modifier = Modifier,
    size: GeneralListSize,
    onClick: (() -> Unit)? = null
) {
    // When disabled, both colours switch to their disabled variants; textColor tints the title,
    // the leading icon and the arrow, while lightTextColor is used only for the description.
    val textColor = if (enabled) systemColor.compContNeutralDefault else systemColor.compContNeutralDisabledDefault
    val lightTextColor = if (enabled) systemColor.compContNeutralLightest else systemColor.compContNeutralDisabledLight

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .let {
                // clickable is attached only for a non-null callback, so a row without onClick has
                // no click handling or pressed indication at all.
                if (onClick != null) it.clickable(onClick = onClick) else it
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this block whatever width the trailing row leaves, so the trailing
        // controls keep their size and long text is ellipsized instead of pushing them off screen.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp gap sits inside the let, so without a drawable the text starts flush at the
            // row's left edge.
            drawableRes?.let {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(drawableRes),
                    contentDescription = null,
                    tint = textColor
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Title style follows size: MEDIUM uses bodyMedium and any other size uses
                // bodySmall, while the description is always bodySmall.
                titleText?.let {
                    Text(
                        text = titleText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                        color = textColor,
                        style = if (size == GeneralListSize.MEDIUM) systemTypo.bodyMedium else systemTypo.bodySmall
                    )
                }

                // maxLines 1 with softWrap false keeps each text on a single line, cut with an
                // ellipsis when too long.
                descriptionText?.let {
                    Text(
                        text = descriptionText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        softWrap = false,
                        color = lightTextColor,
                        style = systemTypo.bodySmall
                    )
                }
            }
        }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label needs both labelText and labelHierarchy; a labelText passed without a
            // hierarchy draws nothing.
            if (labelText != null && labelHierarchy != null) {
                SystemLabel(
                    text = labelText,
                    size = LabelSize.MEDIUM,
                    hierarchy = labelHierarchy
                )
            }

            if (useSwitch) {
                // The switch and the arrow each bring their own leading 8dp spacer, so even when
                // one of them is the first trailing item it sits 8dp from whatever is before it.
                Spacer(modifier = Modifier.size(8.dp))
                // The row keeps no state, so the switch shows switchChecked as given and only
                // changes when the caller updates that value, typically from onClickSwitch.
                SystemSwitch(
                    checked = switchChecked,
                    enabled = enabled,
                    onClick = onClickSwitch
                )
            }

            if (showArrowIcon) {
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    tint = textColor
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme(false) {
        // With no onClick the preview row is not clickable, and because labelHierarchy is left
        // null the "label" text is not drawn.
        SystemGeneralList(
            titleText = "title",
            descriptionText = "body",
            labelText = "label",
            drawableRes = null,
            size = GeneralListSize.MEDIUM,
            showArrowIcon = true,
            useSwitch = true,
        )
    }
}
