/*
 * Function object that forwards each invocation to the wrapped card-click callback.
 */
package com.synorio.maca_android_sdk.design.component

private class CardClickAdapter(
    private val onCardClick: () -> Unit
) : (() -> Unit) {

    override fun invoke() {
        onCardClick()
    }
}
