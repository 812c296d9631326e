/*
 * Wraps a function as a LiveData Observer that passes each changed value to it, with equality and
 * hashing based on that function, so two adapters wrapping the same function compare equal.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SelectReservationProductFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any other object must be both an Observer and a FunctionAdapter to match.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
