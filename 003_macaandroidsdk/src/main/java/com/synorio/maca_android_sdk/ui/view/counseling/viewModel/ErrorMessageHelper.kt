/*
 * Copies an error response's message into a LiveData that the caller supplies.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.response.ErrorResponse

object ErrorMessageHelper {
    /**
     * Assigns value directly, so callers must be on the main thread.
     */
    @JvmStatic
    fun postMessage(response: ErrorResponse, data: MutableLiveData<String>) {
        // A null message posts an empty string.
        data.value = response.message.orEmpty()
    }

}
