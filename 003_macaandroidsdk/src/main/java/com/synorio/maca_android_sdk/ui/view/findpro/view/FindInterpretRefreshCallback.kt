/*
 * Callback entry point that only delegates to the fragment's list refresh.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

internal fun FindInterpretFragment.refreshInterpretListCallback() {
    refreshInterpretList()
}
