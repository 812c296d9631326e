/*
 * Holds the filter selections for three search tabs (counselor, coach and group) as private
 * MutableLiveData exposed read-only, and passes the partner view-control StateFlow through from
 * EapViewControlRepository. A screen writes a whole tab at once with a set* method from a
 * FindProFilterState or FindGroupFilterState, and reads it back as a new state object with the
 * matching get* method, so a tab's state round-trips through those two calls. The initialize*
 * methods reset flags to false, sort and time values to null, and empty the selection lists in
 * place. Every write goes through LiveData.setValue, so all setters and initializers must run on
 * the main thread.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.FindProRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * The defaults supply FindProRepositoryImpl and the EapViewControlRepository object, so the view
 * model can be built with no arguments. The internal constructor keeps code outside this module
 * from passing in other repositories.
 */
class FindProViewModel internal constructor(
    private val repository: FindProRepository = FindProRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * This is the repository's own StateFlow instance, so it reflects whatever the repository
     * emits; this class only reads it.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    // Counselor 탭 상태
    private val _counselorSelectedSituation = MutableLiveData<ArrayList<String>>(arrayListOf())
    /**
     * The lists start as empty ArrayLists, but each Boolean?, String? and Long? below starts with
     * a null value until an initialize* or set* call. On a fresh instance, observers and the get*
     * methods therefore see null rather than false.
     */
    private val _counselorSelectedSymptoms = MutableLiveData<ArrayList<String>>(arrayListOf())
    private val _counselorMale = MutableLiveData<Boolean?>()
    private val _counselorFemale = MutableLiveData<Boolean?>()
    private val _counselorChat = MutableLiveData<Boolean?>()
    private val _counselorVoice = MutableLiveData<Boolean?>()
    private val _counselorVideo = MutableLiveData<Boolean?>()
    private val _counselorFace = MutableLiveData<Boolean?>()
    private val _counselorGroup = MutableLiveData<Boolean?>()
    private val _counselorTier1 = MutableLiveData<Boolean?>()
    private val _counselorTier2 = MutableLiveData<Boolean?>()
    private val _counselorBestCounselor = MutableLiveData<Boolean?>()
    private val _counselorSortTypeEn = MutableLiveData<String?>()
    private val _counselorEtmsTimeFrom = MutableLiveData<Long?>()
    /**
     * This is a nullable slot for a counselor state kept on the view model. Nothing in this class
     * fills or clears it, and initializeFilter leaves it as it is, so callers decide its lifetime.
     */
    var pendingCounselorChanges: FindProFragment.FindProFilterState? = null

    // Coach 공통
    private val _coachSelectedCoaches = MutableLiveData<ArrayList<String>>(arrayListOf())
    private val _coachCoachesSize = MutableLiveData<Int?>()
    private val _coachMale = MutableLiveData<Boolean?>()
    private val _coachFemale = MutableLiveData<Boolean?>()
    private val _coachChat = MutableLiveData<Boolean?>()
    private val _coachVoice = MutableLiveData<Boolean?>()
    private val _coachVideo = MutableLiveData<Boolean?>()
    private val _coachFace = MutableLiveData<Boolean?>()
    private val _coachGroup = MutableLiveData<Boolean?>()
    private val _coachTier1 = MutableLiveData<Boolean?>()
    private val _coachTier2 = MutableLiveData<Boolean?>()
    private val _coachBestCounselor = MutableLiveData<Boolean?>()
    private val _coachSortTypeEn = MutableLiveData<String?>()
    private val _coachEtmsTimeFrom = MutableLiveData<Long?>()

    // Group 공통
    private val _selectedSubjects = MutableLiveData<ArrayList<String>>(arrayListOf())
    private val _selectedTypes = MutableLiveData<ArrayList<String>>(arrayListOf())
    private val _subjectsSize = MutableLiveData<Int?>()
    private val _typesSize = MutableLiveData<Int?>()
    private val _online = MutableLiveData<Boolean?>()
    private val _offline = MutableLiveData<Boolean?>()
    private val _singleSession = MutableLiveData<Boolean?>()
    private val _multiSession = MutableLiveData<Boolean?>()

    // Counselor LiveData getters
    val counselorSelectedSituation: LiveData<ArrayList<String>> = _counselorSelectedSituation
    /**
     * Each getter is the same object as its private field, only typed as LiveData, so observers
     * receive every setValue made on the mutable side.
     */
    val counselorSelectedSymptoms: LiveData<ArrayList<String>> = _counselorSelectedSymptoms
    val counselorMale: LiveData<Boolean?> = _counselorMale
    val counselorFemale: LiveData<Boolean?> = _counselorFemale
    val counselorChat: LiveData<Boolean?> = _counselorChat
    val counselorVoice: LiveData<Boolean?> = _counselorVoice
    val counselorVideo: LiveData<Boolean?> = _counselorVideo
    val counselorFace: LiveData<Boolean?> = _counselorFace
    val counselorGroup: LiveData<Boolean?> = _counselorGroup
    val counselorTier1: LiveData<Boolean?> = _counselorTier1
    val counselorTier2: LiveData<Boolean?> = _counselorTier2
    val counselorBestCounselor: LiveData<Boolean?> = _counselorBestCounselor
    val counselorSortTypeEn: LiveData<String?> = _counselorSortTypeEn
    val counselorEtmsTimeFrom: LiveData<Long?> = _counselorEtmsTimeFrom

    // Coach LiveData getters
    val coachSelectedCoaches: LiveData<ArrayList<String>> = _coachSelectedCoaches
    val coachCoachesSize: LiveData<Int?> = _coachCoachesSize
    val coachMale: LiveData<Boolean?> = _coachMale
    val coachFemale: LiveData<Boolean?> = _coachFemale
    val coachChat: LiveData<Boolean?> = _coachChat
    val coachVoice: LiveData<Boolean?> = _coachVoice
    val coachVideo: LiveData<Boolean?> = _coachVideo
    val coachFace: LiveData<Boolean?> = _coachFace
    val coachGroup: LiveData<Boolean?> = _coachGroup
    val coachTier1: LiveData<Boolean?> = _coachTier1
    val coachTier2: LiveData<Boolean?> = _coachTier2
    val coachBestCounselor: LiveData<Boolean?> = _coachBestCounselor
    val coachSortTypeEn: LiveData<String?> = _coachSortTypeEn
    val coachEtmsTimeFrom: LiveData<Long?> = _coachEtmsTimeFrom

    // Group LiveData getters
    val selectedSubjects: LiveData<ArrayList<String>> = _selectedSubjects
    val selectedTypes: LiveData<ArrayList<String>> = _selectedTypes
    val subjectsSize: LiveData<Int?> = _subjectsSize
    val typesSize: LiveData<Int?> = _typesSize
    val online: LiveData<Boolean?> = _online
    val offline: LiveData<Boolean?> = _offline
    val singleSession: LiveData<Boolean?> = _singleSession
    val multiSession: LiveData<Boolean?> = _multiSession

    // 초기화
    fun initializeFilter() {
        // 필터 초기화 시 Counselor와 Coach, Group 상태도 같이 초기화
        initializeCounselorFilter()
        initializeCoachFilter()
        initializeGroupFilter()
    }

    // 초기화 함수들
    fun initializeCounselorFilter() {
        // clear() empties the held list without calling setValue, so observers of the list
        // LiveData get no new dispatch. Any state taken with deepCopy = false shares this list and
        // is emptied too. For example, if getCounselorFilterState(false) returned situations [x],
        // that same list is [] after this call.
        _counselorSelectedSituation.value?.clear()
        _counselorSelectedSymptoms.value?.clear()

        // Flags go to false, not back to their initial null, so after a reset the get* methods
        // report false for each flag.
        _counselorMale.value = false
        _counselorFemale.value = false
        _counselorChat.value = false
        _counselorVoice.value = false
        _counselorVideo.value = false
        _counselorFace.value = false
        _counselorGroup.value = false
        _counselorTier1.value = false
        _counselorTier2.value = false
        _counselorBestCounselor.value = false
        // The sort key and start time return to null, the same as on a fresh instance.
        _counselorSortTypeEn.value = null
        _counselorEtmsTimeFrom.value = null
    }

    /**
     * This is the same reset as the counselor tab, applied to the coach fields; the counselor and
     * group fields are left as they are.
     */
    fun initializeCoachFilter() {
        _coachSelectedCoaches.value?.clear()
        _coachMale.value = false
        _coachFemale.value = false
        _coachChat.value = false
        _coachVoice.value = false
        _coachVideo.value = false
        _coachFace.value = false
        _coachGroup.value = false
        _coachTier1.value = false
        _coachTier2.value = false
        _coachBestCounselor.value = false
        _coachSortTypeEn.value = null
        _coachEtmsTimeFrom.value = null
    }

    /**
     * Group selection lists are emptied in place, with the same no-dispatch and shared-list
     * effects as the counselor reset.
     */
    fun initializeGroupFilter() {
        _selectedSubjects.value?.clear()
        _selectedTypes.value?.clear()

        // Group flags also reset to false rather than null.
        _online.value = false
        _offline.value = false
        _singleSession.value = false
        _multiSession.value = false
    }

    // 화면에서 LiveData 값으로 설정하는 함수들
    fun setCounselorFilter(state: FindProFragment.FindProFilterState) {
        // The state's list is stored by reference, so later changes to that list object show up in
        // this view model. A null list becomes a new empty list, so these fields never hold null
        // after this call.
        _counselorSelectedSituation.value = state.selectedSituations ?: arrayListOf()
        _counselorSelectedSymptoms.value = state.selectedSymptoms ?: arrayListOf()

        // Flags are copied as given, null included. The state's type field is not checked, and
        // selectedCoaches is not read here, so a coach state passed in sets only the shared flag
        // fields.
        _counselorFemale.value = state.female
        _counselorMale.value = state.male
        _counselorChat.value = state.chat
        _counselorVoice.value = state.voice
        _counselorVideo.value = state.video
        _counselorFace.value = state.face
        _counselorGroup.value = state.group
        _counselorTier1.value = state.tier1
        _counselorTier2.value = state.tier2
        _counselorBestCounselor.value = state.bestCounselor
        // A null sortTypeEn or etmsTimeFrom is stored as null, which clears any earlier value.
        _counselorSortTypeEn.value = state.sortTypeEn ?: null
        _counselorEtmsTimeFrom.value = state.etmsTimeFrom ?: null
    }

    /**
     * This mirrors setCounselorFilter for the coach fields; the state's selectedSituations and
     * selectedSymptoms are not read.
     */
    fun setCoachFilter(state: FindProFragment.FindProFilterState) {
        // The coach list is also stored by reference, and a null list becomes a new empty one.
        _coachSelectedCoaches.value = state.selectedCoaches ?: arrayListOf()

        _coachFemale.value = state.female
        _coachMale.value = state.male
        _coachChat.value = state.chat
        _coachVoice.value = state.voice
        _coachVideo.value = state.video
        _coachFace.value = state.face
        _coachGroup.value = state.group
        _coachTier1.value = state.tier1
        _coachTier2.value = state.tier2
        _coachBestCounselor.value = state.bestCounselor
        _coachSortTypeEn.value = state.sortTypeEn ?: null
        _coachEtmsTimeFrom.value = state.etmsTimeFrom ?: null
    }

    /**
     * The group state is applied in the same way: the lists are kept by reference (null becomes
     * empty), and the four flags are copied as given, null included.
     */
    fun setGroupFilter(state: FindProFragment.FindGroupFilterState) {
        _selectedSubjects.value = state.selectedSubjects ?: arrayListOf()
        _selectedTypes.value = state.selectedTypes ?: arrayListOf()

        // Online/offline and single/multi session are independent flags here; nothing stops both
        // of a pair from being true.
        _online.value = state.online
        _offline.value = state.offline
        _singleSession.value = state.singleSession
        _multiSession.value = state.multiSession
    }

    // 상태 객체를 생성해서 반환하는 함수들
    fun getCounselorFilterState(deepCopy: Boolean = true): FindProFragment.FindProFilterState {
        // type 0 marks the counselor tab. The coach list is always null here, so a consumer
        // can tell the two tabs apart by the index or by which lists are null.
        return FindProFragment.FindProFilterState(
            type = 0,
            selectedSituations = if (deepCopy) ArrayList(counselorSelectedSituation.value ?: emptyList()) else counselorSelectedSituation.value,
            selectedSymptoms = if (deepCopy) ArrayList(counselorSelectedSymptoms.value ?: emptyList()) else counselorSelectedSymptoms.value,
            selectedCoaches = null,
            female = counselorFemale.value,
            male = counselorMale.value,
            chat = counselorChat.value,
            voice = counselorVoice.value,
            video = counselorVideo.value,
            face = counselorFace.value,
            group = counselorGroup.value,
            tier1 = counselorTier1.value,
            tier2 = counselorTier2.value,
            bestCounselor = counselorBestCounselor.value,
            sortTypeEn = counselorSortTypeEn.value,
            etmsTimeFrom = counselorEtmsTimeFrom.value
        )
    }

    /**
     * type 1 marks the coach tab. Situations and symptoms are always null, the mirror of the
     * counselor state.
     */
    fun getCoachFilterState(deepCopy: Boolean = true): FindProFragment.FindProFilterState {
        // With deepCopy true, each list is a new ArrayList and a null list comes back empty. With
        // false, the state holds the LiveData's own list (or null), so edits to it change this
        // view model, and a later initialize* empties it. Flags and values are read as they stand,
        // null included.
        return FindProFragment.FindProFilterState(
            type = 1,
            selectedSituations = null,
            selectedSymptoms = null,
            selectedCoaches = if (deepCopy) ArrayList(coachSelectedCoaches.value ?: emptyList()) else coachSelectedCoaches.value,
            female = coachFemale.value,
            male = coachMale.value,
            chat = coachChat.value,
            voice = coachVoice.value,
            video = coachVideo.value,
            face = coachFace.value,
            group = coachGroup.value,
            tier1 = coachTier1.value,
            tier2 = coachTier2.value,
            bestCounselor = coachBestCounselor.value,
            sortTypeEn = coachSortTypeEn.value,
            etmsTimeFrom = coachEtmsTimeFrom.value
        )
    }

    /**
     * The group state is built without a type argument; the distinct FindGroupFilterState class is
     * what separates it from the two FindProFilterState tabs.
     */
    fun getGroupFilterState(deepCopy: Boolean = true): FindProFragment.FindGroupFilterState {
        // For example, if subjects holds [a, b], getGroupFilterState() returns its own copy [a,
        // b], so a caller adding c leaves the view model at [a, b]. With
        // getGroupFilterState(false), adding c leaves both at [a, b, c]. Only the list is copied;
        // the String elements are shared.
        return FindProFragment.FindGroupFilterState(
            selectedSubjects = if (deepCopy) ArrayList(selectedSubjects.value ?: emptyList()) else selectedSubjects.value,
            selectedTypes = if (deepCopy) ArrayList(selectedTypes.value ?: emptyList()) else selectedTypes.value,
            online = online.value,
            offline = offline.value,
            singleSession = singleSession.value,
            multiSession = multiSession.value
        )
    }
}
