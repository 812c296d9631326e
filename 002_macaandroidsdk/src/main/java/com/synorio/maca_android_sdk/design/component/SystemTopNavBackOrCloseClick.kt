/*
 * Wraps an optional handler as a plain callback; when the handler is null, invoking the callback
 * does nothing.
 */
package com.synorio.maca_android_sdk.design.component

internal class SystemTopNavBackOrCloseClick(
    private val onBackOrCloseClick: (() -> Unit)?,
) : () -> Unit {

    override fun invoke() {
        onBackOrCloseClick?.invoke()
    }
}
