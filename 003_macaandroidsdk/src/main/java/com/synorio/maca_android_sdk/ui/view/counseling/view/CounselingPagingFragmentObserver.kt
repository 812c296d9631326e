/*
 * Wraps a plain function as a LiveData observer and forwards each changed value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around one function count as the same
 * observer.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 *
 *
 * 相談履歴画面用のオブザーバー
 *
 */
internal class CounselingPagingFragmentObserver(private val function: (Any) -> Unit) :
    Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // 同じ関数を委譲先に持つオブザーバー同士を等価とみなす
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
