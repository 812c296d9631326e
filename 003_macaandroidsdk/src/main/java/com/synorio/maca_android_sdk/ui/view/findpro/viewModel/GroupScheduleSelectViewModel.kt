/*
 * Holds the state of a group schedule selection screen and runs three repository requests, each
 * reading its input from LiveData at call time. The schedule list is loaded for the group sale
 * template id. Once a schedule is selected, the group profile and a purchasability check are
 * requested for that schedule's sale template id. Each request turns the loading flag on, turns it
 * off in every callback, and posts a failure response's message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.SaleTemplateGroup
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.request.CheckPurchasableGroupRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupScheduleSelectRepository

/**
 * Group Schedule select View viewModel
 */
class GroupScheduleSelectViewModel (
    private val repository: GroupScheduleSelectRepository
) : BaseViewModel() {

    private val _groupSaleTemplateId = MutableLiveData<String>()
    val groupSaleTemplateId : LiveData<String> get() = _groupSaleTemplateId
    private val _scheduleList = MutableLiveData<MutableList<Schedule>>()
    val scheduleList : LiveData<MutableList<Schedule>> get() = _scheduleList
    private val _selectedSchedule = MutableLiveData<Schedule>()
    val selectedSchedule : LiveData<Schedule> get() = _selectedSchedule
    private val _saleTemplateGroup = MutableLiveData<SaleTemplateGroup>()
    val saleTemplateGroup : LiveData<SaleTemplateGroup> get() = _saleTemplateGroup
    private val _checkPurchasableGroupResult = MutableLiveData<Boolean>()
    val checkPurchasableGroupResult : LiveData<Boolean> get() = _checkPurchasableGroupResult

    fun setGroupSaleTemplateId(groupSaleTemplateId: String) {
        _groupSaleTemplateId.value = groupSaleTemplateId
    }

    /**
     * requestGroupProfile and requestCheckPurchasableGroup read this selection, and with no
     * selection set they send a null id.
     */
    fun setSelectedSchedule(schedule: Schedule?) {
        _selectedSchedule.value = schedule
    }

    fun requestGetGroupScheduleList() {
        _isLoading.value = true
        // setGroupSaleTemplateId must run before this call, because its value is read here.
        repository.requestGetGroupScheduleList(groupSaleTemplateId.value, {
                response ->
            _scheduleList.value = response.scheduleList?.toMutableList()
            _isLoading.value = false
        }, {
                response ->
            _isLoading.value = false
            _msg.value = response.message
        }, {
            _isLoading.value = false
        })
    }

    fun requestGroupProfile() {
        _isLoading.value = true
        val saleTemplateId = selectedSchedule.value?.saleTemplateId
        repository.requestGroupProfile(saleTemplateId, { response ->
            // グループが取得できた場合は保存
            if (response.saleTemplateGroup != null) {
                _saleTemplateGroup.value = response.saleTemplateGroup
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            _msg.value = response.message
        }, {
            // TODO request error
            _isLoading.value = false
        })
    }

    fun requestCheckPurchasableGroup() {
        _isLoading.value = true
        val saleTemplateId = selectedSchedule.value?.saleTemplateId
        repository.requestCheckPurchasableGroup(CheckPurchasableGroupRequest(saleTemplateId), { response ->
            _checkPurchasableGroupResult.value = response.result
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            _msg.value = response.message
        }, {
            _isLoading.value = false
        })
    }
}
