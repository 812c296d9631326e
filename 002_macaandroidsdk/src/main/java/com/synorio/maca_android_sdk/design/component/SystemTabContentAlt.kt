/*
 * Emits one DefaultTab per title with no height floor, selecting the tab whose position equals
 * tabIndex. Click handlers are remembered per callback and index, so they survive recomposition.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun SystemTabContentAlt(
    tabs: List<String>,
    tabIndex: Int,
    onTabSelected: (Int) -> Unit
): Unit = tabs.forEachIndexed { index, title ->
    DefaultTab(
        index = index,
        text = title,
        selected = tabIndex == index,
        onTabSelected = remember(onTabSelected, index) { systemTabSelectActionAlt(onTabSelected, index) }
    )
}
