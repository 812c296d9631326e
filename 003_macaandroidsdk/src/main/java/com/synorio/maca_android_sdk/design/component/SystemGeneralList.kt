/*
 * Renders one full-width list row whose look is driven entirely by its parameters: an optional
 * icon and a title/subtitle column on the left, and an optional label, switch and forward arrow on
 * the right. The `enabled` flag picks the neutral or disabled colour set for the text and icons,
 * and withholds the switch callback. The row's own click handling depends only on whether
 * `onClick` is supplied. The left block takes all leftover width, so the right-hand items keep
 * their natural size at the end of the row.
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

@Composable
fun SystemGeneralList(
    title: String? = null,
    subtitle: String? = null,
    label: String? = null,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    showArrow: Boolean = false,
    showSwitch: Boolean = false,
    switchChecked: Boolean = false,
    onSwitchChange: (() -> Unit)? = null,
    backgroundColor: Color = systemColor.sysSurfaceDefault,
    labelHierarchy: LabelHierarchy? = null,
    modifier: Modifier = Modifier,
    size: GeneralListSize,
    onClick: (() -> Unit)? = null
) {
    // This one colour tints the title, the leading icon and the trailing arrow, so all three
    // switch to the disabled shade together.
    val textColor = if (enabled) systemColor.compContNeutralDefault
    else systemColor.compContNeutralDisabledDefault

    val subtitleColor = if (enabled) systemColor.compContNeutralLightest
    else systemColor.compContNeutralDisabledLight

    // The caller's modifier is applied first, so padding passed in by the caller sits outside the
    // background, and the background always spans the full width.
    val baseModifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)

    // Clickable is added after the background, so the touch area covers the whole painted row;
    // with no `onClick` the row takes no clicks.
    val clickableModifier = if (onClick != null) {
        baseModifier.clickable(onClick = onClick)
    } else {
        baseModifier
    }

    Row(
        modifier = clickableModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 中央（アイコン + テキスト）
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = textColor
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null title or subtitle simply drops that line; with both null the column is
                // empty but the row still renders.
                title?.let {
                    Text(
                        text = it,
                        color = textColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (size == GeneralListSize.MEDIUM) {
                            systemTypo.bodyMedium
                        } else {
                            systemTypo.bodySmall
                        },
                    )
                }
                subtitle?.let {
                    Text(
                        text = it, color = subtitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = systemTypo.bodySmall
                    )
                }
            }
        }

        // 右の要素（複数を同時に表示）
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The label needs both its text and a hierarchy; either one alone shows nothing. No
            // spacer precedes it, because it is the first right-hand item.
            if (label != null && labelHierarchy != null) {
                SystemLabel(
                    label,
                    hierarchy = labelHierarchy,
                    size = LabelSize.MEDIUM
                )
            }

            // Each later right-hand item brings its own 8dp gap before it, so the spacing stays
            // correct whichever items are shown.
            if (showSwitch) {
                Spacer(modifier = Modifier.size(8.dp))
                SystemSwitch(
                    checked = switchChecked,
                    onClick = onSwitchChange.takeIf { enabled }
                )
            }

            if (showArrow) {
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    tint = textColor,
                    modifier = Modifier.size(16.dp)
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
