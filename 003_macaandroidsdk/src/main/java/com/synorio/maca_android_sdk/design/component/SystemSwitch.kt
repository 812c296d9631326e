/*
 * Draws an animated pill-shaped toggle: a 44×24 dp track whose color follows checked and
 * emphasized, and an 18 dp white handle that slides between the two ends. The track color and the
 * handle's bias are animated from the parameters on each recomposition, so the switch holds no
 * state of its own and the caller must flip checked in onClick to see it move.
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
    checked: Boolean = false,
    modifier: Modifier = Modifier,
    emphasized: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Unchecked uses the neutral colors and checked the primary ones, and emphasized picks the
    // stronger shade of each pair; for example, checked but not emphasized gives
    // compStylePrimaryTintDeep.
    val animatedSwitchColor by animateColorAsState(
        targetValue = when {
            !checked && !emphasized -> systemColor.compStyleNeutralDefault
            !checked -> systemColor.compStyleNeutralDeep
            checked && !emphasized -> systemColor.compStylePrimaryTintDeep
            checked -> systemColor.compStylePrimaryDefault
            else -> Color.Black
        },
        label = "animatedSwitchColor",
    )

    // -1f places the handle at the start, 1f at the end
    val animatedSwitchHandleAlignment by animateFloatAsState(
        targetValue = if (!checked) -1f else 1f,
        label = "animatedSwitchHandleAlignment",
    )

    // With a null onClick the chain gets an empty Modifier, so the switch does not react to taps.
    Box(
        modifier = modifier
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .size(44.dp, 24.dp)
            .background(animatedSwitchColor, CircleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding sits outside the 18 dp handle, making a 26×24 dp aligned box. In the 44 dp
        // track, bias -1 puts the handle at 4–22 dp and bias 1 puts it at 22–40 dp, leaving a 4 dp
        // gap at either end.
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 3.dp)
                .size(18.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = CircleShape,
                    spotColor = Color(0x29373D44),
                    ambientColor = Color(0x29373D44),
                )
                .background(systemColor.compStyleNone, CircleShape)
                .align(BiasAlignment(horizontalBias = animatedSwitchHandleAlignment, verticalBias = 0f)),
        )
    }
}
