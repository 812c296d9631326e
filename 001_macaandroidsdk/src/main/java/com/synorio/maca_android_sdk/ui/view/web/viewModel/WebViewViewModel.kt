/*
 * Runs a single relogin for a web screen through MindCafe.relogin, driving the inherited loading
 * and message state and firing a one-shot loginCompleted event on success.
 */
package com.synorio.maca_android_sdk.ui.view.web.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.sync.Mutex

class WebViewViewModel: BaseViewModel() {
    private val _loginCompleted = MutableLiveData<Event<Unit>>()
    val loginCompleted: LiveData<Event<Unit>> get() = _loginCompleted

    private val reloginMutex = Mutex()
    fun relogin(context: Context) {
        // tryLock does not wait: while one relogin is in flight, further calls return at once and
        // are dropped rather than queued.
        if (!reloginMutex.tryLock()) return
        _isLoading.value = true
        MindCafe.relogin(context) { result, errMsg ->
            _isLoading.value = false
            if (!result) { _msg.value = errMsg }
            else _loginCompleted.emit()
            // Unlocking inside the callback, after either outcome, lets the next relogin start.
            reloginMutex.unlock()
        }
    }
}
