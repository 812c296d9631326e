/*
 * A no-argument callback that writes false into the shared refresh-dialog flag each time it runs.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.runtime.MutableState

internal class HideRefreshDialog(
    private val showRefreshDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Only hides the refresh dialog; no event reaches the view model.
        showRefreshDialog.value = false
    }
}
