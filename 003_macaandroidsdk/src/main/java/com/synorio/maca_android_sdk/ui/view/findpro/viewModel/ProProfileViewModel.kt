/*
 * Backs a counselor profile screen: it fetches the counselor's profile, career, education,
 * schedules, reviews, sale templates, questionnaires, reservation times and payment status through
 * ProProfileRepository, and exposes each result as read-only LiveData over a private
 * MutableLiveData. Most requests read the counselor id stored by setCounselorId, so that must be
 * set before they run. Each request raises the shared _isLoading flag before calling the
 * repository and lowers it in its success and not-success callbacks, where the not-success message
 * goes to _msg. Reviews are paged, and the cursor values from each response are kept and sent with
 * the next review request.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Career
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.CounselorSimpleSchedule
import com.synorio.maca_android_sdk.common.DirectCounselorSaleTemplate
import com.synorio.maca_android_sdk.common.Education
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.CareersRequest
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.CounselorSimpleSchedulesRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorSaleTemplateListRequest
import com.synorio.maca_android_sdk.request.EducationRequest
import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProProfileRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProProfileRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.flow.StateFlow

/**
 * Both dependencies have defaults but can be replaced through the internal constructor, and
 * viewControl reads its StateFlow straight from the view-control repository without copying it.
 */
