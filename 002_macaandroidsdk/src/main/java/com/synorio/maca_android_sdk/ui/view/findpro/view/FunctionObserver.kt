package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer

/**
 * Lets a plain function be used as a LiveData observer.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = function(value)

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Kept consistent with equals so equal observers also hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
