/*
 * Closed set of navigation requests: Event and Call carry a string, the rest are data-less
 * singletons.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

sealed interface NavigateAction {
    data class Event(val link: String) : NavigateAction

    data object Gps : NavigateAction

    data object GpsSetting : NavigateAction

    data class Call(val number: String) : NavigateAction

    data object Email : NavigateAction
}
