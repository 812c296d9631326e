/*
 * Holds the values shown on a payment-complete screen, each written by the caller through its own
 * setter and exposed read-only as LiveData. No method here calls the repository or transforms a
 * value, so every value reaches observers exactly as set, including null from the nullable
 * setters. Because the setters assign LiveData.value directly, they must be called on the main
 * thread.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepository

internal class PaymentCompleteViewModel(private val repository: PaymentCompleteRepository) :
    BaseViewModel() {
    private val _title = MutableLiveData<String>()
    val title: LiveData<String> = _title

    private val _text = MutableLiveData<String>()
    val text: LiveData<String> = _text

    private val _saleTemplateName = MutableLiveData<String>()
    val saleTemplateName: LiveData<String> = _saleTemplateName

    /**
     * Kept as a String, so the amount is shown as given and never parsed or formatted here.
     */
    private val _amountPaid = MutableLiveData<String>()
    val amountPaid: LiveData<String> = _amountPaid

    private val _paymentMethod = MutableLiveData<String>()
    val paymentMethod: LiveData<String> = _paymentMethod

    private val _counsellingLinkId = MutableLiveData<String>()
    val counsellingLinkId: LiveData<String> = _counsellingLinkId

    /**
     * setIsInstant takes a non-null Boolean, so once set this value cannot go back to null.
     */
    private val _isInstant = MutableLiveData<Boolean>()
    val isInstant: LiveData<Boolean> = _isInstant

    private val _flagType = MutableLiveData<Int>()
    val flagType: LiveData<Int> = _flagType

    /**
     * timeFrom and timeTo are stored separately as given, and nothing here compares them.
     */
    private val _timeFrom = MutableLiveData<Long>()
    val timeFrom: LiveData<Long> = _timeFrom

    private val _timeTo = MutableLiveData<Long>()
    val timeTo: LiveData<Long> = _timeTo

    fun setTitle(title: String?) {
        _title.value = title
    }

    fun setText(text: String?) {
        _text.value = text
    }

    fun setSaleTemplateName(saleTemplateName: String?) {
        _saleTemplateName.value = saleTemplateName
    }

    fun setAmountPaid(amountPaid: String?) {
        _amountPaid.value = amountPaid
    }

    fun setPaymentMethod(paymentMethod: String?) {
        _paymentMethod.value = paymentMethod
    }

    fun setCounsellingLinkId(counsellingLinkId: String?) {
        _counsellingLinkId.value = counsellingLinkId
    }

    fun setIsInstant(isInstant: Boolean) {
        _isInstant.value = isInstant
    }

    fun setFlagType(flagType: Int?) {
        _flagType.value = flagType
    }

    fun setTimeFrom(timeFrom: Long?) {
        _timeFrom.value = timeFrom
    }

    fun setTimeTo(timeTo: Long?) {
        _timeTo.value = timeTo
    }
}
