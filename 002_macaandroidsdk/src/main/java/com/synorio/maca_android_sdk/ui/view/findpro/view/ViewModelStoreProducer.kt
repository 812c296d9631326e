/*
 * Returns the activity's own view model store on each call, so view models are kept in that
 * activity's store.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
