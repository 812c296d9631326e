/*
 * Builds a tab click handler that reports its captured index and ignores its argument.
 */
package com.synorio.maca_android_sdk.design.component

internal fun systemTabSelectActionAlt(onTabSelected: (Int) -> Unit, index: Int): (Int) -> Unit = { onTabSelected(index) }
