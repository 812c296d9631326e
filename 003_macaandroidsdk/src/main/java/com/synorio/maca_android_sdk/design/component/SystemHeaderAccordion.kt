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
import androidx.compose.foundation.layout.Box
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

/**
 * SystemHeaderAccordion Component
 *
 * A collapsible accordion header that can toggle content visibility with animations.
 * Supports icon, title, body text, trailing label and custom content. The size drives
 * both the title typography and the trailing SystemLabel size.
 *
 * @param modifier Modifier for styling
 * @param size Header size
 * @param initiallyExpanded Whether the content is initially expanded
 * @param leadingIconRes Drawable res for the optional leading icon, rendered via StableImage
 * @param leadingIconTint Optional tint for the leading icon
 * @param trailingLabel Optional trailing [LabelData] rendered as a SystemLabel
 * @param trailingContent Optional trailing composable. When non-null, replaces the chevron,
 *   disables tap-to-expand and hides [content]. The content controls its own interactivity.
 * @param title Title text
 * @param bodyText Optional secondary line under the title
 * @param onToggle Optional callback invoked when the accordion expands/collapses
 * @param content Content to show when expanded
 */
@Composable
fun SystemHeaderAccordion(
    modifier: Modifier = Modifier,
    size: HeaderAccordionSize,
    initiallyExpanded: Boolean = false,
    @DrawableRes leadingIconRes: Int? = null,
    leadingIconTint: Color? = null,
    trailingLabel: LabelData? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    title: String,
    bodyText: String? = null,
    onToggle: ((Boolean) -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Keyed on initiallyExpanded, so a caller changing that value resets the local state and drops
    // any toggle the user made. Unchanged recompositions keep the current state.
    var expanded by remember(initiallyExpanded) { mutableStateOf(initiallyExpanded) }

    // Only SMALL maps to a small label. Every other size uses MEDIUM.
    val labelSize = if (size == HeaderAccordionSize.SMALL) {
        LabelSize.SMALL
    } else {
        LabelSize.MEDIUM
    }

    // Sizes other than SMALL and MEDIUM fall through to titleMedium, so a newly added enum value
    // gets the largest title without a compile error.
    val titleStyle: TextStyle = when (size) {
        HeaderAccordionSize.SMALL -> systemTypo.captionMedium
        HeaderAccordionSize.MEDIUM -> systemTypo.titleSmall
        else -> systemTypo.titleMedium
    }

    // Like the label size, only SMALL gets the extra-small body text.
    val bodyStyle: TextStyle = if (size == HeaderAccordionSize.SMALL) {
        systemTypo.bodyXSmall
    } else {
        systemTypo.bodySmall
    }

    // onToggle receives the new value after the flip. Tapping a collapsed header reports true.
    val toggle: () -> Unit = {
        expanded = !expanded
        onToggle?.invoke(expanded)
    }

    // With custom trailing content the header gets no click handler at all, so there is no ripple
    // and no toggle. The content is never shown either, so onToggle is never called.
    val onHeaderClick = if (trailingContent != null) null else toggle

    // The ripple colour set here reaches every clickable inside, including the header row and
    // anything in trailingContent or content that reads LocalIndication.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = systemColor.compStyleNeutralDarker)
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            SystemHeaderAccordionHeader(
                expanded = expanded,
                iconRes = leadingIconRes,
                iconTint = leadingIconTint,
                label = trailingLabel,
                trailingContent = trailingContent,
                title = title,
                bodyText = bodyText,
                size = labelSize,
                titleStyle = titleStyle,
                bodyStyle = bodyStyle,
                onClick = onHeaderClick
            )

            // The body is only composed when the chevron is in use. With trailingContent set,
            // content is skipped whatever expanded holds.
            if (trailingContent == null) {
                AnimatedVisibility(
                    visible = expanded,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Inner header row for [SystemHeaderAccordion]. Renders an optional leading icon, the
 * title, an optional trailing label, an optional secondary body line, and a trailing
 * chevron icon (or a custom [trailingContent]). A custom trailing content sits at the
 * vertical center of the header; tap delegation goes through the wrapping Row's
 * [onClick] when supplied.
 */
@Composable
private fun SystemHeaderAccordionHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    @DrawableRes iconRes: Int? = null,
    iconTint: Color? = null,
    label: LabelData? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    title: String,
    bodyText: String? = null,
    size: LabelSize = LabelSize.MEDIUM,
    titleStyle: TextStyle = systemTypo.titleSmall,
    bodyStyle: TextStyle = systemTypo.bodySmall,
    onClick: (() -> Unit)? = null
) {
    // clickable comes before padding, so the tap target and ripple cover the padded area. Swapping
    // the order would shrink them to the inner content.
    val rowModifier = if (onClick != null) {
        modifier
            .then(Modifier.clickable(onClick = onClick))
            .padding(horizontal = 24.dp, vertical = 12.dp)
    } else {
        modifier.padding(horizontal = 24.dp, vertical = 12.dp)
    }

    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  if (trailingContent != null) {
            Alignment.CenterVertically
        } else {
            Alignment.Top
        }
    ) {
        // The text column takes all the width left over, so the trailing chevron or content keeps
        // its own width at the end edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                iconRes?.let {
                    // Without a tint, the drawable keeps its own colours.
                    val filter = iconTint?.let { ColorFilter.tint(it) }
                    StableImage(
                        resId = it,
                        modifier = Modifier.size(systemSize.image.lg),
                        contentDescription = null,
                        colorFilter = filter
                    )
                }

                Text(
                    text = title,
                    modifier = Modifier.wrapContentWidth(),
                    color = systemColor.compContNeutralDefault,
                    style = titleStyle
                )

                // A label with no hierarchy falls back to NEUTRAL_TINT. Its size follows the
                // accordion size, not the label data.
                label?.let {
                    SystemLabel(
                        text = it.text,
                        icon = it.iconRes,
                        size = size,
                        hierarchy = it.hierarchy ?: LabelHierarchy.NEUTRAL_TINT
                    )
                }
            }

            bodyText?.let { body ->
                Text(
                    text = body,
                    color = systemColor.compContNeutralLightest,
                    style = bodyStyle
                )
            }
        }

        if (trailingContent != null) {
            trailingContent()
        } else {
            // The chevron is decorative with a null content description. Its up or down state only
            // mirrors expanded and carries no click of its own.
            StableImage(
                resId = if (expanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down,
                modifier = Modifier.size(systemSize.image.lg),
                contentDescription = null
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun Preview() {
    SystemTheme {
        SystemHeaderAccordion(
            size = HeaderAccordionSize.MEDIUM,
            title = "SystemHeaderAccordion"
        ) {
            // The content gets its own horizontal inset here. The accordion adds no padding around
            // content, only around the header.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
            ) {
                Text(
                    text = "This is the expanded content of the accordion. It can contain any composable content.",
                    style = systemTypo.bodySmall,
                    color = systemColor.compContNeutralLightest
                )
            }
        }
    }
}
