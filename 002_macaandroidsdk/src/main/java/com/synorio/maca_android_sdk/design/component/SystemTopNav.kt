package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.TopNavAlignment
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.widthWithHorizontalPadding

/**
 * A composable function that represents the top navigation bar.
 *
 * @param centerText The text to display in the center of the top navigation bar.
 * @param centerSubText The sub text to display in the center of the top navigation bar.
 * @param useBackButton Whether to display the back button in the top navigation bar.
 * @param useCloseButton Whether to display the close button in the top navigation bar.
 * @param backgroundColor The background color of the top navigation bar.
 * @param useDivider Whether to display a divider at the bottom of the top navigation bar.
 * @param onBackOrCloseClick The callback to be invoked when the back or close button is clicked.
 * @param alignment The alignment of the center text in the top navigation bar.
 * @param actions The composable function to display additional actions in the top navigation bar.
 */
@Composable
fun SystemTopNav(
    centerText: String? = null,
    centerSubText: String? = null,
    useBackButton: Boolean = false,
    useCloseButton: Boolean = false,
    backgroundColor: Color? = null,
    useDivider: Boolean = true,
    onBackOrCloseClick: (() -> Unit)? = null,
    alignment: TopNavAlignment = TopNavAlignment.CENTER_TWO_TEXT,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // Read here in composition because the draw lambda below runs outside composition and cannot
    // read the theme itself.
    val dividerColor = systemColor.divider

    // Only the centred two-line layout gets the accent style; every other alignment falls back to
    // titleLarge.
    val centerTextTitleStyle = when (alignment) {
        TopNavAlignment.CENTER_TWO_TEXT -> systemTypo.compXLargeAccent
        else -> systemTypo.titleLarge
    }

    // Status bar insets become the bar's content padding, so the bar's contents sit below the
    // system status bar when drawing edge to edge.
    val insets = WindowInsets.statusBars.asPaddingValues()

    val modifier = Modifier
        .let { baseModifier ->
            if (useDivider) {
                baseModifier.drawWithContent {
                    // Content is drawn first so the divider is painted on top of the bar's
                    // background and children rather than hidden under them.
                    drawContent()
                    val dividerWidth = 1.dp.toPx()
                    // Centres the 1dp stroke half a stroke above the bottom edge so the whole line
                    // stays inside the bar's bounds instead of being half clipped below it.
                    val yOffset = size.height - dividerWidth / 2
                    drawLine(
                        color = dividerColor,
                        strokeWidth = dividerWidth,
                        start = Offset(0f, yOffset),
                        end = Offset(size.width, yOffset)
                    )
                }
            } else baseModifier
        }

    // Elevation is zero so the optional divider is the only visual separation from the content
    // below.
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor ?: systemColor.onContainer,
        elevation = 0.dp,
        contentPadding = insets
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // With no main title the subtitle is never shown, even if centerSubText is set.
            if (centerText != null) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            horizontal = if (useBackButton || useCloseButton) 56.dp else 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = centerText,
                        style = centerTextTitleStyle,
                        color = systemColor.sysTextDefault,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    if (centerSubText != null) {
                        Text(
                            text = centerSubText,
                            style = systemTypo.compMediumModerate,
                            color = systemColor.sysTextDefault,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // One button serves both modes; the back icon takes precedence when both flags are
            // true, and the click does nothing when no callback is given.
            if (useBackButton || useCloseButton) {
                IconButton(
                    modifier = Modifier
                        .widthWithHorizontalPadding(24.dp, 24.dp)
                        .height(56.dp),
                    onClick = {
                        onBackOrCloseClick?.invoke()
                    },
                    content = {
                        SystemTopNavIconContent(useBackButton = useBackButton)
                    }
                )
            }
            if (actions != null) {
                // Actions are pinned to the top end with a 56dp row height, matching the button
                // height so both line up.
                Row(
                    modifier = Modifier
                        .height(56.dp)
                        .align(Alignment.TopEnd),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = actions
                )
            }
        }
    }
}


@Preview
@Composable
private fun Preview() {
    SystemTheme {
        SystemTopNavPreviewContent()
    }
}
