/*
 * Wraps an optional click callback; invoking it does nothing when null.
 */
package com.synorio.maca_android_sdk.design.component

private class SystemAccordionHeaderClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        if (onClick != null) onClick()
    }
}
