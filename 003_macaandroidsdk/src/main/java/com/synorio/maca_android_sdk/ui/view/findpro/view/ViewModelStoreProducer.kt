package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read when invoked, tying view models to this activity's lifetime.
     */
    override fun invoke() = activity.viewModelStore
}
