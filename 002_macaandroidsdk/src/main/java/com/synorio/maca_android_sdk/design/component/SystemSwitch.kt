/*
 * Draws an animated on/off switch: a 44×24dp pill-shaped track with an 18dp round handle. The on
 * and enabled flags pick the track colour, and on alone picks the handle's side. Both values are
 * animated, so a change in a flag fades the colour and slides the handle instead of jumping.
 * Clicks are handled only when onClick is non-null. The enabled flag changes only the colour and
 * does not block clicks.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

@Composable
fun SystemSwitch(
    on: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: (() -> Unit)?
) {
    // Picks one of four colours from both flags. For example, on=true with enabled=false targets
    // compStylePrimaryTintDeep, and on=false with enabled=true targets compStyleNeutralDeep.
    val animatedColor by animateColorAsState(
        targetValue = when (on) {
            true -> when (enabled) {
                true -> systemColor.compStylePrimaryDefault
                false -> systemColor.compStylePrimaryTintDeep
            }
            false -> when (enabled) {
                true -> systemColor.compStyleNeutralDeep
                false -> systemColor.compStyleNeutralDefault
            }
        },
        label = "animatedSwitchColor"
    )
    // A horizontal bias of -1 places the handle at the left edge and 1 at the right edge, so
    // animating between them slides the handle.
    val animatedHandleAlignment by animateFloatAsState(
        targetValue = when (on) {
            true -> 1f
            false -> -1f
        },
        label = "animatedSwitchHandleAlignment"
    )
    Box(
        modifier = modifier
            .then(onClick?.let {
                // When onClick is null, the empty Modifier adds no click handling, ripple or click
                // semantics.
                Modifier.clickable(onClick = it)
            } ?: Modifier)
            .size(width = 44.dp, height = 24.dp)
            .background(color = animatedColor, shape = CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits outside the 18dp background, so the handle's layout is 26×24dp. At bias
        // -1 the visible circle spans 4–22dp, and at bias 1 it spans 22–40dp, leaving a 4dp gap at
        // each end.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 3.dp)
                .size(size = 18.dp)
                .background(color = systemColor.compStyleNone, shape = CircleShape)
                .align(BiasAlignment(horizontalBias = animatedHandleAlignment, verticalBias = 0f))
                .shadow(elevation = 8.dp, spotColor = Color(0x29373D44), ambientColor = Color(0x29373D44))
        )
    }
}
