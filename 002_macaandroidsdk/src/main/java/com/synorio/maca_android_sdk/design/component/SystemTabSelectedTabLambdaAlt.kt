/*
 * Builds a setter that writes each received tab index into the given state.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.MutableIntState

internal fun selectedTabSetterAlt(selectedTab: MutableIntState): (Int) -> Unit = { selectedTab.intValue = it }
