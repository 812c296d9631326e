package com.synorio.maca_android_sdk.design.component

/**
 * A combined callback that invokes the optional [onCancel] callback
 * followed by [onDismissRequest], in that order.
 */
internal class CancelDismissAction(
    private val onCancel: (() -> Unit)?,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // onCancel runs before onDismissRequest; if onCancel throws, the dismiss request is never
        // made.
        onCancel?.invoke()
        onDismissRequest()
    }
}
