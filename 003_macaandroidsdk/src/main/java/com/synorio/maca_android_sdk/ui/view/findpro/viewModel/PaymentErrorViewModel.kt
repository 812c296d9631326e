/*
 * Holds three nullable strings (title, text and status) in private MutableLiveData fields. They
 * are exposed as read-only LiveData and assigned on the main thread through one setter each.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentErrorRepository

class PaymentErrorViewModel(
    private val repository: PaymentErrorRepository
) : BaseViewModel() {

    private val _title = MutableLiveData<String?>()
    private val _text = MutableLiveData<String?>()
    private val _status = MutableLiveData<String?>()

    val title: LiveData<String?> get() = _title
    val text: LiveData<String?> get() = _text
    val status: LiveData<String?> get() = _status

    fun setTitle(title: String?) { _title.value = title }
    fun setText(text: String?) { _text.value = text }
    /**
     * setsStatus is the only writer of status. Its parameter is named text, but the value goes
     * into _status, not _text.
     */
    fun setsStatus(text: String?) { _status.value = text }
}
