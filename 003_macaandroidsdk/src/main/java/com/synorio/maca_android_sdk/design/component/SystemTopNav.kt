/*
 * Draws a top app bar padded by the status-bar insets, with an optional one-pixel-density divider
 * along its bottom edge. Inside, one Box stacks three layers in order: either a centered image or
 * a centered title with an optional subtitle, then an optional leading back or close button at the
 * start, then the caller's action row at the top end. When centerImage is set it takes the place
 * of the text, and the alignment parameter only selects the title's text style. The preview wraps
 * an empty SystemTheme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.TopNavAlignment
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.widthWithHorizontalPadding

/**
 * A null color falls back to systemColor.onContainer. A null onBackOrCloseClick still shows the
 * leading button, but tapping it does nothing.
 */
@Composable
fun SystemTopNav(
    centerText: String? = null,
    centerSubText: String? = null,
    centerImage: String? = null,
    useBackButton: Boolean = false,
    useCloseButton: Boolean = false,
    leadingButtonColor: Color = systemColor.compContNeutralDefault,
    color: Color? = null,
    showDivider: Boolean = true,
    onBackOrCloseClick: (() -> Unit)? = null,
    alignment: TopNavAlignment = TopNavAlignment.CENTER_TWO_TEXT,
    actions: (@Composable RowScope.() -> Unit)? = null,
) {
    // Read during composition so the draw lambda below captures a plain Color; that lambda runs in
    // the draw phase, not in composition.
    val divider = systemColor.divider
    // Only CENTER_TWO_TEXT gets compXLargeAccent; every other alignment value falls to titleLarge,
    // and the layout stays the same for all of them.
    val textStyle =
        if (alignment == TopNavAlignment.CENTER_TWO_TEXT) systemTypo.compXLargeAccent else systemTypo.titleLarge
    TopAppBar(
        modifier =
            Modifier.then(
                if (showDivider) {
                    // Draws a 1dp divider line along the bottom edge
                    Modifier.drawWithContent {
                        // Content is drawn first so the divider lands on top of the bar rather
                        // than under its background.
                        drawContent()
                        // 1dp converted to pixels. With density 3 and a height of 168px, the
                        // stroke is 3px and y is 166.5, so the line spans 165 to 168 and stays
                        // inside the bar's bounds.
                        val strokeWidth = 1 * density
                        val y = size.height - strokeWidth / 2
                        drawLine(
                            color = divider,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth,
                        )
                    }
                } else {
                    // A bare Modifier makes the then() call add nothing when the divider is off.
                    Modifier
                },
            ),
        elevation = 0.dp,
        backgroundColor = color ?: systemColor.onContainer,
        contentPadding = WindowInsets.statusBars.asPaddingValues(),
    ) {
        // Later children draw above earlier ones, so the button and actions overlay the centered
        // content where they meet.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // When an image is given, centerText and centerSubText are ignored, and no horizontal
            // space is reserved for the leading button.
            if (centerImage != null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    AsyncImage(
                        imageString = centerImage,
                        modifier =
                            Modifier
                                .height(32.dp)
                                .align(Alignment.Center),
                        contentScale = ContentScale.FillHeight,
                    )
                }
            } else if (centerText != null) {
                Column(
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            // Leaves room for the leading button when it is shown
                            .padding(horizontal = if (useCloseButton || useBackButton) 56.dp else 0.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = centerText,
                        color = systemColor.sysTextDefault,
                        style = textStyle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The subtitle appears only under a title; it is skipped whenever centerImage
                    // is set.
                    if (centerSubText != null) {
                        Text(
                            text = centerSubText,
                            color = systemColor.sysTextDefault,
                            style = systemTypo.compMediumModerate,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
            // Either flag shows the same single button; which icon it holds is chosen from
            // useBackButton and leadingButtonColor alone.
            if (useCloseButton || useBackButton) {
                IconButton(
                    onClick = {
                        onBackOrCloseClick?.invoke()
                    },
                    modifier = Modifier.widthWithHorizontalPadding(24.dp, 24.dp).height(56.dp),
                ) {
                    // The call returns a composable lambda, and the trailing () invokes it here so
                    // the icon is emitted inside the button.
                    SystemTopNavLeadingIcon(useBackButton, leadingButtonColor)()
                }
            }
            // The caller's lambda runs as the Row's content, so it gets RowScope. The Row is
            // pinned to the top end at the 56dp bar height.
            if (actions != null) Row(
                modifier = Modifier.height(56.dp).align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = actions,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {

    }
}
