/*
 * Holds the form state for a phone-number screen (name, phone number, privacy-consent checkbox)
 * and syncs it with two repositories. `requestConsentInfo` and `updateConsentInfo` read and write
 * the privacy-consent flag. `requestAffiliationInfo` pre-fills the phone number from partner data.
 * The screen pushes user input through the setters and must call `setButtonEnabled` afterwards,
 * since nothing here recomputes `isButtonEnabled` on its own. Error text and the loading flag go
 * to `_msg` and `_isLoading`, which come from BaseViewModel.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.request.ConsentInfoItem
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.enums.CommonCodeGroup
import com.synorio.maca_android_sdk.ui.view.main.enums.ConsentInfoSource
import com.synorio.maca_android_sdk.ui.view.main.repository.PartnerCertificateRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.Extensions.matchPhoneNumber

class PhoneNumberViewModel(
    private val repository: PartnerCertificateRepository,
    private val privacyConsentRepository: PrivacyConsentRepository
) : BaseViewModel() {

    private val _userId = MutableLiveData<String>()
    val userId: LiveData<String>
        get() = _userId

    private val _partnerId = MutableLiveData<String>()
    val partnerId: LiveData<String>
        get() = _partnerId

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: LiveData<String>
        get() = _phoneNumber

    private val _name = MutableLiveData<String>()
    val name: LiveData<String>
        get() = _name

    private val _isCompleted = MutableLiveData<Event<Boolean>>()
    val isCompleted: LiveData<Event<Boolean>>
        get() = _isCompleted

    private val _isButtonEnabled = MutableLiveData<Boolean>()
    val isButtonEnabled: LiveData<Boolean>
        get() = _isButtonEnabled


    /**
     * Starts unchecked, so before consent info arrives the screen shows no consent and an update
     * would send false.
     */
    private val _isCheckedPrivacy = MutableLiveData(false)
    val isCheckedPrivacy: LiveData<Boolean>
        get() = _isCheckedPrivacy

    // 요청
    fun updateConsentInfo( source: ConsentInfoSource ) {
        // Sends only the privacy-consent entry; a null checkbox value counts as unchecked. All
        // outcomes are ignored, so a failed update leaves the local state as it is.
        privacyConsentRepository.requestUpdateConsentInfo(
            source = source.source,
            consentInfoList = listOf(
                ConsentInfoItem(
                    codeGroup = CommonCodeGroup.PRIVACY_CONSENT.id,
                    isChecked = isCheckedPrivacy.value == true
                )
            ),
            onSuccess = {},
            notSuccess = {},
            onFailure = {}
        )
    }

    fun requestConsentInfo(info: ConsentInfoSource){
        privacyConsentRepository.requestConsentInfo(
            source = info.source,
            onSuccess = {
                if(it.errors.isNullOrEmpty().not()) {
                    // Only the first error message is shown, and the local checkbox state is left
                    // unchanged.
                    _msg.value = it.errors?.get(0)?.message
                } else {
                    it.consentInfoList?.let {
                        // Each matching entry overwrites the flag, so if the list holds duplicates
                        // the last one wins; a null `isChecked` reads as false.
                        for(consent in it) {
                            if(consent.codeGroup == CommonCodeGroup.PRIVACY_CONSENT.id) {
                                _isCheckedPrivacy.value = consent.isChecked == true
                            }
                        }
                    }
                }
            },
            notSuccess = { },
            onFailure = { }
        )
    }

    fun requestAffiliationInfo(){
        // Both ids must be set before calling, though only partnerId is passed and the email is
        // sent as null.
        if(partnerId.value.isNullOrEmpty() || userId.value.isNullOrEmpty()){
            return
        }
        repository.requestAffiliationInfo(
            partnerId = partnerId.value!!,
            isProgressing = true,
            email = null,
            onSuccess = {
                if(it.errors.isNullOrEmpty()) {
                    // Overwrites whatever the user has typed; a missing phone number becomes an
                    // empty string, not null.
                    _phoneNumber.value = it.result?.metaBasicInfo?.phoneNumber ?: ""
                }
                else {
                    _msg.value = it.errors!![0].message
                }
                _isLoading.value = false
            },
            notSuccess = { _isLoading.value = false },
            onFailure = { _isLoading.value = false }
        )
    }

    fun setPhoneNumber(input: String) {
        _phoneNumber.value = input
    }


    fun setName(input: String) {
        _name.value = input
    }

    /**
     * Accepts null, which leaves `requestAffiliationInfo` returning early.
     */
    fun setUserId(id: String?) {
        _userId.value = id
    }

    fun setPartnerId(id: String?) {
        _partnerId.value = id
    }

    fun setCheckedPrivacy(checked: Boolean) {
        _isCheckedPrivacy.value = checked
    }
    fun setButtonEnabled() {
        // Example: name "A" with a phone number that fails `matchPhoneNumber` gives false; a null
        // phone number also gives false, since `null == true` is false.
        _isButtonEnabled.value = name.value.isNullOrEmpty().not() && phoneNumber.value?.matchPhoneNumber() == true
    }
}
