/*
 * Acts as a no-argument function that returns a ViewModelProvider.Factory, choosing it each time
 * it is invoked from whatever owner the lazy delegate resolves to.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelFactoryProducer(
    /**
     * Provides the owner's default [ViewModelProvider.Factory], falling back to the fragment's.
     */
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value resolves the lazy owner on the first call rather than at
        // construction, and later calls reuse that same owner.
        return if (ownerDelegate.value is HasDefaultViewModelProviderFactory) {
            (ownerDelegate.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
