/*
 * Holds a group search filter screen's state as LiveData: four on/off options, lists of selected
 * subject and type codes, and the subject and type code lists loaded from the repository.
 * initVariable or setVariable must run first. The toggle methods dereference the booleans with !!,
 * and the selection methods do nothing while the lists are null. Resets and the apply action are
 * published as one-shot Event values through refresh and filterResult.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.CommonCode
import com.synorio.maca_android_sdk.request.CommonCodesRequest
import com.synorio.maca_android_sdk.response.CommonCodesResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindGroupFilterRepository
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

class FindGroupFilterViewModel(
    private val repository: FindGroupFilterRepository
) : BaseViewModel() {

    /**
     * Starts at -1 until setFilterIndex is called.
     */
    private val _filterIndex = MutableLiveData<Int>(-1)
    val filterIndex: LiveData<Int>
        get() = _filterIndex

    private val _selectedSubject = MutableLiveData<ArrayList<String>>()
    val selectedSubject: LiveData<ArrayList<String>>
        get() = _selectedSubject

    private val _subjects = MutableLiveData<List<CommonCode>>()
    val subjects: LiveData<List<CommonCode>>
        get() = _subjects

    private val _selectedType = MutableLiveData<ArrayList<String>>()
    val selectedType: LiveData<ArrayList<String>>
        get() = _selectedType

    private val _types = MutableLiveData<List<CommonCode>>()
    val types: LiveData<List<CommonCode>>
        get() = _types

    private val _online = MutableLiveData<Boolean>()
    val online: LiveData<Boolean>
        get() = _online

    private val _offline = MutableLiveData<Boolean>()
    val offline: LiveData<Boolean>
        get() = _offline

    private val _singleSession = MutableLiveData<Boolean>()
    val singleSession: LiveData<Boolean>
        get() = _singleSession

    private val _multiSession = MutableLiveData<Boolean>()
    val multiSession: LiveData<Boolean>
        get() = _multiSession

    private val _refresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>>
        get() = _refresh

    private val _filterResult = MutableLiveData<Event<Unit>>()
    val filterResult: LiveData<Event<Unit>>
        get() = _filterResult

    fun initVariable() {
        _online.value = false
        _offline.value = false
        _singleSession.value = false
        _multiSession.value = false
        _selectedSubject.value = ArrayList()
        _selectedType.value = ArrayList()
    }

    /**
     * Restores a saved filter state; any null field becomes false or an empty list, so the toggles
     * can run afterwards.
     */
    fun setVariable(state: FindProFragment.FindGroupFilterState) {
        _online.value = state.online ?: false
        _offline.value = state.offline ?: false
        _singleSession.value = state.singleSession ?: false
        _multiSession.value = state.multiSession ?: false
        _selectedSubject.value = state.selectedSubjects ?: ArrayList()
        _selectedType.value = state.selectedTypes ?: ArrayList()
    }

    fun requestCommonCodes(codeGroup: String) {
        // The loading flag is cleared when the request completes, whether or not it succeeds.
        _isLoading.value = true
        // Only the notSuccess callback publishes a message, taken from the error response;
        // onFailure just clears loading.
        repository.requestCommonCodes(
            CommonCodesRequest(codeGroup = codeGroup),
            onSuccess = { response: CommonCodesResponse ->
                _isLoading.value = false
                response.commonCodeList?.let {
                    // The code group chooses the target list, compared ignoring case: "006" fills
                    // subjects and "007" fills types. Any other group, or a null list, leaves both
                    // unchanged.
                    when {
                        codeGroup.equals("006", true) -> setSubjectList(it)
                        codeGroup.equals("007", true) -> setTypeList(it)
                        else -> {}
                    }
                }
            },
            notSuccess = { error: ErrorResponse ->
                _isLoading.value = false
                _msg.value = error.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Edits the held list in place, so the LiveData keeps the same instance and dispatches no new
     * value. The contains check stops a code being added twice or an absent one being removed.
     */
    fun setSubjectFilterItemSelection(code: String, isSelected: Boolean) {
        val items = _selectedSubject.value ?: return
        if (items.contains(code) != isSelected) {
            if (isSelected) items.add(code) else items.remove(code)
        }
    }

    /**
     * Same rule as for subjects, applied to the type code list.
     */
    fun setTypeFilterItemSelection(code: String, isSelected: Boolean) {
        val items = _selectedType.value ?: return
        if (items.contains(code) != isSelected) {
            if (isSelected) items.add(code) else items.remove(code)
        }
    }

    /**
     * Flips the value; throws if neither initVariable nor setVariable has set it yet.
     */
    fun onlineCheckBox() {
        _online.value = _online.value!!.not()
    }

    fun offlineCheckBox() {
        _offline.value = _offline.value!!.not()
    }

    fun singleSessionCheckBox() {
        _singleSession.value = _singleSession.value!!.not()
    }

    fun multiSessionCheckBox() {
        _multiSession.value = _multiSession.value!!.not()
    }

    fun setFilterIndex(index: Int) {
        _filterIndex.value = index
    }

    /**
     * Clears every option. The code lists are emptied in place rather than replaced, so refresh is
     * emitted as the signal that they changed.
     */
    fun refreshFilter() {
        _online.value = false
        _offline.value = false
        _singleSession.value = false
        _multiSession.value = false
        _selectedSubject.value?.clear()
        _selectedType.value?.clear()
        _refresh.emit()
    }

    /**
     * Resets one filter group by index: 0 subjects, 1 types, 2 online and offline, 3 single and
     * multi session. Only 0 and 1 emit refresh, because they change lists in place while the
     * others set new Boolean values. Other indices do nothing.
     */
    fun selectiveRefreshFilter(filterIndex: Int) {
        when(filterIndex) {
            0 -> {
                _selectedSubject.value?.clear()
                _refresh.emit()
            }
            1 -> {
                _selectedType.value?.clear()
                _refresh.emit()
            }
            2 -> {
                _online.value = false
                _offline.value = false
            }
            3 -> {
                _singleSession.value = false
                _multiSession.value = false
            }
        }
    }

    /**
     * Emits a one-shot event for the screen to act on the current selections.
     */
    fun filterResult() {
        _filterResult.emit()
    }

    private fun setSubjectList(situations: List<CommonCode>) {
        _subjects.value = situations
    }

    private fun setTypeList(symptoms: List<CommonCode>) {
        _types.value = symptoms
    }
}
