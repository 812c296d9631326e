/*
 * Adapts a function into a lifecycle Observer that passes each changed value straight to that
 * function.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// ChatRoom 관찰자
class MacaChatRoomObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another object is equal only if it is also an Observer and FunctionAdapter with an equal
     * delegate; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
