package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    /**
     * Produces the owner for the `viewModels` delegate; its result is cast to [ViewModelStoreOwner].
     */
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: throws ClassCastException on first use if the producer yields something
        // that is not a ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
