/*
 * Function object that calls the optional callback and does nothing when it is null.
 */
package com.synorio.maca_android_sdk.design.component

private class OnClickAdapter(
    private val onClick: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        onClick?.invoke()
    }
}
