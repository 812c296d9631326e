package com.synorio.maca_android_sdk.design.component

/**
 * A combined callback that invokes the optional [onConfirm] callback
 * followed by [onDismissRequest], in that order.
 */
internal class ConfirmDismissAction(
    private val onConfirm: (() -> Unit)?,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // onConfirm runs before onDismissRequest; if onConfirm throws, the dismiss request is
        // never made.
        onConfirm?.invoke()
        onDismissRequest()
    }
}
