/*
 * Adapts a plain function into a LiveData Observer that passes each value on unchanged. Equality
 * and hashing are based on the wrapped function, so two wrappers of the same lambda compare equal.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("DEPRECATION")
internal class MacaInterpretProfileActivityFunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so that wrappers which compare equal also hash alike.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