class ProProfileViewModel internal constructor(
    private val repository: ProProfileRepository = ProProfileRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,

    ) : BaseViewModel() {

    /**
     * パートナーの表示制御
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Kept as a string, but requestCounselorReview converts it with toInt, so a non-numeric id
     * throws there, and a null id is sent as null.
     */
    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId

    /**
     * Set from the loaded counselor's isBusy in requestCounselorProfile, and starts false until
     * then.
     */
    private val _isBusy = MutableLiveData(false)
    val isBusy: LiveData<Boolean> get() = _isBusy

    /**
     * True when the loaded counselor allows instant text chat or instant voice counseling.
     */
    private val _isInstant = MutableLiveData(false)
    val isInstant: LiveData<Boolean> get() = _isInstant

    private val _counselor = MutableLiveData<Counselor?>()
    val counselor: LiveData<Counselor?> get() = _counselor

    /**
     * Starts as an empty list, and requestCounselorCareer replaces it only with a non-empty
     * response, so an empty or null result keeps the earlier value.
     */
    private val _careerList = MutableLiveData<List<Career>?>(ArrayList())
    val careerList: LiveData<List<Career>?> get() = _careerList

    private val _educationList = MutableLiveData<List<Education>?>(ArrayList())
    val educationList: LiveData<List<Education>?> get() = _educationList

    private val _counselorSimpleSchedule = MutableLiveData<List<CounselorSimpleSchedule>?>(ArrayList())
    val counselorSimpleSchedule: LiveData<List<CounselorSimpleSchedule>?> get() = _counselorSimpleSchedule

    private val _me = MutableLiveData<Me?>()
    val me: LiveData<Me?> get() = _me

    /**
     * Grows with each loaded page of reviews; clearVariable sets it to null, which the next
     * request reads as an empty list.
     */
    private val _reviewsList = MutableLiveData<List<V2CounselorReviews>>(ArrayList())
    val reviewsList: LiveData<List<V2CounselorReviews>> get() = _reviewsList

    /**
     * Cursor for paging: the latest non-null value from a review response is passed back in the
     * next CounselorReviewsRequest.
     */
    private val _lastRegisteredTime = MutableLiveData<Long?>()
    val lastRegisteredTime: LiveData<Long?> get() = _lastRegisteredTime

    private val _lastRating = MutableLiveData<Float?>()
    val lastRating: LiveData<Float?> get() = _lastRating

    private val _lastIsBest = MutableLiveData<Boolean?>()
    val lastIsBest: LiveData<Boolean?> get() = _lastIsBest

    private val _nextIsBest = MutableLiveData<Boolean?>()
    val nextIsBest: LiveData<Boolean?> get() = _nextIsBest

    /**
     * Taken from the review response's more flag, and left unchanged when the response has none.
     */
    private val _more = MutableLiveData<Boolean?>()
    val more: LiveData<Boolean?> get() = _more

    private val _directSaleTemplateList = MutableLiveData<List<DirectCounselorSaleTemplate>>(ArrayList())
    val directSaleTemplateList: LiveData<List<DirectCounselorSaleTemplate>> get() = _directSaleTemplateList

    /**
     * Emitted by requestCheckHasPayment with whether the user has a payment, from the cache or
     * from the repository.
     */
    private val _showOptionalBusyDialog = MutableLiveData<Event<Boolean>>()

    val showOptionalBusyDialog: LiveData<Event<Boolean>> get() = _showOptionalBusyDialog

    private val _availableTimes = MutableLiveData<List<AvailableTime>>(ArrayList())
    val availableTimes: LiveData<List<AvailableTime>> get() = _availableTimes
    private val _selectedDate = MutableLiveData<Long>()
    val selectedDate: LiveData<Long> get() = _selectedDate

    /**
     * Cached payment result; null means it has not been fetched yet, so requestCheckHasPayment
     * calls the repository.
     */
    private var havePayment: Boolean? = null

    fun getHavePayment(): Boolean? {
        return havePayment
    }

    fun setHavePayment(value: Boolean?) {
        havePayment = value
    }

    var isSelectDisable: Boolean = false

    /**
     * リクエストしたい件数
     */
    private var reviewRequestCount = 1

    /**
     * Resets the review list and all paging cursors so the next requestCounselorReview starts from
     * the first page, but reviewRequestCount is not reset, so after the first request that page
     * asks for 5 reviews, not 1.
     */
    fun clearVariable() {
        _reviewsList.value = null
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
        _more.value = null
    }

    /**
     * Accepts null, which later requests pass on to the repository as a null counselor id.
     */
    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    /**
     * 相談詳細情報
     */
    fun requestCounselorProfile() {
        _isLoading.value = true
        // Nothing is updated when the response has no counselor, but the loading flag is still
        // cleared.
        repository.requestCounselors(this._counselorId.value, { response ->
            if (response.counselor != null) {
                this._counselor.value = response.counselor
                // A null flag counts as false, so text=null and voice=true gives true, while both
                // null gives false.
                this._isInstant.value = (response.counselor?.allowInstantTextChatCounseling
                    ?: false) || (response.counselor?.allowInstantVoiceCounseling ?: false)
                // Reads back the counselor just stored, since setting value on MutableLiveData
                // takes effect at once.
                this._isBusy.value = this.counselor.value?.isBusy
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * 相談員経歴
     */
    fun requestCounselorCareer() {
        _isLoading.value = true
        // Only uids is set, to the current counselor id, so careers are filtered by that user and
        // every other option is left unset.
        repository.requestCareers(CareersRequest(
            ids = null, uids = this._counselorId.value, s = null, o = null, d = null, p = null, n = null
        ), { response ->
            if (response.careerList != null && response.careerList!!.isNotEmpty()) {
                this._careerList.value = response.careerList
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * 相談員学歴
     */
    fun requestCounselorEducation() {
        _isLoading.value = true
        // As with careers, only uids carries the counselor id, and an empty result leaves the
        // earlier list in place.
        repository.requestEducations(EducationRequest(
            ids = null, uids = this._counselorId.value, s = null, o = null, d = null, p = null, rt = null, lsut = null, n = null
        ), { response ->
            if (response.educationList != null && response.educationList!!.isNotEmpty()) {
                this._educationList.value = response.educationList
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }


    /**
     * レビュー取得
     */
    fun requestCounselorReview() {
        _isLoading.value = true
        // The request is built before the count changes, so the first call after creation asks for
        // 1 review and every later call asks for 5; on the first call all cursor values are null.
        val counselorReviews = CounselorReviewsRequest(
            this.reviewRequestCount,
            this.counselorId.value?.toInt(),
            this.lastRegisteredTime.value,
            this.lastRating.value,
            this.lastIsBest.value,
            this.nextIsBest.value
        )
        // Page size for every request after the first.
        reviewRequestCount = 5
        repository.requestCounselorReview(counselorReviews, {
            // Each field is copied only when the response has it, so a missing value keeps the
            // earlier cursor instead of clearing it.
            if (it.more != null) {
                this._more.value = it.more
            }
            // Every page loaded is kept, so a recreated screen can show them all; a page with no
            // reviews leaves the list as it is.
            if (it.reviews.orEmpty().isNotEmpty()) {
                // Pages are appended in arrival order: a first page [a] then a page [b, c] gives
                // [a, b, c].
                this._reviewsList.value = this._reviewsList.value.orEmpty() + it.reviews.orEmpty()
            }
            if (it.lastRegisteredTime != null) {
                this._lastRegisteredTime.value = it.lastRegisteredTime
            }
            if (it.lastRating != null) {
                this._lastRating.value = it.lastRating
            }
            if (it.lastIsBest != null) {
                this._lastIsBest.value = it.lastIsBest
            }
            if (it.nextIsBest != null) {
                this._nextIsBest.value = it.nextIsBest
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * カウンセラースケジュール取得
     */
    fun requestCounselorSimpleSchedule() {
        _isLoading.value = true
        // Only the counselor id is set; the two other request values are null.
        repository.requestCounselorSimpleSchedules(CounselorSimpleSchedulesRequest(
            _counselorId.value, null, null
        ), { response ->
            if (response.counselorSimpleSchedule != null && response.counselorSimpleSchedule!!.isNotEmpty()) {
                this._counselorSimpleSchedule.value = response.counselorSimpleSchedule
            }
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * ログインユーザ情報の取得
     */
    fun requestMe() {
        _isLoading.value = true
        // Unlike most other requests, the user is stored even when the response has none, which
        // sets me to null.
        repository.requestMe(MeRequest(null, null), onSuccess = { response ->
            this._me.value = response.me
            _isLoading.value = false
        }, notSuccess = { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, onFailure = {})
    }

    /**
     * 即時チャット、即時電話テンプレートリスト
     */
    fun requestInstantSaleTemplate(isEapBenefit: Boolean? = null) {
        _isLoading.value = true
        // The list is replaced by the response list as it is, with no check for null or empty;
        // isEapBenefit defaults to null when the caller gives none.
        repository.requestInstantSaleTemplateList(
            DirectCounsellingCounselorSaleTemplateListRequest(counselorId.value, isEapBenefit = isEapBenefit),
            { response ->
                this._directSaleTemplateList.value = response.directCounselorList
                _isLoading.value = false
            }, { response ->
                _isLoading.value = false
                this._msg.value = response.message
            }, {})
    }

    /**
     * Filled by requestQuestionnaireCounsel, and the caller passes it to
     * requestCounselQuestionnaireQuestionAssociations.
     */
    private val _questionnaireCounselId = MutableLiveData<String>()
    val questionnaireCounselId: LiveData<String> get() = _questionnaireCounselId

    private val _questionnaireCoachId = MutableLiveData<String>()
    val questionnaireCoachId: LiveData<String> get() = _questionnaireCoachId

    /**
     * Questionnaire id mapped to the user's association, for the counseling questionnaire; the
     * coaching map below uses the same request.
     */
    private val _questionnaireIdUserCounselQuestionnaireAssociationMap =
        MutableLiveData<Map<String?, UserQuestionnaireAssociation>>()

    val questionnaireIdUserCounselQuestionnaireAssociationMap: LiveData<Map<String?, UserQuestionnaireAssociation>> get() = _questionnaireIdUserCounselQuestionnaireAssociationMap

    private val _questionnaireIdUserCoachQuestionnaireAssociationMap =
        MutableLiveData<Map<String?, UserQuestionnaireAssociation>>()

    val questionnaireIdUserCoachQuestionnaireAssociationMap: LiveData<Map<String?, UserQuestionnaireAssociation>> get() = _questionnaireIdUserCoachQuestionnaireAssociationMap

    /**
     * Sale template the user picked, set only through setSelectDirectSaleTemplate.
     */
    private val _selectDirectSaleTemplate = MutableLiveData<DirectCounselorSaleTemplate?>()
    val selectDirectSaleTemplate: LiveData<DirectCounselorSaleTemplate?> get() = _selectDirectSaleTemplate

    fun setSelectDirectSaleTemplate(directCounselorSaleTemplate: DirectCounselorSaleTemplate?) {
        _selectDirectSaleTemplate.value = directCounselorSaleTemplate
    }

    /**
     * Stores the latest pre-counselling questionnaire's id, or null when the response has no
     * questionnaire.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire({ response ->
            this._questionnaireCounselId.value = response.questionnaire?.id
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * Only the second and eighteenth positional arguments are set, apart from the user id: the
     * questionnaire id and true. The user id is read from UserProperties through the shared
     * activity context.
     */
    fun requestCounselQuestionnaireQuestionAssociations(id: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, id, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ), { response ->
                this._questionnaireIdUserCounselQuestionnaireAssociationMap.value =
                    response.questionnaireIdUserQuestionnaireAssociationMap
                _isLoading.value = false
            }, { response ->
                _isLoading.value = false
                this._msg.value = response.message
            }, {})
    }

    /**
     * Coaching counterpart of requestQuestionnaireCounsel, storing the latest pre-coaching
     * questionnaire id.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire({ response ->
            this._questionnaireCoachId.value = response.questionnaire?.id
            _isLoading.value = false
        }, { response ->
            _isLoading.value = false
            this._msg.value = response.message
        }, {})
    }

    /**
     * Sends the same request as requestCounselQuestionnaireQuestionAssociations but stores the
     * result in the coaching map, so both maps can be held at once.
     */
    fun requestCoachQuestionnaireQuestionAssociations(id: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, id, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ), { response ->
                this._questionnaireIdUserCoachQuestionnaireAssociationMap.value =
                    response.questionnaireIdUserQuestionnaireAssociationMap
                _isLoading.value = false
            }, { response ->
                _isLoading.value = false
                this._msg.value = response.message
            }, {})
    }

    /**
     * A cached result answers at once with no loading flag or network call; only the first call,
     * or a call after a not-success or failed response, reaches the repository.
     */
    fun requestCheckHasPayment(counselorId: String) {
        val havePayment = getHavePayment()
        if (havePayment != null) {
            _showOptionalBusyDialog.emit(havePayment)
        } else {
            _isLoading.value = true
            repository.requestCheckHasPayment(counselorId, {
                // A null result is taken as false and cached, so it is not fetched again.
                setHavePayment(it.result == true)
                _showOptionalBusyDialog.emit(it.result == true)
                _isLoading.value = false
            }, {
                // Neither error path caches a value, so havePayment stays null and the next call
                // asks again.
                _isLoading.value = false
            }, {
                _isLoading.value = false
            })
        }
    }

    /**
     * Fetches the counselor's reservable times; only counselorId is set, with no payment sale or
     * sale template.
     */
    fun requestCounsellorReservation() {
        _isLoading.value = true
        repository.requestEtmsTherapyList(
            EtmsTherapyListRequest(
                counselorId = this._counselorId.value, paymentSaleId = null, saleTemplateId = null
            ), {
                // When the response lists errors, only the first message is shown and
                // availableTimes keeps its earlier value.
                if (it.errors.orEmpty().isNotEmpty()) {
                    _msg.value = it.errors!![0].message
                } else {
                    // Null entries are dropped, and a null list leaves availableTimes as it was.
                    it.etmsTherapyList?.let { it1 -> _availableTimes.value = it1.filterNotNull() }
                }
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                this._msg.value = response.message
            }, {})
    }


    /**
     * Stores the date picked from the available times as a Long, for observers of selectedDate.
     */
    fun setSelectedDate(availableTime: Long) {
        _selectedDate.value = availableTime
    }
}
