/*
 * Emits one DefaultTab per title in tabs, each at least minHeight tall. The tab whose position
 * equals tabIndex is marked selected, and a tap reports that tab's position through onTabSelected.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class SystemTabTabs(
    private val tabs: List<String>,
    private val minHeight: Dp,
    private val tabIndex: Int,
    private val onTabSelected: (index: Int) -> Unit,
) {
    /**
     * An empty list emits nothing, and matching by index rather than text keeps tabs with
     * duplicate titles distinct.
     */
    @Composable
    operator fun invoke() = tabs.forEachIndexed { index, tab ->
        DefaultTab(
            modifier = Modifier.heightIn(minHeight),
            index = index,
            text = tab,
            selected = tabIndex == index,
            onTabSelected = { onTabSelected(index) },
        )
    }
}
