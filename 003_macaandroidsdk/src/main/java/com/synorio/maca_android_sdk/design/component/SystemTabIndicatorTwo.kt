/*
 * Callable indicator for a tab row that sets a 2 dp compContNeutralDefault bar to the bounds of
 * the tab at tabIndex, taken from the positions the row supplies.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.height
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

internal class SystemTabIndicatorTwo(
    private val tabIndex: Int,
) {
    /**
     * An out-of-range tabIndex makes tabPositions[tabIndex] throw IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) = TabRowDefaults.Indicator(
        Modifier
            .tabIndicatorOffset(tabPositions[tabIndex])
            .height(2.dp),
        color = systemColor.compContNeutralDefault,
    )
}
