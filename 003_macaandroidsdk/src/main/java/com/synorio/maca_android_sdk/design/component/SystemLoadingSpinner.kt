package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.LoadingSpinnerSize
import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * Displays a circular loading spinner with configurable colour and size.
 *
 * When [size] is [LoadingSpinnerSize.LG] the spinner occupies 24 dp,
 * [LoadingSpinnerSize.MD] → 20 dp, and [LoadingSpinnerSize.SM] → 16 dp.
 *
 * @param modifier Standard [Modifier] applied to the outer container.
 * @param color Tint colour for the spinner arc.
 *   Defaults to [systemColor.compContPrimaryDefault].
 * @param size Controls the diameter of the spinner via [LoadingSpinnerSize].
 *   Defaults to [LoadingSpinnerSize.LG] (24 dp).
 */
@Composable
fun SystemLoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = systemColor.compContPrimaryDefault,
    size: LoadingSpinnerSize = LoadingSpinnerSize.LG
) {
    // Maps each size token to a fixed diameter, so LG, the default, always draws a 24 dp spinner
    // whatever size the caller's modifier gives the container.
    val indicatorSize = when (size) {
        LoadingSpinnerSize.LG -> 24.dp
        LoadingSpinnerSize.MD -> 20.dp
        LoadingSpinnerSize.SM -> 16.dp
    }

    // The caller's modifier sizes this box, and the spinner stays centred in it even when the box
    // is larger than the indicator.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A new Modifier is used so caller padding or size never reaches the indicator itself.
        CircularProgressIndicator(
            modifier = Modifier.size(indicatorSize),
            color = color
        )
    }
}
