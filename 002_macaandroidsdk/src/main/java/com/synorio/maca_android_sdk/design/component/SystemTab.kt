package com.synorio.maca_android_sdk.design.component

import android.annotation.SuppressLint
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.TabSize
import com.synorio.maca_android_sdk.design.component.enums.TabType
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * A tab layout component that supports both filled and scrolling tab types.
 *
 * This component displays a list of tab titles, allowing users to switch between tabs by clicking on them.
 * It supports two types of tab layouts:
 * - **FILLED**: Fixed-width text tabs that fill the entire width of the parent container.
 * - **SCROLLED**: Horizontally scrollable icon tabs for scenarios with a large number of tabs.
 *
 * ### Parameters:
 *
 * @param modifier The modifier to be applied to the tab row.
 * @param type The type of tab layout. [TabType.FILLED] is a standard fixed-width tab, while [TabType.SCROLLED] offers horizontally scrollable tabs.
 * @param size The tab size. [TabSize.LG] gives tabs a height of 50.dp, other sizes 48.dp.
 * @param tabs The titles of the tabs.
 * @param selectedTabIndex The index of the currently selected tab. Negative values are treated as 0.
 * @param onTabSelected A callback function that triggers when a tab is selected. It provides the index of the selected tab.
 *
 * #### Example:
 *
 * ```kotlin
 * SystemTab(
 *     tabs = listOf("Tab 1", "Tab 2", "Tab 3"),
 *     selectedTabIndex = selectedTab,
 *     onTabSelected = { index -> selectedTab = index },
 *     type = TabType.FILLED, // or TabType.SCROLLED
 * )
 * ```
 *
 * ### Behavior:
 * - When the user selects a tab, the [onTabSelected] callback is called with the index of the selected tab.
 * - If the `type` is set to [TabType.FILLED], the tabs will evenly fill the width of the layout.
 * - If the `type` is set to [TabType.SCROLLED], the tab layout will support horizontal scrolling.
 */
@SuppressLint("AutoboxingStateCreation")
@Composable
fun SystemTab(
    modifier: Modifier = Modifier,
    type: TabType = TabType.FILLED,
    size: TabSize = TabSize.LG,
    tabs: List<String>,
    selectedTabIndex: Int = 0,
    onTabSelected: (Int) -> Unit,
) {
    // The ripple is created once per composition and handed down through LocalIndication, so every
    // Tab in either row shows the same hover-colored press feedback without each tab building its
    // own.
    val rippleIndication = ripple(
        color = systemColor.sysSurfaceHover,
    )
    // Negative indices are clamped to 0 here, but nothing caps the upper end, so an index at or
    // past tabs.size still reaches TabRow and ScrollableTabRow; only the indicator lambdas below
    // check the range.
    val idx = selectedTabIndex.coerceAtLeast(0)
    // Only LG gets 50.dp; every other TabSize falls back to 48.dp. The height is applied to the
    // content box of each text tab, and the scrolled icon tabs ignore it.
    val tabHeight = if (size == TabSize.LG) 50.dp else 48.dp
    CompositionLocalProvider(LocalIndication provides rippleIndication) {
        when (type) {
            TabType.FILLED -> TabRow(
                selectedTabIndex = idx,
                modifier = modifier,
                backgroundColor = systemColor.sysSurfaceDefault,
                indicator = { tabPositions ->
                    if (idx >= 0 && idx < tabPositions.size) {
                        // Same bounds check as the scrolled row: with three tabs and idx = 5,
                        // tabPositions.size is 3, so the indicator is skipped rather than reading
                        // a missing position.
                        SystemTabIndicator(tabPositions, idx)
                    }
                },
                divider = {}, // remove gray divider
            ) {
                // Each tab's callback closes over its own index, so the value passed to
                // onTabSelected is the position in tabs, not the clamped idx.
                tabs.forEachIndexed { index: Int, tab: String ->
                    DefaultTab(
                        modifier = Modifier.height(tabHeight),
                        index = index,
                        text = tab,
                        isFocused = index == idx,
                        onTabSelected = { onTabSelected(index) },
                    )
                }
            }
            // edgePadding is 0.dp so the first icon tab starts flush with the row's leading edge
            // instead of after the default inset.
            TabType.SCROLLED -> ScrollableTabRow(
                selectedTabIndex = idx,
                modifier = modifier,
                backgroundColor = systemColor.sysSurfaceDefault,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    if (idx >= 0 && idx < tabPositions.size) {
                        // The range check keeps the indicator from indexing tabPositions out of
                        // bounds when idx is past the last tab or tabs is empty; in that case no
                        // indicator is drawn. Given coerceAtLeast(0) above, the idx >= 0 half
                        // always holds.
                        SystemTabIndicator(tabPositions, idx)
                    }
                },
                divider = {}, // remove gray divider
            ) {
                // The tab titles are not shown in this branch; tabs only decides how many icon
                // tabs there are, and each one reports its own position as the selected index.
                tabs.forEachIndexed { index: Int, tab: String ->
                    IconTab(
                        index = index,
                        isFocused = index == idx,
                        onTabSelected = { onTabSelected(index) },
                    )
                }
            }
        }
    }
}

