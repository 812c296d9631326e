/*
 * An index listener that does nothing with the index it receives.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

internal object NoOpIndexListener : (Int) -> Unit {
    override fun invoke(index: Int) {}
}
