package com.synorio.maca_android_sdk.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse

/**
 * Base of the SDK's view models: a loading flag and a message for the screen to show, each
 * written by the subclass through the mutable field and read by the screen through the LiveData.
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    @JvmField
    val _msg = MutableLiveData<String>()
    val msg: LiveData<String> get() = _msg

    fun get_isLoading(): MutableLiveData<Boolean> = _isLoading

    fun get_msg(): MutableLiveData<String> = _msg

    /** The logged-in user (GET /api/sdk/me), through the shared queue of "me" calls. */
    fun requestMe(
        token: String?,
        strict: Boolean?,
        onSuccess: (MeResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit
    ) {
        RetrofitCallback.meQueue.enqueue(
            ServiceClient.createService(ApiInterface::class.java).me(token, strict),
            object : RetrofitCallback<MeResponse>(onSuccess, onFailure, notSuccess) {}
        )
    }
}
