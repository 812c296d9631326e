/*
 * Wraps a plain function as a LiveData Observer that passes each change on to it.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MyProductObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { function(t) }
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equality and hash follow the wrapped function, so two wrappers of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }
    override fun hashCode() = getFunctionDelegate().hashCode()
}
