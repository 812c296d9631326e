/*
 * Returns the activity's default ViewModel factory each time it is invoked, for places that expect
 * a factory-producing function.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MacaChatRoomViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
