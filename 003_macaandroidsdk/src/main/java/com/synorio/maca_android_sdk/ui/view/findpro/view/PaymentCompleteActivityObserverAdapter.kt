/*
 * Wraps a plain Kotlin function so it can be registered as a LiveData Observer, passing each
 * changed value straight to that function.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 関数をObserverとして扱うラッパー。
 *
 * * メソッド onChanged が呼ばれた場合は、関数を呼び出します。
 * * 等価性チェックとハッシュ値は、元の関数に委譲します。
 */
internal class PaymentCompleteActivityObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters count as equal when the other object is both an Observer and a FunctionAdapter
     * wrapping an equal function, and hashCode follows the same function, so adapters built from
     * one function compare and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return other is Observer<*> &&
                other is FunctionAdapter &&
                thisFunction == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
