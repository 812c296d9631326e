package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProducer(
    /**
     * Optional producer of [CreationExtras]; when absent or yielding nothing, the owner's
     * default extras are used, or [CreationExtras.Empty] if the owner has none.
     */
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    constructor(
        extrasProducer: (() -> CreationExtras)?,
        activity: ComponentActivity,
    ) : this(extrasProducer, lazyOf(activity))

    /**
     * An explicit extras producer wins; when it is null, the activity's default creation extras
     * are used.
     */
    override fun invoke(): CreationExtras {
        // An explicit extras producer wins; a null result from it still falls through to the
        // owner's defaults, then to Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
