/*
 * Emits one DefaultTab per title like SystemTabTabs, but adds no height constraint and leaves
 * DefaultTab's modifier at its default. The tab at tabIndex is selected, and a tap passes its
 * index to onTabSelected.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.Composable

internal class SystemTabTabsNoMinHeight(
    private val tabs: List<String>,
    private val tabIndex: Int,
    private val onTabSelected: (index: Int) -> Unit,
) {
    @Composable
    operator fun invoke() = tabs.forEachIndexed { index, tab ->
        DefaultTab(
            index = index,
            text = tab,
            selected = tabIndex == index,
            onTabSelected = { onTabSelected(index) },
        )
    }
}
