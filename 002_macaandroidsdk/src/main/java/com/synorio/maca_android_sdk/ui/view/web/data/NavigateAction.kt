package com.synorio.maca_android_sdk.ui.view.web.data

// Actions the web bridge asks the host to perform.
sealed interface NavigateAction {
    data object Gps : NavigateAction
    data object GpsSetting : NavigateAction
    /**
     * Number may be empty when the page omitted it.
     */
    data class Call(val number: String) : NavigateAction
}
