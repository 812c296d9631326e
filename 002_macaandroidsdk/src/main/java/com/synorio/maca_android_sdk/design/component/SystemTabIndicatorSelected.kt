package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.height
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

// Indicator line placed under the tab at tabIndex.
@Composable
internal fun SystemTabIndicatorSelected(tabPositions: List<TabPosition>, tabIndex: Int): Unit = TabRowDefaults.Indicator(
    modifier = Modifier
        .tabIndicatorOffset(tabPositions[tabIndex])
        .height(height = 2.dp),
    color = systemColor.compContNeutralDefault
)
