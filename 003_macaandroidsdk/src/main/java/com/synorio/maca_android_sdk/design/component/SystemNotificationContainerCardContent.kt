/*
 * Renders the collapsible body of a notification card: a header row with an optional type icon,
 * the HTML-formatted title and, when accordion data exists, an arrow, followed by the description.
 * Every piece is skipped when its text is null or empty. The shared isOpened state is read during
 * composition, so when code elsewhere flips it, this content recomposes. The arrow then swaps
 * direction and the description's line limit changes between collapsed and unlimited.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.NotificationAccordionData
import com.synorio.maca_android_sdk.design.data.NotificationData
import com.synorio.maca_android_sdk.design.util.htmlToAnnotatedString
import com.synorio.maca_android_sdk.design.util.HtmlListContent

/**
 * # SystemNotificationContainerCardContent
 *
 * Contenuto collapsabile della card.
 *
 * Responsabilità:
 * - Mostra il titolo, la descrizione e, se presente l’accordion, la freccia di apertura.
 * - Calcola il numero massimo di linee della descrizione in base allo stato di apertura.
 */
internal class SystemNotificationContainerCardContent(
    private val notification: NotificationData,
    private val descriptionTextColor: Color,
    private val accordion: NotificationAccordionData?,
    private val type: NotificationType,
    private val iconColor: Color,
    private val iconSize: Dp,
    private val titleTextColor: Color,
    private val isOpened: MutableState<Boolean>,
) {
    /**
     * Renderizza il contenuto collapsabile della card.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            notification.title.takeIf { !it.isNullOrEmpty() }?.let {
                // The header row is emitted only when the title is non-empty, so the icon and the
                // accordion arrow disappear along with the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    if (notification.hasIcon) {
                        // INFORMATIVE notifications get the volume icon, and every other type
                        // falls back to the filled info icon.
                        val iconId =
                            if (type == NotificationType.INFORMATIVE)
                                R.drawable.ic_volume_up
                            else
                                R.drawable.ic_info_filled
                        // The icon is centered vertically even though the row aligns children to
                        // the top. It has no content description and is tinted with the caller's
                        // iconColor.
                        StableImage(
                            iconId,
                            Modifier
                                .size(iconSize)
                                .align(Alignment.CenterVertically),
                            null,
                            colorFilter = ColorFilter.tint(iconColor)
                        )
                        // The 4.dp gap exists only when the icon is drawn, so a title without an
                        // icon starts flush at the padding.
                        Spacer(modifier = Modifier.width(4.dp))
                    }
                    // Weight 1f lets the title take all width left between the icon and the arrow.
                    // This pushes the arrow to the end edge despite the row's Center arrangement.
                    Text(
                        modifier = Modifier.weight(
                            weight = 1f
                        ),
                        text = it.htmlToAnnotatedString(),
                        style = systemTypo.titleXSmall,
                        color = titleTextColor
                    )

                    // The arrow is shown only when an accordion is present.
                    accordion
                        ?.let {
                            // Reading isOpened.value here subscribes the arrow to the shared
                            // state: up when open, down when closed.
                            val drawableResId =
                                if (isOpened.value) {
                                    R.drawable.ic_arrow_drop_up
                                } else {
                                    R.drawable.ic_arrow_drop_down
                                }
                            StableImage(
                                drawableResId,
                                Modifier
                                    .size(20.dp),
                                null,
                                colorFilter = ColorFilter.tint(
                                    systemColor.compContNeutralDefault
                                )
                            )
                        }
                }
            }

            // Description
            notification.description.takeIf { !it.isNullOrEmpty() }?.let {
                // The same description text is routed either to the HTML list renderer or to plain
                // annotated text, depending on the notification's own check.
                if (notification.isHtmlListDescription())
                    HtmlListContent(
                        htmlText = it,
                        color = descriptionTextColor,
                        style = systemTypo.bodySmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = when {
                            // Line limit rule: when open there is no limit. When closed with
                            // accordion data, the limit is collapsedLines (for example, 3 shows
                            // three lines and then an ellipsis). When closed without an accordion,
                            // the limit is a single ellipsized line.
                            isOpened.value -> Int.MAX_VALUE
                            accordion != null -> accordion.collapsedLines
                            else -> 1
                        },
                    )
                else
                    Text(
                        text = it.htmlToAnnotatedString(),
                        color = descriptionTextColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = when {
                            // This repeats the list branch's line-limit rule, so both description
                            // renderers collapse and expand identically. Changing one without the
                            // other would make them behave differently.
                            isOpened.value -> Int.MAX_VALUE
                            accordion != null -> accordion.collapsedLines
                            else -> 1
                        },
                        style = systemTypo.bodySmall,
                    )
            }
        }
    }
}
