/*
 * Wraps an activity as a no-argument function that returns its default ViewModel factory when
 * called.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProviderFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each call rather than stored in advance.
        return activity.defaultViewModelProviderFactory
    }
}
