/*
 * Exposes the activity's view model store as a no-argument function, read from the activity on
 * each call.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity : ComponentActivity
) : () -> ViewModelStore {

    /**
     * The Activity's `ViewModelStore`.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
