/*
 * Keeps each filter choice in its own LiveData field: boolean flags for gender, session method,
 * tier and best counselor, three lists of ticked codes, and a day plus a time offset. A screen
 * seeds the fields with initVariable or setVariable and feeds taps through the select and checkbox
 * methods. It loads each code list with requestCommonCodes and finishes with filterTypeResult,
 * which fires the result event matching the current type. The Event fields carry no data and are
 * fired through emit. The screen reads the chosen values from the other fields.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.CommonCode
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.request.CommonCodesRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProFilterRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProFilterRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the counselor and coach filter's selections while the filter screen or sheet is open.
 * Type 0 is the counselor filter (situations and symptoms), type 1 the coach filter (coaching
 * fields); the result is read back by the screen when counselorFilterResult or coachFilterResult
 * fires.
 */
class FindProFilterViewModel internal constructor(
    private val repository: FindProFilterRepository = FindProFilterRepositoryImpl(),
    eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
) : BaseViewModel() {

    /**
     * Taken straight from the repository, so it follows the partner's view control as that
     * changes; this model never sets it.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Holds -1 until setFilterIndex is called, which is outside the 0 to 7 section numbers that
     * selectiveRefreshFilter handles.
     */
    private val _filterIndex = MutableLiveData<Int>(-1)
    val filterIndex: LiveData<Int> get() = _filterIndex

    /**
     * Starts as 0, the counselor filter, so filterTypeResult fires the counselor result unless
     * setType changes it.
     */
    private val _type = MutableLiveData<Int>(0)
    val type: LiveData<Int> get() = _type

    private val _situations = MutableLiveData<List<CommonCode>>()
    val situations: LiveData<List<CommonCode>> get() = _situations

    private val _symptoms = MutableLiveData<List<CommonCode>>()
    val symptoms: LiveData<List<CommonCode>> get() = _symptoms

    private val _coaches = MutableLiveData<List<CommonCode>>()
    val coaches: LiveData<List<CommonCode>> get() = _coaches

    /**
     * Codes the user has ticked; select adds a code only when it is absent, so taps never
     * duplicate one.
     */
    private val _selectedSituation = MutableLiveData<ArrayList<String>>()
    val selectedSituation: LiveData<ArrayList<String>> get() = _selectedSituation

    private val _selectedSymptoms = MutableLiveData<ArrayList<String>>()
    val selectedSymptoms: LiveData<ArrayList<String>> get() = _selectedSymptoms

    private val _selectedCoaches = MutableLiveData<ArrayList<String>>()
    val selectedCoaches: LiveData<ArrayList<String>> get() = _selectedCoaches

    /**
     * These flags hold no value until initVariable or setVariable runs; toggle treats that missing
     * value as false.
     */
    private val _woman = MutableLiveData<Boolean>()
    val woman: LiveData<Boolean> get() = _woman

    private val _man = MutableLiveData<Boolean>()
    val man: LiveData<Boolean> get() = _man

    private val _chat = MutableLiveData<Boolean>()
    val chat: LiveData<Boolean> get() = _chat

    private val _voice = MutableLiveData<Boolean>()
    val voice: LiveData<Boolean> get() = _voice

    private val _video = MutableLiveData<Boolean>()
    val video: LiveData<Boolean> get() = _video

    private val _face = MutableLiveData<Boolean>()
    val face: LiveData<Boolean> get() = _face

    private val _group = MutableLiveData<Boolean>()
    val group: LiveData<Boolean> get() = _group

    private val _tier1 = MutableLiveData<Boolean>()
    val tier1: LiveData<Boolean> get() = _tier1

    private val _tier2 = MutableLiveData<Boolean>()
    val tier2: LiveData<Boolean> get() = _tier2

    private val _bestCounselor = MutableLiveData<Boolean>()
    val bestCounselor: LiveData<Boolean> get() = _bestCounselor

    /**
     * The sort is not chosen here; it is carried through from the state handed in.
     */
    private val _sortTypeEn = MutableLiveData<String?>()
    val sortTypeEn: LiveData<String?> get() = _sortTypeEn

    /**
     * Start of the chosen day in millis, and the chosen hour as an offset within the day.
     */
    private val _selectedDate = MutableLiveData<Long?>()
    val selectedDate: LiveData<Long?> get() = _selectedDate

    private val _selectedTime = MutableLiveData<Long?>()
    val selectedTime: LiveData<Long?> get() = _selectedTime

    private val _itemDialog = MutableLiveData<CommonCode?>()
    val itemDialog: LiveData<CommonCode?> get() = _itemDialog

    private val _refresh = MutableLiveData<Event<Unit>>()
    val refresh: LiveData<Event<Unit>> get() = _refresh

    private val _counselorFilterResult = MutableLiveData<Event<Unit>>()
    val counselorFilterResult: LiveData<Event<Unit>> get() = _counselorFilterResult

    private val _coachFilterResult = MutableLiveData<Event<Unit>>()
    val coachFilterResult: LiveData<Event<Unit>> get() = _coachFilterResult

    private val _showCounselorFilter = MutableLiveData<Event<Unit>>()
    val showCounselorFilter: LiveData<Event<Unit>> get() = _showCounselorFilter

    private val _showCoachFilter = MutableLiveData<Event<Unit>>()
    val showCoachFilter: LiveData<Event<Unit>> get() = _showCoachFilter

    fun setFilterIndex(index: Int) {
        _filterIndex.value = index
    }

    fun setType(type: Int) {
        _type.value = type
    }

    /**
     * Every flag off and every selection empty; the toggles below rely on the flags being set.
     */
    fun initVariable() {
        _woman.value = false
        _man.value = false
        _chat.value = false
        _voice.value = false
        _video.value = false
        _face.value = false
        _group.value = false
        _tier1.value = false
        _tier2.value = false
        _bestCounselor.value = false
        // Clears the sort too; refreshFilter saves the sort before this call and restores it
        // afterwards.
        _sortTypeEn.value = null
        _selectedDate.value = null
        _selectedTime.value = null
        _selectedSituation.value = ArrayList()
        _selectedSymptoms.value = ArrayList()
        _selectedCoaches.value = ArrayList()
    }

    /**
     * Takes over a filter state handed in by the list screen. A start time is split back into the
     * day (local midnight) and the offset within it.
     */
    fun setVariable(state: FindProFragment.FindProFilterState) {
        // A flag missing from the handed-in state means off.
        _woman.value = state.female ?: false
        _man.value = state.male ?: false
        _chat.value = state.chat ?: false
        _voice.value = state.voice ?: false
        _video.value = state.video ?: false
        _face.value = state.face ?: false
        _group.value = state.group ?: false
        _tier1.value = state.tier1 ?: false
        _tier2.value = state.tier2 ?: false
        _bestCounselor.value = state.bestCounselor ?: false
        _sortTypeEn.value = state.sortTypeEn
        // Copies the lists into new ArrayLists, so later select calls change this model's lists
        // and not the state object's.
        _selectedSituation.value = ArrayList(state.selectedSituations ?: emptyList())
        _selectedSymptoms.value = ArrayList(state.selectedSymptoms ?: emptyList())
        _selectedCoaches.value = ArrayList(state.selectedCoaches ?: emptyList())
        // Without a start time, the day and time keep whatever they held before; they are not
        // cleared.
        val from = state.etmsTimeFrom
        if (from != null) {
            // Calendar.getInstance uses the device's default time zone, so the day is local
            // midnight. Example: a start of 14:30 local gives that day's midnight and an offset of
            // 52,200,000 ms (14.5 hours).
            val day = java.util.Calendar.getInstance().apply {
                timeInMillis = from
                set(java.util.Calendar.HOUR_OF_DAY, 0)
                set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis
            _selectedDate.value = day
            _selectedTime.value = from - day
        }
    }

    /**
     * Tells the screen which set of sections to show: 0 counselor, anything else coach.
     */
    fun checkBottomSheetType(type: Int) {
        if (type == 0) _showCounselorFilter.emit() else _showCoachFilter.emit()
    }

    /**
     * Code group "001" fills situations, "002" symptoms and "003" coaching fields.
     */
    fun requestCommonCodes(codeGroup: String) {
        // The loading flag is cleared in all three callbacks, so it does not stay on after a
        // success, an error or a failure.
        _isLoading.value = true
        repository.requestCommonCodes(
            CommonCodesRequest(codeGroup = codeGroup),
            { response ->
                _isLoading.value = false
                // A null list leaves the current list as it is, and an unknown code group is
                // ignored.
                response.commonCodeList?.let {
                    when (codeGroup) {
                        "001" -> _situations.value = it
                        "002" -> _symptoms.value = it
                        "003" -> _coaches.value = it
                    }
                }
            },
            { error ->
                _isLoading.value = false
                // Both the error and the failure surface as the shared message: the error through
                // its message field, the failure as the text passed in.
                _msg.value = error.message
            },
            { message ->
                _isLoading.value = false
                _msg.value = message
            }
        )
    }

    fun selectSituation(code: String, isSelected: Boolean) = select(_selectedSituation, code, isSelected)

    fun selectSymptom(code: String, isSelected: Boolean) = select(_selectedSymptoms, code, isSelected)

    fun selectCoach(code: String, isSelected: Boolean) = select(_selectedCoaches, code, isSelected)

    /**
     * Changes the list object in place and then sets it again, so observers are notified even
     * though the reference is unchanged. Example: selecting "A" when the list is already ["A"]
     * adds nothing but still re-posts the list.
     */
    private fun select(selected: MutableLiveData<ArrayList<String>>, code: String, isSelected: Boolean) {
        val items = selected.value ?: ArrayList()
        // The check skips adding a code that is already present and skips removing one that is
        // absent.
        if (items.contains(code) != isSelected) {
            if (isSelected) items.add(code) else items.remove(code)
        }
        selected.value = items
    }

    fun femaleCheckBox() = toggle(_woman)
    fun maleCheckBox() = toggle(_man)
    fun chatCheckBox() = toggle(_chat)
    fun voiceCheckBox() = toggle(_voice)
    fun videoCheckBox() = toggle(_video)
    fun faceCheckBox() = toggle(_face)
    fun groupCheckBox() = toggle(_group)
    fun tier1CheckBox() = toggle(_tier1)
    fun tier2CheckBox() = toggle(_tier2)
    fun bestCounselorCheckBox() = toggle(_bestCounselor)

    private fun toggle(flag: MutableLiveData<Boolean>) {
        // A null flag counts as off, so the first toggle turns it on.
        flag.value = flag.value != true
    }

    /**
     * Nothing ties the day and the time together. Callers set them separately, with the time as an
     * offset within the day, as setVariable stores it.
     */
    fun setSelectedDate(date: Long?) {
        _selectedDate.value = date
    }

    fun setSelectedTime(time: Long?) {
        _selectedTime.value = time
    }

    /**
     * Shows the explanation of the symptom term that carries one.
     */
    fun showSomaticInfoDialog() {
        // Takes the first symptom whose codeSubValue is non-empty. With no symptoms loaded, or
        // none carrying one, it posts null.
        _itemDialog.value = _symptoms.value?.firstOrNull { !it.codeSubValue.isNullOrEmpty() }
    }

    fun refreshFilter() {
        // Everything but the sort returns to the initVariable defaults before the refresh signal
        // fires.
        val sortTypeEn = _sortTypeEn.value
        initVariable()
        _sortTypeEn.value = sortTypeEn
        _refresh.emit()
    }

    /**
     * Clears only the section at filterIndex (the FILTER_* constants of the filter sheet).
     */
    fun selectiveRefreshFilter(filterIndex: Int) {
        // An index outside 0 to 7 clears nothing but still fires refresh.
        when (filterIndex) {
            0 -> {
                _selectedDate.value = null
                _selectedTime.value = null
            }
            1 -> _selectedSituation.value = ArrayList()
            2 -> _selectedSymptoms.value = ArrayList()
            3 -> _selectedCoaches.value = ArrayList()
            4 -> {
                _chat.value = false
                _voice.value = false
                _video.value = false
                _face.value = false
                _group.value = false
            }
            5 -> {
                _woman.value = false
                _man.value = false
            }
            6 -> {
                _tier1.value = false
                _tier2.value = false
            }
            7 -> _bestCounselor.value = false
        }
        _refresh.emit()
    }

    fun filterTypeResult() {
        // Only type 0 gives the counselor result; any other value gives the coach result.
        if (_type.value == 0) _counselorFilterResult.emit() else _coachFilterResult.emit()
    }

}
