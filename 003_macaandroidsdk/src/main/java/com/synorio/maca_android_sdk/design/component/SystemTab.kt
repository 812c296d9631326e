/*
 * Draws a row of text tabs, either as a fixed TabRow or as a horizontally scrolling
 * ScrollableTabRow depending on `type`, with a 2dp focus border under the selected tab and a 1dp
 * divider along the bottom. Selection state is not kept here. The caller passes
 * `selectedTabIndex`, gets clicks back through `onTabSelected`, and recomposes with the new index,
 * as the preview does with a remembered int state. DefaultTab and IconTab are single tabs that
 * take `selected` from the caller and report their own index on click. Every color and text style
 * is read from systemColor and systemTypo, and the preview wraps its rows in SystemTheme.
 */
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
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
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
 * 탭 컴포넌트
 */
@SuppressLint("AutoboxingStateCreation")
@Composable
fun SystemTab(
    modifier: Modifier = Modifier, // Modifier 추가로 레이아웃 커스터마이징 가능
    type: TabType = TabType.FILLED,
    size: TabSize = TabSize.LG,
    tabs: List<String>,
    selectedTabIndex: Int = 0,
    onTabSelected: (Int) -> Unit
) {

    // Only the lower bound is clamped, so -3 becomes 0 and the first tab is highlighted. An index
    // past the end passes through unchanged: with 7 tabs, an index of 9 matches no tab, so no
    // title gets the selected style, and the indicator's size check below draws nothing.
    val safeTabIndex = selectedTabIndex.coerceAtLeast(0) // 음수 인덱스 방지
    // Read here, outside the provider lambda, so the ripple below is built from the current theme
    // color.
    val sysSurfaceHover = systemColor.sysSurfaceHover

    // LG gives a 50dp content box, and every other TabSize gives 48dp. Only the FILLED branch
    // reads tabHeight. SCROLLED tabs get their height from 16dp padding instead, so `size` has no
    // effect there.
    val tabHeight = when (size) {
        TabSize.LG -> 50.dp
        else -> 48.dp
    }

    // Supplies a ripple tinted with sysSurfaceHover as LocalIndication to every composable in both
    // branches that reads that local.
    CompositionLocalProvider(LocalIndication provides ripple(color = sysSurfaceHover)) {
        when(type) {
            TabType.FILLED -> {
                // TabRow gives every tab an equal share of the row width and never scrolls, so a
                // long list squeezes each title.
                TabRow(
                    selectedTabIndex = safeTabIndex,
                    modifier = modifier,
                    backgroundColor = systemColor.sysSurfaceDefault,
                    indicator = { tabPositions: List<TabPosition> ->
                        if (safeTabIndex < tabPositions.size) {
                            // tabIndicatorOffset sizes this Box to the selected tab's width and
                            // moves it to that tab's x-position. BottomCenter keeps the border at
                            // the tab's bottom edge. The `< tabPositions.size` check keeps an
                            // out-of-range index from throwing on the list access.
                            Box(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[safeTabIndex]),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                BorderBox(
                                    borderWidth = 2.dp,
                                    borderColor = systemColor.sysBorderBarFocus,
                                    color = systemColor.sysSurfaceDefault,
                                    vertical = 0.dp,
                                    horizontal = 0.dp
                                )
                            }
                        }
                    },
                    divider = { HorizontalDivider(thickness = 1.dp, color = systemColor.sysBorderBarDefault)},
                    tabs = {
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = index == safeTabIndex,
                                onClick = { onTabSelected(index) },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .then(Modifier.background(color = systemColor.sysSurfaceDefault)),
                                enabled = true,
                                content = {
                                    Box(
                                        modifier = Modifier
                                            .height(tabHeight),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The selected title uses compContNeutralDefault with the
                                        // accent style, and every other title uses
                                        // compContNeutralLightest with the regular style. This is
                                        // the only visual difference between selected and
                                        // unselected tabs apart from the indicator.
                                        if(index == safeTabIndex) {
                                            Text(
                                                text = title,
                                                color = systemColor.compContNeutralDefault,
                                                textAlign = TextAlign.Center,
                                                style = systemTypo.compXLargeAccent,
                                            )
                                        } else {
                                            Text(
                                                text = title,
                                                color = systemColor.compContNeutralLightest,
                                                textAlign = TextAlign.Center,
                                                style = systemTypo.compXLargeRegular,
                                            )
                                        }

                                    }
                                }
                            )
                        }
                    }
                )

            }

            TabType.SCROLLED -> {
                // ScrollableTabRow sizes each tab to its content and scrolls horizontally once the
                // tabs are wider than the row. edgePadding of 0dp lets the first tab start flush
                // with the row's leading edge. The indicator and divider repeat the FILLED branch
                // exactly.
                ScrollableTabRow(
                    selectedTabIndex = safeTabIndex,
                    modifier = modifier,
                    backgroundColor = systemColor.sysSurfaceDefault,
                    edgePadding = 0.dp,
                    indicator = { tabPositions: List<TabPosition> ->
                        if (safeTabIndex < tabPositions.size) {
                            Box(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[safeTabIndex]),
                                contentAlignment = Alignment.BottomCenter
                            ) {
                                BorderBox(
                                    borderWidth = 2.dp,
                                    borderColor = systemColor.sysBorderBarFocus,
                                    color = systemColor.sysSurfaceDefault,
                                    vertical = 0.dp,
                                    horizontal = 0.dp
                                )
                            }
                        }
                    },
                    divider = { HorizontalDivider(thickness = 1.dp, color = systemColor.sysBorderBarDefault)},
                    tabs = {
                        tabs.forEachIndexed { index, title ->
                            Tab(
                                selected = index == safeTabIndex,
                                onClick = { onTabSelected(index) },
                                modifier = Modifier
                                    .padding(0.dp)
                                    .then(Modifier.background(color = systemColor.sysSurfaceDefault)),
                                enabled = true,
                                content = {
                                    Box(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp, vertical = 16.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Same styling rule as the FILLED branch, so a change to
                                        // selected or unselected text has to be made in both
                                        // branches.
                                        if(index == safeTabIndex) {
                                            Text(
                                                text = title,
                                                color = systemColor.compContNeutralDefault,
                                                textAlign = TextAlign.Center,
                                                style = systemTypo.compXLargeAccent,
                                            )
                                        } else {
                                            Text(
                                                text = title,
                                                color = systemColor.compContNeutralLightest,
                                                textAlign = TextAlign.Center,
                                                style = systemTypo.compXLargeRegular,
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
    }


}

/**
 * A standalone tab for callers that build their own row. `modifier` is applied to the inner
 * content Box, not to the Tab, so it changes padding and size around the title but not the
 * clickable area's background. The text always uses the accent style, whether selected or not;
 * only its color follows `selected`.
 */
@Composable
fun DefaultTab(
    modifier: Modifier = Modifier,
    index: Int = 0,
    text: String,
    selected: Boolean = false,
    onTabSelected: (Int) -> Unit
) {
    val textColor = if (selected) systemColor.compContNeutralDefault else systemColor.compContNeutralLightest
    // The click lambda is remembered with onTabSelected and index as keys. The same instance is
    // reused across recompositions until one of them changes. A caller that passes a new lambda on
    // every composition still gets a new instance each time.
    Tab(
        selected = selected,
        onClick = remember(onTabSelected, index) {
            { onTabSelected(index) }
        },
        modifier = Modifier.background(color = systemColor.sysSurfaceDefault),
        content = {
            Box(
                modifier = modifier.padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                // maxLines = 1 keeps a long title on a single line; the default overflow clips the
                // rest instead of wrapping.
                Text(
                    text = text,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = systemTypo.compXLargeAccent,
                )
            }
        }
    )
}

/**
 * Always shows the ic_star drawable and no text, so tabs built from it look the same except for
 * tint. Only `selected` changes the icon between default and lightest neutral.
 */
@Composable
fun IconTab(
    index: Int = 0,
    selected: Boolean = false,
    onTabSelected: (Int) -> Unit
) {
    val isSelected = selected
    val iconColor = if (isSelected) systemColor.compContNeutralDefault else systemColor.compContNeutralLightest
    // With contentDescription set to null, the icon gives screen readers no label, so the tab has
    // no spoken name. The 16dp padding around the 24dp icon makes each tab's content 56dp square.
    Tab(
        selected = isSelected,
        onClick = remember(onTabSelected, index) {
            { onTabSelected(index) }
        },
        modifier = Modifier.background(color = systemColor.sysSurfaceDefault),
        content = {
            val icon = painterResource(R.drawable.ic_star)
            Icon(
                painter = icon,
                contentDescription = null, // 접근성을 위해 필요 시 설정
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .size(24.dp), // 필요 시 아이콘 크기 조정
                tint = iconColor
            )
        }
    )
}

/**
 * Previews both row types one above the other, driven by a single shared selection.
 */
@Preview
@Composable
private fun TabLayoutExample() {
    // Both rows read and write this one state, so clicking a tab in either row moves the highlight
    // in both. mutableIntStateOf stores the Int without boxing.
    var selectedTab by remember { mutableIntStateOf(0) }
    val tabs = listOf("TAB1", "TAB2", "TAB3", "TAB4", "TAB5", "TAB6", "TAB7")
    SystemTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 50dp height on the modifier applies to the whole TabRow, on top of the
            // 50dp tabHeight that the default LG size gives each tab.
            SystemTab(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                tabs = tabs,
                selectedTabIndex = selectedTab,
                onTabSelected = { selectedTab = it },
                type = TabType.FILLED
            )
            // The same list and state in the SCROLLED row, so at preview width it can be compared
            // with the equal-width FILLED row above.
            SystemTab(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                tabs = tabs,
                selectedTabIndex = selectedTab,
                onTabSelected = { selectedTab = it },
                type = TabType.SCROLLED
            )

        }
    }
}
