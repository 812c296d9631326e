package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Same as SystemTabContent but without a minimum tab height.
 */
@Composable
internal fun SystemTabContentAlt(
    tabs: List<String>,
    tabIndex: Int,
    onTabSelected: (Int) -> Unit
): Unit = tabs.forEachIndexed { index, title ->
    DefaultTab(
        index = index,
        title = title,
        isSelected = tabIndex == index,
        onClick = remember(onTabSelected, index) { systemTabSelectActionAlt(onTabSelected, index) }
    )
}
