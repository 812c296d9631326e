/*
 * Loads the interpret counselling list through FindProAllRepository and publishes it with the
 * shared loading flag and messages, while passing view-control state straight through from
 * EapViewControlRepository. requestInterpretList fills interpretList, and interpretListClear only
 * signals observers without touching the stored list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.InterpretCounsellingsResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProAllRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow

internal class FindInterpretViewModel(
    private val repository: FindProAllRepository = FindProAllRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Exposes the repository's own StateFlow, so every change there reaches collectors of this
     * property.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    private val _type = MutableLiveData<Int>()
    val type: LiveData<Int> get() = _type

    private val _interpretList = MutableLiveData<List<InterpretCounselling>>()
    val interpretList: LiveData<List<InterpretCounselling>> get() = _interpretList

    private val _clear = MutableLiveData<Event<Unit>>()
    val clear: LiveData<Event<Unit>> get() = _clear

    private var _isMoveToFindingMyselfPremium = MutableLiveData<Boolean>()
    val isMoveToFindingMyselfPremium: LiveData<Boolean> get() = _isMoveToFindingMyselfPremium

    /**
     * Each of the three callbacks ends by clearing isLoading; success replaces interpretList with
     * the response's psytestInterpretList and failure puts its message into msg.
     */
    fun requestInterpretList() {
        _isLoading.value = true
        repository.interpretCounsellingList(
            {
                _interpretList.value = it.psytestInterpretList
                _isLoading.value = false
            },
            {
                _msg.value = it.message
                _isLoading.value = false
            },
            {
                _isLoading.value = false
            }
        )
    }

    /**
     * Only emits on clear; interpretList keeps its current value until the next successful
     * request.
     */
    fun interpretListClear() {
        _clear.emit()
    }
}
