/*
 * Serves as a no-argument callback that hides the reserved-error dialog by clearing the shared
 * error state to null.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.response.ErrorResponse

internal class ClearReservedErrorAction(
    private val showReservedError: MutableState<ErrorResponse?>
) : () -> Unit {
    override fun invoke() {
        showReservedError.value = null
    }
}