/**
 * A default tab component.
 *
 * This tab is used in a [TabRow] when using `TabType.FILLED`.
 * It displays the tab title and handles the selection state as well as interaction with user clicks.
 *
 * ### Parameters:
 *
 * @param modifier The modifier to be applied to the tab's content box.
 * @param index The index of the tab. This is used to identify the tab and send the correct index to the [onTabSelected] callback.
 * @param text The title of the tab to be displayed on the tab (e.g., "Tab 1").
 * @param isFocused A boolean indicating whether the tab is currently selected/focused. Determines the text color.
 * @param onTabSelected A callback function that triggers when the tab is selected. It provides the index of the selected tab.
 *
 * #### Example:
 *
 * ```kotlin
 * DefaultTab(
 *     text = "Tab 1",
 *     isFocused = true,
 *     onTabSelected = { index -> selectedTab = index }
 * )
 * ```
 *
 * ### Behavior:
 * - The tab's text color changes based on whether it is focused or not.
 * - When the tab is clicked, the [onTabSelected] callback is triggered with the index of the clicked tab.
 * - The text is shown on a single line with the style `systemTypo.compXLargeAccent`.
 */
@Composable
fun DefaultTab(
    modifier: Modifier = Modifier,
    index: Int = 0,
    text: String,
    isFocused: Boolean = false,
    onTabSelected: (Int) -> Unit,
) {
    // Focus changes only the text color, not the style, so selected and unselected tabs keep the
    // same text width and layout.
    val textColor = if (isFocused) {
        systemColor.compContNeutralDefault
    } else {
        systemColor.compContNeutralLightest
    }
    // The Tab background is set to the surface color so the clickable area matches the row
    // background behind it.
    Tab(
        selected = isFocused,
        onClick = { onTabSelected(index) },
        modifier = Modifier.background(systemColor.sysSurfaceDefault),
    ) {
        // The caller's modifier goes on the inner Box, not on the Tab, so a height passed from
        // SystemTab sizes the content area. The 16.dp vertical padding sits inside that height.
        Box(
            modifier = modifier.padding(vertical = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = systemTypo.compXLargeAccent,
            )
        }
    }
}

/**
 * A tab component with an icon.
 *
 * This tab is used in a [ScrollableTabRow] when using `TabType.SCROLLED`.
 * It displays a star icon and allows interaction with user clicks.
 *
 * ### Parameters:
 *
 * @param index The index of the tab. This is used to identify the tab and send the correct index to the [onTabSelected] callback.
 * @param isFocused A boolean indicating whether the tab is currently selected/focused. Determines the icon's tint.
 * @param onTabSelected A callback function that triggers when the tab is selected. It provides the index of the selected tab.
 *
 * #### Example:
 *
 * ```kotlin
 * IconTab(
 *     index = 0,
 *     isFocused = true,
 *     onTabSelected = { index -> selectedTab = index }
 * )
 * ```
 *
 * ### Behavior:
 * - The icon's tint changes based on whether the tab is focused or not.
 * - When the tab is clicked, the [onTabSelected] callback is triggered with the index of the clicked tab.
 * - The icon is displayed at a fixed size of `24.dp` with `16.dp` padding.
 */
@Composable
fun IconTab(
    index: Int = 0,
    isFocused: Boolean = false,
    onTabSelected: (Int) -> Unit,
) {
    // As in DefaultTab, focus changes only the tint; every icon tab draws the same star drawable.
    val iconColor = if (isFocused) {
        systemColor.compContNeutralDefault
    } else {
        systemColor.compContNeutralLightest
    }
    Tab(
        selected = isFocused,
        onClick = { onTabSelected(index) },
        modifier = Modifier.background(systemColor.sysSurfaceDefault),
    ) {
        // contentDescription is null, so the icon carries no accessibility label of its own.
        Icon(
            painter = painterResource(id = R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 16.dp)
                .size(24.dp),
            tint = iconColor,
        )
    }
}

@Preview
@Composable
private fun TabLayoutExample() {
    // mutableIntStateOf holds the Int without boxing it; both rows below read and write this one
    // value, so selecting in one row also moves the other.
    var selectedTab by remember { mutableIntStateOf(0) }
    val tabs = listOf(
        "TAB1",
        "TAB2",
        "TAB3",
        "TAB4",
        "TAB5",
        "TAB6",
        "TAB7",
    )

    // Both SystemTab calls read systemColor and systemTypo, so they are wrapped in SystemTheme
    // here to supply those values in the preview.
    SystemTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Filled tabs example
            SystemTab(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                type = TabType.FILLED,
                tabs = tabs,
                selectedTabIndex = selectedTab,
                onTabSelected = { index -> selectedTab = index },
            )

            // Scrolled tabs example with icons
            SystemTab(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                type = TabType.SCROLLED,
                tabs = tabs,
                selectedTabIndex = selectedTab,
                onTabSelected = { index -> selectedTab = index },
            )
        }
    }
}
