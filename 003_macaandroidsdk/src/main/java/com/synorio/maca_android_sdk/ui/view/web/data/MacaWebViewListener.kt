/*
 * Defines a single no-argument callback that implementers receive as isOverScroll.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

interface MacaWebViewListener {
    fun isOverScroll()
}
