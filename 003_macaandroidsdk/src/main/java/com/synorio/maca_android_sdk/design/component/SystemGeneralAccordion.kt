/*
 * Renders an expandable accordion made of a clickable header and a content panel that appears only
 * while the accordion is open. The public composable holds the open flag and passes it down to the
 * private header. The header flips the flag through its onClick and then reports the new value
 * through the optional callback. Every shown string goes through htmlToAnnotatedString first, and
 * all colors and text styles come from systemColor and systemTypo.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Indication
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
import androidx.compose.foundation.LocalIndication

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.AccordionHeaderSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.htmlToAnnotatedString

/**
 * 일반적인 아코디언 컴포넌트
 *
 * @param modifier
 * @param headerItem 헤더 아이템
 * @param contentsItem 컨텐츠 아이템
 * @param callback 오픈/클로즈 콜백
 */
@Composable
fun SystemGeneralAccordion(
    modifier: Modifier = Modifier,
    headerItem: AccordionHeaderItem,
    contentsItem: AccordionContentsItem,
    callback: ((Boolean) -> Unit)? = null,
) {
    // The remember call has no key, so the flag is seeded from headerItem.opened only once. Later
    // changes to headerItem.opened do not reset it while this composable stays in composition.
    var opened by remember { mutableStateOf(headerItem.opened) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SystemAccordionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = headerItem.title,
            subTitle = headerItem.subTitle,
            size = headerItem.size,
            leadingIconRes = headerItem.leadingIconRes,
            transparent = headerItem.transparent,
            opened = opened
        ) {
            // The flag flips before the callback runs, so the callback receives the new state. For
            // example, a click on a closed accordion sets opened to true and then calls
            // callback(true).
            opened = !opened
            callback?.invoke(opened)
        }

        // When closed, the contents panel is left out of composition entirely, so nothing of it is
        // laid out.
        if (opened) {
            SystemAccordionContents(
                title = contentsItem.title,
                description = contentsItem.description
            )
        }
    }
}

/**
 * Draws the header: an optional icon, a title, and an up or down arrow in one row, with an
 * optional subtitle below it.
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
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    indication: Indication? = ripple(),
    onClick: (() -> Unit)? = null
) {
    // Descendants that read LocalIndication get a ripple tinted sysSurfaceActive. The clickable
    // below is instead passed the indication parameter directly.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = systemColor.sysSurfaceActive)
    ) {
        // Modifier order matters here. The background and click area are applied before the
        // padding, so both cover the 24dp by 12dp padded margin as well as the content.
        Column(
            modifier = modifier
                .background(
                    color = if (transparent) Color.Transparent else systemColor.sysSurfaceDefault
                )
                .clickable(
                    onClick = { onClick?.invoke() },
                    interactionSource = interactionSource,
                    indication = indication
                )
                .padding(
                    horizontal = 24.dp,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and its 2dp gap are drawn only when a resource id is given, so the
                // title starts flush at the padding when there is none.
                leadingIconRes?.let {
                    StableImage(
                        resId = leadingIconRes,
                        modifier = Modifier.size(24.dp),
                        null
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                }

                // weight(1f) lets the title take all leftover row width, which keeps the arrow
                // pinned to the end edge.
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = title.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralDefault,
                    style = when (size) {
                        AccordionHeaderSize.LARGE -> systemTypo.titleMedium
                        AccordionHeaderSize.MEDIUM -> systemTypo.titleSmall
                        else -> systemTypo.captionMedium
                    }
                )

                // The arrow shows the current state: up while open, down while closed.
                StableImage(
                    resId = if (opened) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down,
                    modifier = Modifier.size(24.dp),
                    null
                )
            }

            subTitle?.let {
                // This spacer has zero height in the Column, but spacedBy(2.dp) still puts a gap
                // on each side of it. The subtitle therefore sits 2 + 0 + 2 = 4dp below the row.
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = it.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLightest,
                    style = if (size == AccordionHeaderSize.SMALL) systemTypo.bodyXSmall else systemTypo.bodySmall
                )
            }
        }
    }
}

@Composable
private fun SystemAccordionContents(
    title: String? = null,
    description: String? = null
) {
    // The panel has a rounded sysSurfaceAlt background drawn outside its padding. It takes no
    // modifier from callers.
    Box(
        modifier = Modifier
            .background(
                color = systemColor.sysSurfaceAlt,
                shape = RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
            .padding(
                vertical = 16.dp,
                horizontal = 24.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title is skipped, and the description then starts at the top of the panel.
            title?.let {
                Text(
                    text = it.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLight,
                    style = systemTypo.titleXSmall
                )
            }

            // If both texts are null, the panel still shows as an empty box 32dp tall, from its
            // 16dp top and bottom padding.
            description?.let {
                Text(
                    text = it.htmlToAnnotatedString(),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.bodySmall
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview wraps nothing in the theme, so it renders no accordion.
    SystemTheme {
    }
}
