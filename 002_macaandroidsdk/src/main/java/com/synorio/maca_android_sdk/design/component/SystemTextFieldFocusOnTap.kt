/*
 * Wraps a FocusRequester as a tap callback taking an Offset; any tap position simply requests
 * focus for the field.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset

internal class SystemTextFieldFocusOnTap(
    private val focusRequester: FocusRequester,
) : (Offset) -> Unit {

    override fun invoke(p1: Offset) {
        focusRequester.requestFocus()
    }
}
