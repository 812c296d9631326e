/*
 * Holds the state for a professional-listing screen. It tracks which kinds of professional
 * (counselor, coach) are selected, the fetched lists and the per-kind counts, each exposed as
 * read-only LiveData over a private mutable holder. Callers set the kind flags first and then call
 * a request method. Each request reads those flags to choose a type filter, calls the repository
 * with success, not-success and failure callbacks, and writes the matching LiveData. Loading state
 * and error text go to `_isLoading` and `_msg` from the base view model, and `viewControl` is
 * passed straight through from the view-control repository.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorListRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorUnlockListRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InstantProRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InstantProRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository

import kotlinx.coroutines.flow.StateFlow

/**
 * Both dependencies have defaults, so a no-argument construction uses `InstantProRepositoryImpl`
 * and the shared `EapViewControlRepository` object, while passing other instances swaps the data
 * source.
 */
class InstantProViewModel internal constructor(
    private val repository: InstantProRepository = InstantProRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
): BaseViewModel() {
    //viewControl
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    // 상담 리스트 정보
    private val _instantProList = MutableLiveData<List<Counselor>>()
    /**
     * A successful instant or list request with an empty or null result leaves the previous list
     * here unchanged rather than clearing it.
     */
    val instantProList: LiveData<List<Counselor>>
        get() = _instantProList

    // 리스트 정보 Counselor 타입 구분
    private val _isCounselor = MutableLiveData(true)
    /**
     * Starts true, like `isCoach`, so the first `requestInstantPro` call asks for type "all"
     * unless a setter runs first.
     */
    val isCounselor: LiveData<Boolean>
        get() = _isCounselor

    private val _isCoach = MutableLiveData(true)
    val isCoach: LiveData<Boolean>
        get() = _isCoach

    // 리스트 정보 소요 체크
    private val _isAlready = MutableLiveData(false)
    val isAlready: LiveData<Boolean>
        get() = _isAlready

    // 상담 리스트 정보
    private val _directProList = MutableLiveData<List<DirectCounselor>>()
    /**
     * Replaced as a whole by both direct requests, and can hold null when the response has no
     * list.
     */
    val directProList: LiveData<List<DirectCounselor>>
        get() = _directProList

    // 리스트 상담, 코칭 카운트
    private val _counselorCnt = MutableLiveData<Int>()
    /**
     * Counts items whose `isCounselor` is true, and `coachCnt` does the same for `isCoach`. A
     * professional flagged as both is counted in each, so for items [counselor], [coach], [both]
     * the counts are 2 and 2 although the list has 3 entries.
     */
    val counselorCnt: LiveData<Int>
        get() = _counselorCnt

    private val _coachCnt = MutableLiveData<Int>()
    val coachCnt: LiveData<Int>
        get() = _coachCnt

    // ===== 즉시 연결 관련 정보 =====
    private val _isCheck = MutableLiveData<Boolean>()
    /**
     * Set only when a direct request succeeds, to the argument that call received, just before the
     * new list and counts are published.
     */
    val isCheck: LiveData<Boolean>
        get() = _isCheck

    // 추천 전문가 리스트
    private val _recommendProList = MutableLiveData<List<Counselor>>()
    val recommendProList: LiveData<List<Counselor>>
        get() = _recommendProList

    /**
     * Like the other setters, this uses `LiveData.setValue`, so it must run on the main thread,
     * and the new value affects only requests made afterwards.
     */
    fun setIsCounselor(isCounselor: Boolean) {
        _isCounselor.value = isCounselor
    }

    fun setIsCoach(isCoach: Boolean) {
        _isCoach.value = isCoach
    }

    fun setIsAlready(isAlready: Boolean) {
        _isAlready.value = isAlready
    }

    // 전문가 리스트 조회
    private fun requestInstantCounselorList(
        counselorType: String?,
        sortingName: String?,
        schGender: String?,
        schVoiceYn: String?,
        schVideoYn: String?,
        schChatYn: String?,
        schFaceYn: String?,
        schGroupYn: String?,
        schSituation: String?,
        schSymptoms: String?,
        schCoachingField: String?,
        schInstantYn: String?,
        schWeekdaysYn: String?,
        schWeekendYn: String?,
        recommend: Boolean,
        isRandom: String?,
        page: Int?,
        seqGroupId: String?,
        getCnt: String?
    ) {
        // Every callback below sets this back to false, so the loading state cannot stay on after
        // a reply or a network failure.
        _isLoading.value = true
        // sortingValue is always "desc".
        repository.findProList(
            V2CounselorsRequest(
                counselorType = counselorType,
                showRecommend = recommend,
                schGender = schGender,
                schVoiceYn = schVoiceYn,
                schVideoYn = schVideoYn,
                schChatYn = schChatYn,
                schFaceYn = schFaceYn,
                schGroupYn = schGroupYn,
                schSituation = schSituation,
                schSymptom = schSymptoms,
                schCoachingField = schCoachingField,
                schWeekdaysYn = schWeekdaysYn,
                schWeekendsYn = schWeekendYn,
                schInstantYn = schInstantYn,
                schOrder = isRandom,
                sortingName = sortingName,
                sortingValue = "desc",
                page = page,
                seqGroupId = seqGroupId,
                n = getCnt
            ),
            onSuccess = { response ->
                if(response.counselorList.isNullOrEmpty().not()){_instantProList.value = response.counselorList
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                if (response.message != null)
                    ErrorMessageHelper.postMessage(response, _msg)
                _isLoading.value = false
            },
            onFailure = { _ ->
                _isLoading.value = false
            }
        )
    }

    /**
     * Turns the two kind flags into a type filter, where a null flag counts as not selected. Both
     * selected gives "all", counselor only gives "1" and coach only gives "2". With neither
     * selected, no request is sent and only a prompt message is posted.
     */
    fun requestInstantPro(
    ) {
        val isRequest: Boolean
        val type =
            if (isCounselor.value == true && isCoach.value == true) {
                isRequest = true
                "all"
            } else if (isCounselor.value == true && isCoach.value != true) {
                isRequest = true
                "1"
            } else if (isCounselor.value != true && isCoach.value == true) {
                isRequest = true
                "2"
            } else {
                // Kotlin needs `isRequest` definitely assigned on every branch before it is read
                // below.
                isRequest = false
                null
            }

        if (isRequest)
            // The positional arguments map to no sorting name, gender or channel filters,
            // `schInstantYn` "y", weekdays "n", weekend "n", recommend true, `isRandom` "", page
            // 1, and no group or count. The result is the first page of professionals available
            // for instant connection.
            requestInstantCounselorList(
                type,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "y",
                "n",
                "n",
                true,
                "",
                1,
                null,
                null,
            )
        else
            _msg.value = AbstractAppCompatActivity.context.getString(R.string.maca_instant_pro_check_intro)
    }

    // 바로 상담 전문가 리스트 조회
    fun requestDirectCounsellingCounselorList(isCheck: Boolean) {
        // Unlike the instant list, an empty or both-off selection still sends a request. In that
        // case the flag type is null, so both kinds are requested.
        _isLoading.value = true
        // The literals 1 and 2 match `COUNSELOR` and `COACH` below. Counselor only sends 1, coach
        // only sends 2, and any other combination sends null.
        repository.requestDirectCounsellingCounselorList(
            DirectCounsellingCounselorListRequest(
                saleTemplateFlagType = if (isCounselor.value == true && isCoach.value != true) {
                    1
                } else if (isCounselor.value != true && isCoach.value == true) {
                    2
                } else {
                    null
                },
                page = null,
                limit = null
            ),
            onSuccess = { response ->
                var tempCounselorCnt = 0
                var tempCoachCnt = 0

                response.directCounselorList?.forEach { it ->
                    if (it.isCounselor == true)
                        // Counted on the client from the returned items, independent of the flag
                        // type sent in the request.
                        tempCounselorCnt++

                    if (it.isCoach == true)
                        tempCoachCnt++
                }

                _isCheck.value = isCheck

                _directProList.value = response.directCounselorList
                _coachCnt.value = tempCoachCnt
                _counselorCnt.value = tempCounselorCnt

                _isLoading.value = false
            },
            notSuccess = { response ->
                if (response.message != null)
                    ErrorMessageHelper.postMessage(response, _msg)
                _isLoading.value = false
            },
            onFailure = { _ ->
                _isLoading.value = false
            }
        )
    }

    // 바로 상담 전문가 리스트 조회
    fun requestDirectCounsellingCounselorUnlockList(
        isCheck: Boolean
    ) {
        // Mirrors `requestDirectCounsellingCounselorList` but calls the unlock endpoint. Both
        // write the same LiveData, so when the two calls overlap, the response that arrives last
        // decides what observers see.
        _isLoading.value = true
        // The flag-type mapping is the same as in the plain direct request: 1, 2 or null.
        repository.requestDirectCounsellingCounselorUnlockList(
            DirectCounsellingCounselorUnlockListRequest(
                saleTemplateFlagType = if (isCounselor.value == true && isCoach.value != true) {
                    1
                } else if (isCounselor.value != true && isCoach.value == true) {
                    2
                } else {
                    null
                },
                page = null,
                limit = null
            ),
            onSuccess = { response ->
                var tempCounselorCnt = 0
                var tempCoachCnt = 0

                response.directCounselorList?.forEach { it ->
                    if (it.isCounselor == true)
                        tempCounselorCnt++

                    if (it.isCoach == true)
                        tempCoachCnt++
                }

                _isCheck.value = isCheck

                _directProList.value = response.directCounselorList
                _coachCnt.value = tempCoachCnt
                _counselorCnt.value = tempCounselorCnt
                _isLoading.value = false
            },
            notSuccess = { response ->
                if (response.message != null)
                    ErrorMessageHelper.postMessage(response, _msg)
                _isLoading.value = false
            },
            onFailure = { _ ->
                _isLoading.value = false
            }
        )
    }

    // 추천 전문가 리스트 조회
    fun requestRecommendPro() {
        // This request ignores the kind flags and never touches `_isLoading`. It always asks for
        // 20 instant-available professionals of all types, in random order, from page 1. A
        // transport failure is ignored without any message, and an empty result keeps the previous
        // recommendations.
        repository.findProList(
            V2CounselorsRequest(
                counselorType = "all",
                showRecommend = null,
                schInstantYn = "y",
                schOrder = "random",
                sortingName = null,
                sortingValue = "desc",
                page = 1,
                seqGroupId = null,
                n = "20"
            ),
            onSuccess = {
                if(it.counselorList.isNullOrEmpty().not())
                    _recommendProList.value = it.counselorList as ArrayList
            },
            notSuccess = { response ->
                if (response.message != null)
                    ErrorMessageHelper.postMessage(response, _msg)
            },
            onFailure = { _ ->
            }
        )
    }

    /**
     * Named values for the counselor and coach flag types, equal to the literals used in the
     * direct-list requests.
     */
    companion object {
        const val COUNSELOR = 1
        const val COACH = 2
    }
}
