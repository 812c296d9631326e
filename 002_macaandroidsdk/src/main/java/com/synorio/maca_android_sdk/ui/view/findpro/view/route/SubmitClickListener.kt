/*
 * Submit callback that passes the current name and phone number to onSubmit.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.State

internal class SubmitClickListener(
    private val onSubmit: (String, String) -> Unit,
    private val name: State<String>,
    private val phoneNumber: State<String>
) : () -> Unit {
    override fun invoke() {
        // Both values are read at click time, not when the listener is constructed.
        onSubmit(name.value, phoneNumber.value)
    }
}
