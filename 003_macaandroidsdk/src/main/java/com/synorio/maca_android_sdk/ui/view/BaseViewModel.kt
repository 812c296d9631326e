package com.synorio.maca_android_sdk.ui.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
}
