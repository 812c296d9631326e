/*
 * Renders a collapsible section: a header row with an optional leading icon, a title, an optional
 * trailing label and body text, with animated content below it. The public composable turns the
 * size into a label size and two text styles and keeps the expanded flag. It passes these to the
 * private header composable together with a click handler that flips the flag and reports the new
 * value through onToggle. When trailingContent is given, the header is not clickable, that content
 * takes the place of the arrow, and the body content is never composed.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.HeaderAccordionSize
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.LabelData

@Composable
fun SystemHeaderAccordion(
    modifier: Modifier = Modifier,
    size: HeaderAccordionSize,
    opened: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    leadingIconTint: Color? = null,
    trailingLabel: LabelData? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    title: String,
    bodyText: String? = null,
    onToggle: ((Boolean) -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Keyed on opened, so the local flag is rebuilt whenever the caller passes a different value.
    // For example, if the caller switches opened from false to true, the section opens even after
    // local taps. Taps are kept only while opened stays the same.
    var isExpanded by remember(opened) { mutableStateOf(opened) }

    // Only SMALL gets the small label; every other size uses MEDIUM.
    val labelSize = when (size) {
        HeaderAccordionSize.SMALL -> LabelSize.SMALL
        else -> LabelSize.MEDIUM
    }
    // SMALL maps to captionMedium and MEDIUM to titleSmall; any other size falls through to
    // titleMedium.
    val titleStyle = when (size) {
        HeaderAccordionSize.SMALL -> systemTypo.captionMedium
        HeaderAccordionSize.MEDIUM -> systemTypo.titleSmall
        else -> systemTypo.titleMedium
    }
    // The body text is extra small only for SMALL; all other sizes share bodySmall.
    val bodyStyle = when (size) {
        HeaderAccordionSize.SMALL -> systemTypo.bodyXSmall
        else -> systemTypo.bodySmall
    }

    // Gives the clickable header its ripple colour through LocalIndication, which covers
    // everything composed inside this block.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compStyleNeutralDarker
        )
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
        ) {
            // The header gets the current flag so its arrow follows the animated content. onClick
            // is null when trailingContent is present, which leaves the header row without a click
            // target.
            SystemHeaderAccordionHeader(
                opened = isExpanded,
                leadingIconRes = leadingIconRes,
                leadingIconTint = leadingIconTint,
                trailingLabel = trailingLabel,
                trailingContent = trailingContent,
                title = title,
                bodyText = bodyText,
                labelSize = labelSize,
                titleStyle = titleStyle,
                bodyStyle = bodyStyle,
                onClick = if (trailingContent == null) {
                    {
                        // The next value is computed once, so the state and the callback always
                        // agree. For example, a collapsed section writes true and reports true.
                        val nextStatus = !isExpanded
                        isExpanded = nextStatus
                        onToggle?.invoke(nextStatus)
                    }
                } else {
                    null
                }
            )

            // Só mostra o content se não houver trailingContent
            if (trailingContent == null) {
                // Expand or shrink runs together with a fade, and content is removed from
                // composition once hidden.
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
private fun SystemHeaderAccordionHeader(
    modifier: Modifier = Modifier,
    opened: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    leadingIconTint: Color? = null,
    trailingLabel: LabelData? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    title: String,
    bodyText: String? = null,
    labelSize: LabelSize = LabelSize.MEDIUM,
    titleStyle: TextStyle = systemTypo.titleSmall,
    bodyStyle: TextStyle = systemTypo.bodySmall,
    onClick: (() -> Unit)? = null,
) {
    // Clickable comes before padding, so the 24 by 12 dp padding lies inside the tap area and the
    // ripple. The row centres vertically only when trailingContent is shown; otherwise children
    // align to the top.
    Row(
        modifier = modifier
            .then(
                if (onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(
                horizontal = 24.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (trailingContent != null) Alignment.CenterVertically else Alignment.Top,
    ) {
        // Weight makes the text column take all width left after the trailing slot, which pins the
        // arrow or trailing content to the end.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leadingIconRes != null) {
                    // The tint is applied only when leadingIconTint is non-null; otherwise the
                    // drawable keeps its own colours.
                    StableImage(
                        drawableResId = leadingIconRes,
                        modifier = Modifier.size(systemSize.image.lg),
                        contentDescription = null,
                        colorFilter = leadingIconTint?.let{ ColorFilter.tint(it) }
                    )
                }
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = title,
                    color = systemColor.compContNeutralDefault,
                    style = titleStyle,
                )
                // A label whose hierarchy is null falls back to NEUTRAL_TINT.
                trailingLabel?.let {
                    SystemLabel(
                        text = it.text,
                        iconRes = it.iconRes,
                        size = labelSize,
                        hierarchy = it.hierarchy ?: LabelHierarchy.NEUTRAL_TINT,
                    )
                }
            }

            // The body line appears for any non-null text, including an empty string.
            bodyText?.let {
                Text(
                    text = bodyText,
                    color = systemColor.compContNeutralLightest,
                    style = bodyStyle,
                )
            }
        }

        // Trailing content replaces the arrow. The arrow points up while opened and down while
        // closed.
        if (trailingContent != null) {
            trailingContent()
        } else {
            StableImage(
                drawableResId = if (opened) {
                    R.drawable.ic_arrow_drop_up
                } else {
                    R.drawable.ic_arrow_drop_down
                },
                modifier = Modifier.size(systemSize.image.lg),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows a medium accordion inside SystemTheme with an icon, label, title and body. Its content is
 * empty, so expanding it only flips the arrow.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    SystemTheme {
        SystemHeaderAccordion(
            size = HeaderAccordionSize.MEDIUM,
            leadingIconRes = R.drawable.menu,
            leadingIconTint = systemColor.compStyleBlue,
            trailingLabel = LabelData(
                text = "Label",
                iconRes = R.drawable.ic_diamond_white,
            ),
            title = "Título modelo",
            bodyText = "Descrição modelo",
            content = { }
        )
    }
}
