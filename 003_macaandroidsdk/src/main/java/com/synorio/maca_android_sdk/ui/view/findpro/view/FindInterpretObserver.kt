/*
 * Wraps a lambda as a LiveData Observer, forwarding each emitted value, null included.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.Observer

internal class FindInterpretObserver<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }
}
