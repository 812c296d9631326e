/*
 * Holds the details of a completed payment as twelve separate nullable LiveData values. Each value
 * is written only through its own setter and read through a read-only LiveData view. A value that
 * was never set reads as null, and its observers are not called until a setter runs. The setters
 * do not depend on one another, so they can be called in any order.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepository

class PaymentCompleteViewModel(
    private val repository: PaymentCompleteRepository
) : BaseViewModel() {

    /**
     * The mutable backing fields stay private. Code outside this class can only observe them and
     * must go through the setters to change them.
     */
    private val _title = MutableLiveData<String?>()
    private val _text = MutableLiveData<String?>()
    private val _saleTemplateName = MutableLiveData<String?>()
    private val _amountPaid = MutableLiveData<String?>()
    private val _paymentMethod = MutableLiveData<String?>()
    private val _counsellingLinkId = MutableLiveData<String?>()
    private val _isInstant = MutableLiveData<Boolean?>()
    private val _flagType = MutableLiveData<Int?>()
    private val _timeFrom = MutableLiveData<Long?>()
    private val _timeTo = MutableLiveData<Long?>()
    private val _sellerId = MutableLiveData<String?>()
    private val _saleTemplateId = MutableLiveData<String?>()

    /**
     * Each getter returns the same backing object typed as LiveData, which hides setValue from
     * observers.
     */
    val title: LiveData<String?> get() = _title
    val text: LiveData<String?> get() = _text
    val saleTemplateName: LiveData<String?> get() = _saleTemplateName
    val amountPaid: LiveData<String?> get() = _amountPaid
    val paymentMethod: LiveData<String?> get() = _paymentMethod
    val counsellingLinkId: LiveData<String?> get() = _counsellingLinkId
    val isInstant: LiveData<Boolean?> get() = _isInstant
    val flagType: LiveData<Int?> get() = _flagType
    val timeFrom: LiveData<Long?> get() = _timeFrom
    val timeTo: LiveData<Long?> get() = _timeTo
    val sellerId: LiveData<String?> get() = _sellerId
    val saleTemplateId: LiveData<String?> get() = _saleTemplateId

    /**
     * Each setter assigns value, which LiveData allows only on the main thread. Each new value
     * replaces the previous one for all current observers.
     */
    fun setTitle(title: String?) { _title.value = title }
    fun setText(text: String?) { _text.value = text }
    fun setSaleTemplateName(saleTemplateName: String?) { _saleTemplateName.value = saleTemplateName }
    fun setAmountPaid(amountPaid: String?) { _amountPaid.value = amountPaid }
    fun setPaymentMethod(paymentMethod: String?) { _paymentMethod.value = paymentMethod }
    fun setCounsellingLinkId(counsellingLinkId: String?) { _counsellingLinkId.value = counsellingLinkId }
    /**
     * setIsInstant takes a non-null Boolean, so unlike the other setters it cannot put its field
     * back to null, even though the LiveData type allows null.
     */
    fun setIsInstant(isInstant: Boolean) { _isInstant.value = isInstant }
    fun setFlagType(flagType: Int?) { _flagType.value = flagType }
    fun setTimeFrom(timeFrom: Long?) { _timeFrom.value = timeFrom }
    fun setTimeTo(timeTo: Long?) { _timeTo.value = timeTo }
    fun setSellerId(sellerId: String?) { _sellerId.value = sellerId }
    fun setSaleTemplateId(saleTemplateId: String?) { _saleTemplateId.value = saleTemplateId }
}
