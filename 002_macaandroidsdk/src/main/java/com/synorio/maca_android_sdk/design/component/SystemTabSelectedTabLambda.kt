package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.MutableIntState

// Stores the selected tab index into the given state.
internal fun selectedTabSetter(selectedTab: MutableIntState): (Int) -> Unit = { selectedTab.intValue = it }
