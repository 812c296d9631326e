/*
 * Renders a design-system accordion whose header row toggles a rounded contents panel shown
 * beneath it. SystemGeneralAccordion owns the open/closed state and passes it down to
 * SystemAccordionHeader as `opened`. The header reports taps back through a plain callback.
 * SystemAccordionContents is composed only while that state is true. All text is passed through
 * htmlToAnnotatedString, and colors and typography come from the systemColor and systemTypo values
 * of the surrounding theme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.AccordionHeaderSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.htmlToAnnotatedString

/**
 * The open state is seeded from headerItem.opened only on first composition, because remember has
 * no key; a later change to headerItem.opened does not reset it. The caller's onClick receives the
 * state after the toggle, so a tap on a closed accordion reports true.
 */
@Composable
fun SystemGeneralAccordion(
    modifier: Modifier = Modifier,
    headerItem: AccordionHeaderItem,
    contentsItem: AccordionContentsItem,
    onClick: ((Boolean) -> Unit)? = null,
) {
    // 선택 상태
    var selected by remember { mutableStateOf(headerItem.opened) }

    // The caller's modifier is applied only to this Column; the header just fills its width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 헤더
        SystemAccordionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = headerItem.title,
            subTitle = headerItem.subTitle,
            size = headerItem.size,
            leadingIconRes = headerItem.leadingIconRes,
            transparent = headerItem.transparent,
            opened = selected,
            onClick = {
                selected = !selected
                onClick?.invoke(selected)
            },
        )

        // 콘텐츠
        if (selected) {
            // Closing removes the contents from composition outright, with no animation, so any
            // state held inside them is lost.
            SystemAccordionContents(
                title = contentsItem.title,
                description = contentsItem.description
            )
        }
    }
}

/**
 * The header is stateless: `opened` only chooses the arrow icon, and a tap just forwards to
 * onClick. A null onClick still leaves the row clickable and showing feedback, but the tap does
 * nothing.
 */
@Composable
private fun SystemAccordionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    size: AccordionHeaderSize,
    @DrawableRes leadingIconRes: Int? = null,
    transparent: Boolean = true,
    opened: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication = ripple(),
    onClick: (() -> Unit)? = null,
) {
    // Supplies a sysSurfaceActive-tinted ripple as LocalIndication for the content inside, while
    // the clickable below takes its indication from the `indication` parameter.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = systemColor.sysSurfaceActive),
    ) {
        // When transparent is true, the header has no fill and shows whatever lies behind it.
        val color = if (transparent) Color.Transparent else systemColor.sysSurfaceDefault
        // The background and clickable come before the padding, so both the fill and the touch and
        // ripple area cover the 12dp and 24dp padding as well.
        Column(
            modifier = modifier
                .background(color)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { onClick?.invoke() }
                )
                .padding(vertical = 12.dp, horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The optional leading icon is followed by a 2dp gap before the title, and both
                // are left out entirely when no resource is given.
                if (leadingIconRes != null) {
                    StableImage(
                        drawable = leadingIconRes,
                        modifier = Modifier.size(24.dp),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }

                // weight(1f) lets the title take all remaining width, which pins the arrow icon to
                // the end edge; a long title wraps rather than pushing the arrow away.
                Text(
                    text = title.htmlToAnnotatedString(),
                    modifier = Modifier.weight(1f),
                    color = systemColor.compContNeutralDefault,
                    style = when (size) {
                        // LARGE maps to titleMedium and MEDIUM to titleSmall, while SMALL and any
                        // other value fall through to captionMedium.
                        AccordionHeaderSize.LARGE -> systemTypo.titleMedium
                        AccordionHeaderSize.MEDIUM -> systemTypo.titleSmall
                        else -> systemTypo.captionMedium
                    },
                )

                // The arrow points up while opened and down while closed, matching the state held
                // by the caller.
                StableImage(
                    drawable = if (opened) {
                        R.drawable.ic_arrow_drop_up
                    } else {
                        R.drawable.ic_arrow_drop_down
                    },
                    modifier = Modifier.size(24.dp),
                    contentDescription = null
                )
            }

            // The subtitle line appears only for a non-null value, so an empty string still adds a
            // row.
            if (subTitle != null) {
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = subTitle.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLightest,
                    style = if (size == AccordionHeaderSize.SMALL) {
                        systemTypo.bodyXSmall
                    } else {
                        systemTypo.bodySmall
                    }
                )
            }
        }
    }
}

/**
 * Draws a full-width panel with 12dp rounded corners on sysSurfaceAlt. It stacks an optional title
 * above an optional description, and with both null only the padded background remains.
 */
@Composable
private fun SystemAccordionContents(
    title: String? = null,
    description: String? = null,
) {
    Box(
        modifier = Modifier
            .background(
                color = systemColor.sysSurfaceAlt,
                shape = RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title or description is skipped on its own, so either one can appear without
            // the other.
            if (title != null) {
                Text(
                    text = title.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.titleXSmall
                )
            }

            if (description != null) {
                Text(
                    text = description.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.bodySmall,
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
