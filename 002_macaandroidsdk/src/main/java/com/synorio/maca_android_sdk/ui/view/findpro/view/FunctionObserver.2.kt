package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Equality and hash follow the wrapped function, so two observers built from the same lambda count
 * as one observer when removing.
 */
internal class FunctionObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        val isEqual =
            if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }

        return isEqual
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
