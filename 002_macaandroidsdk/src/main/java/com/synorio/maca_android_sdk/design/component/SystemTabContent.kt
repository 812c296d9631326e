/*
 * Emits one DefaultTab per title in list order, each at least minHeight tall, and marks as
 * selected the tab whose position equals tabIndex. If tabIndex is out of range, no tab is
 * selected.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
internal fun SystemTabContent(
    tabs: List<String>,
    minHeight: Dp,
    tabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // The remembered handler is rebuilt only when the callback or index changes.
    tabs.forEachIndexed { index, title ->
        DefaultTab(
            Modifier.heightIn(min = minHeight),
            index,
            title,
            tabIndex == index,
            remember(onTabSelected, index) { systemTabSelectAction(onTabSelected, index) }
        )
    }
}
