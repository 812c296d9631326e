/*
 * Returns the activity's default view model factory whenever it is invoked.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val owner: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
