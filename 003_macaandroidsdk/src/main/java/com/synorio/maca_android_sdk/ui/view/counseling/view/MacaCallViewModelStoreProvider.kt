/*
 * Returns the activity's ViewModelStore on each call, so ViewModels kept there share the
 * activity's store.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MacaCallViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
