/*
 * Draws the leading icon of the top navigation bar through StableImage. It picks the back-arrow
 * drawable when useBackButton is true and the close drawable otherwise, tints it with
 * leadingButtonColor and passes no content description.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.synorio.maca_android_sdk.R

internal class SystemTopNavLeadingIcon(
    private val useBackButton: Boolean,
    private val leadingButtonColor: Color,
) {
    @Composable
    operator fun invoke() = StableImage(
        resId = if (useBackButton) R.drawable.ic_arrow_back else R.drawable.ic_close,
        contentDescription = null,
        colorFilter = ColorFilter.tint(leadingButtonColor),
    )
}
