package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Lets a plain function be used as a LiveData observer.
 * Equality and hash follow the wrapped function, so two observers built from the same lambda count
 * as one observer when removing.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        val isEqual =
            if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }

        return isEqual
    }

    /**
     * Kept consistent with equals so equal observers also hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
