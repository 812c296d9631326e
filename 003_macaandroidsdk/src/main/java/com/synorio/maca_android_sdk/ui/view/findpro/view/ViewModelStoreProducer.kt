package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProducer(
    /**
     * Lazily resolved owner whose [ViewModelStore] is returned.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    constructor(
        activity: ComponentActivity,
    ) : this(lazyOf(activity))

    /**
     * The store is read when invoked, tying view models to this activity's lifetime.
     * Reading the lazy value here resolves the owner on first call, not at construction.
     */
    override fun invoke() = ownerDelegate.value.viewModelStore
}
