package com.synorio.maca_android_sdk.design.component

// Click handler that reports the tab's own index, ignoring its argument.
internal fun systemTabSelectAction(onTabSelected: (Int) -> Unit, index: Int): (Int) -> Unit = { onTabSelected(index) }
