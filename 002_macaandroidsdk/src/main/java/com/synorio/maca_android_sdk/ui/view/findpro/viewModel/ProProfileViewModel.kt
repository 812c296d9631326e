/*
 * Backs a counselor profile screen: each request method raises the inherited loading flag, calls
 * one repository method with success, fail and error callbacks, and writes the result into the
 * LiveData fields the UI observes. Most requests read counselorId.value, so setCounselorId has to
 * run first or they send a null id. Review paging is stateful: the cursor values from one review
 * response are fed into the next request until clearVariable clears them. The payment check caches
 * its answer in havePayment, so later checks skip the network.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Career
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.CounselorReviews
import com.synorio.maca_android_sdk.common.CounselorSimpleSchedule
import com.synorio.maca_android_sdk.common.DirectCounselorSaleTemplate
import com.synorio.maca_android_sdk.common.Education
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.UserQuestionnaireAssociation
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.CareersRequest
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.request.CounselorSimpleSchedulesRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingCounselorSaleTemplateListRequest
import com.synorio.maca_android_sdk.request.EducationRequest
import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProProfileRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

/**
 * Without an explicit second argument, every instance shares the EapViewControlRepository object
 * and so the same view control state.
 */
class ProProfileViewModel(
    private val repository: ProProfileRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Points straight at the repository's StateFlow rather than holding a copy, so updates made
     * through the repository appear here without any call on this ViewModel.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs> = eapViewControlRepository.viewControl

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> = _counselorId

    private val _isBusy = MutableLiveData<Boolean>(false)
    val isBusy: LiveData<Boolean> = _isBusy

    private val _isInstant = MutableLiveData<Boolean>(false)
    val isInstant: LiveData<Boolean> = _isInstant

    private val _counselor = MutableLiveData<Counselor>()
    val counselor: LiveData<Counselor> = _counselor

    /**
     * List fields start as empty lists, so observers get an empty list rather than null before the
     * first response arrives.
     */
    private val _careerList = MutableLiveData<List<Career>>(ArrayList())
    val careerList: LiveData<List<Career>> = _careerList

    private val _educationList = MutableLiveData<List<Education>>(ArrayList())
    val educationList: LiveData<List<Education>> = _educationList

    private val _counselorSimpleSchedule = MutableLiveData<List<CounselorSimpleSchedule>>(ArrayList())
    val counselorSimpleSchedule: LiveData<List<CounselorSimpleSchedule>> = _counselorSimpleSchedule

    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me> = _me

    private val _reviewsList = MutableLiveData<List<CounselorReviews>>(ArrayList())
    val reviewsList: LiveData<List<CounselorReviews>> = _reviewsList

    private val _lastRegisteredTime = MutableLiveData<Long>()
    val lastRegisteredTime: LiveData<Long> = _lastRegisteredTime

    private val _lastRating = MutableLiveData<Float>()
    val lastRating: LiveData<Float> = _lastRating

    private val _lastIsBest = MutableLiveData<Boolean>()
    val lastIsBest: LiveData<Boolean> = _lastIsBest

    private val _nextIsBest = MutableLiveData<Boolean>()
    val nextIsBest: LiveData<Boolean> = _nextIsBest

    private val _more = MutableLiveData<Boolean>()
    val more: LiveData<Boolean> = _more

    private val _directSaleTemplateList = MutableLiveData<List<DirectCounselorSaleTemplate>>(ArrayList())
    val directSaleTemplateList: LiveData<List<DirectCounselorSaleTemplate>> = _directSaleTemplateList

    private val _showOptionalBusyDialog = MutableLiveData<Event<Boolean>>()
    val showOptionalBusyDialog: LiveData<Event<Boolean>> = _showOptionalBusyDialog

    private val _availableTimes = MutableLiveData<List<AvailableTime>>(ArrayList())
    val availableTimes: LiveData<List<AvailableTime>> = _availableTimes

    private val _selectedDate = MutableLiveData<Long>()
    val selectedDate: LiveData<Long> = _selectedDate

    /**
     * Null means the payment check has not yet succeeded; requestCheckHasPayment fills it and
     * reuses it afterwards.
     */
    var havePayment: Boolean? = null
    var isSelectDisable = false

    /**
     * Clears the received reviews and every paging cursor, so the next requestCounselorReview
     * sends null cursors. reviewRequestCount is left unchanged, so that request still uses its
     * later value of 5.
     */
    fun clearVariable() {
        _reviewsList.value = null
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
        _more.value = null
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    /**
     * Sends whatever counselorId.value holds, including null. On failure the previous counselor
     * data stays and the message goes to _msg.
     */
    fun requestCounselorProfile() {
        _isLoading.value = true
        repository.requestCounselors(
            this.counselorId.value,
            {
                // A response without a counselor leaves the counselor, instant and busy fields as
                // they were.
                if (it.counselor != null) {
                    _counselor.value = it.counselor
                    // Only an explicit true counts: text chat null with voice true gives true,
                    // while both null gives false.
                    _isInstant.value = it.counselor?.allowInstantTextChatCounseling == true || it.counselor?.allowInstantVoiceCounseling == true
                    // setValue updates the LiveData immediately, so counselor.value already holds
                    // the counselor set two lines above. A null isBusy field on it makes isBusy
                    // null.
                    _isBusy.value = counselor.value?.isBusy
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    fun requestCounselorCareer() {
        _isLoading.value = true
        repository.requestCareers(
            CareersRequest(
                null, counselorId.value, null, null, null, null, null
            ),
            {
                // A null or empty careerList keeps the earlier list instead of clearing it, so a
                // second counselor with no careers would still show the first counselor's.
                if (it.careerList.isNullOrEmpty().not()) {
                    _careerList.value = it.careerList
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    fun requestCounselorEducation() {
        _isLoading.value = true
        repository.requestEducations(
            EducationRequest(
                null, counselorId.value, null, null, null, null, null, null, null
            ),
            {
                // Same rule as careers: an empty or missing education list leaves the previous
                // value.
                if (it.educationList.isNullOrEmpty().not()) {
                    _educationList.value = it.educationList
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * The first review request is sent with 1 in this position and every later one with 5.
     */
    private var reviewRequestCount = 1
    fun requestCounselorReview() {
        _isLoading.value = true
        // The four cursor values are whatever the previous response stored, or null on the first
        // call and after clearVariable. toInt throws NumberFormatException for an id that is not
        // numeric.
        val request = CounselorReviewsRequest(
            reviewRequestCount,
            counselorId.value?.toInt(),
            lastRegisteredTime.value,
            lastRating.value,
            lastIsBest.value,
            nextIsBest.value
        )
        // Changed before the call goes out, so even if this request fails, the next one uses 5.
        reviewRequestCount = 5
        repository.requestCounselorReview(
            request,
            {
                // Each response replaces the list instead of appending to it. Observers first
                // receive this empty list, then the page if it has reviews.
                _reviewsList.value = ArrayList()
                if (it.more != null) {
                    _more.value = it.more
                }
                if (it.reviews.isNullOrEmpty().not()) {
                    _reviewsList.value = it.reviews
                }
                // Fields missing from the response keep their old values, so the next request
                // reuses the earlier cursor instead of resetting it.
                if (it.lastRegisteredTime != null) {
                    _lastRegisteredTime.value = it.lastRegisteredTime
                }
                if (it.lastRating != null) {
                    _lastRating.value = it.lastRating
                }
                if (it.lastIsBest != null) {
                    _lastIsBest.value = it.lastIsBest
                }
                if (it.nextIsBest != null) {
                    _nextIsBest.value = it.nextIsBest
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Schedules follow the same keep-on-empty rule as careers and education.
     */
    fun requestCounselorSimpleSchedule() {
        _isLoading.value = true
        repository.requestCounselorSimpleSchedules(
            CounselorSimpleSchedulesRequest(
                counselorId.value, null, null
            ),
            {
                if (it.counselorSimpleSchedule.isNullOrEmpty().not()) {
                    _counselorSimpleSchedule.value = it.counselorSimpleSchedule
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Calls the other requestMe overload with two nulls and stores the returned Me, which may be
     * null.
     */
    fun requestMe() {
        _isLoading.value = true
        requestMe(
            null,
            null,
            {
                _me.value = it.me
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Unlike careers, a null template list here overwrites the current value with null.
     * isEapBenefit defaults to null and is passed on as it is.
     */
    fun requestInstantSaleTemplate(isEapBenefit : Boolean? = null) {
        _isLoading.value = true
        repository.requestInstantSaleTemplateList(
            DirectCounsellingCounselorSaleTemplateListRequest(
                counselorId.value,
                isEapBenefit
            ),
            {
                _directSaleTemplateList.value = it.directCounselorList
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    private val _questionnaireCounselId = MutableLiveData<String>()
    val questionnaireCounselId: LiveData<String> = _questionnaireCounselId

    private val _questionnaireCoachId = MutableLiveData<String>()
    val questionnaireCoachId: LiveData<String> = _questionnaireCoachId

    private val _questionnaireIdUserCounselQuestionnaireAssociationMap = MutableLiveData<Map<String, UserQuestionnaireAssociation>>()
    val questionnaireIdUserCounselQuestionnaireAssociationMap: LiveData<Map<String, UserQuestionnaireAssociation>> = _questionnaireIdUserCounselQuestionnaireAssociationMap

    private val _questionnaireIdUserCoachQuestionnaireAssociationMap = MutableLiveData<Map<String, UserQuestionnaireAssociation>>()
    val questionnaireIdUserCoachQuestionnaireAssociationMap: LiveData<Map<String, UserQuestionnaireAssociation>> = _questionnaireIdUserCoachQuestionnaireAssociationMap

    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            {
                // Stores null when the response has no questionnaire.
                _questionnaireCounselId.value = it.questionnaire?.id
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Builds the same request as the coach variant, with the current user id from UserProperties
     * and true in the second-to-last slot. Only the LiveData map that receives the result differs.
     */
    fun requestCounselQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, questionnaireId, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ),
            {
                _questionnaireIdUserCounselQuestionnaireAssociationMap.value = it.questionnaireIdUserQuestionnaireAssociationMap
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Mirrors requestQuestionnaireCounsel but asks for the latest pre-coaching questionnaire and
     * stores its id separately.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(
            {
                _questionnaireCoachId.value = it.questionnaire?.id
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * The request sent matches requestCounselQuestionnaireQuestionAssociations; the result goes to
     * the coach map.
     */
    fun requestCoachQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, questionnaireId, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ),
            {
                _questionnaireIdUserCoachQuestionnaireAssociationMap.value = it.questionnaireIdUserQuestionnaireAssociationMap
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    private val _selectDirectSaleTemplate = MutableLiveData<DirectCounselorSaleTemplate>()
    val selectDirectSaleTemplate: LiveData<DirectCounselorSaleTemplate> = _selectDirectSaleTemplate
    /**
     * Accepts null, which clears the current selection.
     */
    fun setSelectDirectSaleTemplate(directCounselorSaleTemplate: DirectCounselorSaleTemplate?) {
        _selectDirectSaleTemplate.value = directCounselorSaleTemplate
    }

    /**
     * Uses the counselorId argument, not the counselorId LiveData.
     */
    fun requestCheckHasPayment(counselorId: String) {
        // Once a result is cached, the dialog event fires right away from the cached value,
        // without a loading state or a repository call.
        havePayment?.let {
            emit(_showOptionalBusyDialog, it)
            return
        }

        _isLoading.value = true
        // A result of null or false caches and emits false. Fail and error only clear loading and
        // post no message, so havePayment stays null and the next call asks the repository again.
        repository.requestCheckHasPayment(
            counselorId = counselorId,
            result = {
                havePayment = it.result == true
                emit(_showOptionalBusyDialog, (it.result == true))
                _isLoading.value = false
            },
            fail = {
                _isLoading.value = false
            },
            error = {
                _isLoading.value = false
            }
        )
    }

    /**
     * Takes its id from the counselorId LiveData and sends null for the other two request fields.
     */
    fun requestCounsellorReservation() {
        _isLoading.value = true
        repository.requestEtmsTherapyList(
            EtmsTherapyListRequest(counselorId.value, null, null),
            result = {
                if (!it.errors.isNullOrEmpty()) {
                    // When the response carries errors, only the first error's message is shown,
                    // and availableTimes keeps its earlier value.
                    _msg.value = it.errors[0].message
                } else {
                    // Null entries are dropped, so [a, null, b] becomes [a, b]. A null list leaves
                    // the previous times in place.
                    it.etmsTherapyList?.let { it1 -> _availableTimes.value = it1.filterNotNull() }
                }
                _isLoading.value = false
            },
            fail = {
                _isLoading.value = false
                _msg.value = it.message
            },
            error = { }
        )
    }

    /**
     * Stores the Long chosen by the UI. Nothing in this class reads it back.
     */
    fun setSelectedDate(availableTime: Long) {
        _selectedDate.value = availableTime
    }
}
