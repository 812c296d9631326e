/*
 * Holds the fields of a phone-number form (user id, partner id, name and phone number) and
 * prefills the phone number from the partner's affiliation info. requestAffiliationInfo does
 * nothing until both ids are set. A response without errors stores the returned phone number, or
 * an empty string when it has none; a response with errors posts its first error message instead.
 * The button flag is recomputed only when setButtonEnabled is called, so callers must call it
 * after changing inputs.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.PartnerCertificateRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.Extensions

class PhoneNumberViewModel(
    private val repository: PartnerCertificateRepository
) : BaseViewModel() {
    private val _userId = MutableLiveData<String>()
    private val _partnerId = MutableLiveData<String>()
    private val _phoneNumber = MutableLiveData<String>()
    private val _name = MutableLiveData<String>()
    private val _isCompleted = MutableLiveData<Event<Boolean>>()
    private val _isButtonEnabled = MutableLiveData<Boolean>()

    val userId: LiveData<String> = _userId
    val partnerId: LiveData<String> = _partnerId
    val phoneNumber: LiveData<String> = _phoneNumber
    val name: LiveData<String> = _name
    val isCompleted: LiveData<Event<Boolean>> = _isCompleted

    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    fun requestAffiliationInfo() {
        val partnerId = partnerId.value
        val userId = userId.value

        // Returns before any loading flag is touched, so an unset id leaves _isLoading as it was.
        if (partnerId.isNullOrEmpty() || userId.isNullOrEmpty()) return

        repository.requestAffiliationInfo(
            partnerId,
            true,
            null,
            {
                if (!it.errors.isNullOrEmpty()) {
                    // 오류처리
                    _msg.value = it.errors?.get(0)?.message
                } else {
                    // 성공처리
                    val phoneNumber = it.result?.metaBasicInfo?.phoneNumber ?: ""
                    _phoneNumber.value = phoneNumber
                }
                // All three callbacks clear _isLoading. The second and third do nothing else, so
                // those outcomes show no message and keep the current phone number.
                _isLoading.value = false
            },
            {
                _isLoading.value = false
            },
            {
                _isLoading.value = false
            }
        )
    }

    fun setPhoneNumber(input: String) {
        _phoneNumber.value = input
    }

    fun setName(input: String) {
        _name.value = input
    }

    fun setUserId(id: String?) {
        _userId.value = id
    }

    fun setPartnerId(id: String?) {
        _partnerId.value = id
    }

    fun setButtonEnabled() {
        // A null phone number makes the let produce null, and null == true is false. So the button
        // turns on only when the name is non-empty and the number is present and passes
        // Extensions.matchPhoneNumber.
        _isButtonEnabled.value = !name.value.isNullOrEmpty() && phoneNumber.value?.let { Extensions.matchPhoneNumber(it) } == true
    }
}
