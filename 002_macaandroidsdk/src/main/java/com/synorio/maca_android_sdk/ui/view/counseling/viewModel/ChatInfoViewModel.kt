/*
 * Backs a counseling chat-info screen by turning repository calls into LiveData that the screen
 * observes. Each public request method first sets the inherited _isLoading flag, then calls one
 * ChatInfoRepository method with a success callback, a failure callback and an empty third
 * callback. The success callback clears the loading flag and publishes results, while the failure
 * callback writes an error into the inherited _msg. The link id must be set through
 * setCounselingLinkId before requestRemainProduct or requestCounselingSession, because both read
 * counselinglinkId.value at call time. One-shot signals such as navigation or a finished
 * cancellation are wrapped in Event and sent with emit.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.CancelCounsellingSessionRequest
import com.synorio.maca_android_sdk.request.CounsellingSessionsRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.ChatInfoRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

/**
 * eapViewControlRepository defaults to the EapViewControlRepository object, so callers normally
 * pass only the chat repository.
 */
class ChatInfoViewModel(private val repository: ChatInfoRepository,
                        private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * Exposes the repository's StateFlow itself, so every viewControl collector sees the same flow
     * that the repository updates.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs> = eapViewControlRepository.viewControl

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId

    private val _counselingLink = MutableLiveData<CounselingLink>()
    val counselingLink: LiveData<CounselingLink> get() = _counselingLink

    /**
     * Starts as an empty map, so observers get a non-null value before any response arrives. Later
     * it is replaced only by a non-empty response map, so an empty reply keeps the previous
     * counselors.
     */
    private val _counselorIdMap = MutableLiveData<Map<String, Counselor>>(HashMap())
    val counselorIdMap: LiveData<Map<String, Counselor>> get() = _counselorIdMap

    /**
     * Starts empty and is replaced only by a non-empty list. An empty server list therefore leaves
     * the last list in place.
     */
    private val _counsellingLinkUserAssociationsList = MutableLiveData<List<CounselingLinkUserAssociation>>(ArrayList())
    val counsellingLinkUserAssociationsList: LiveData<List<CounselingLinkUserAssociation>> get() = _counsellingLinkUserAssociationsList

    private val _isSubscribe = MutableLiveData<Boolean>()
    val isSubscribe: LiveData<Boolean> get() = _isSubscribe

    /**
     * Starts empty and is updated with the same rule: only a non-empty session list replaces it.
     */
    private val _counselingSessionList = MutableLiveData<List<CounselingSession>>(ArrayList())
    val counselingSessionList: LiveData<List<CounselingSession>> get() = _counselingSessionList

    /**
     * Fires once per successful requestRemainProduct, after all link-related LiveData above has
     * been written.
     */
    private val _isCounselingLink = MutableLiveData<Event<Unit>>()
    val isCounselingLink: LiveData<Event<Unit>> get() = _isCounselingLink

    /**
     * If this was never set, its value is null and both link-based requests send null as the link
     * id.
     */
    private val _counselinglinkId = MutableLiveData<String>()
    val counselinglinkId: LiveData<String> get() = _counselinglinkId

    private val _chatType = MutableLiveData<Int>()
    val chatType: LiveData<Int> get() = _chatType

    private val _questionnaireState = MutableLiveData<String>()
    val questionnaireState: LiveData<String> get() = _questionnaireState

    private val _isCancelSession = MutableLiveData<Event<Unit>>()
    val isCancelSession: LiveData<Event<Unit>> get() = _isCancelSession

    private val _inpsytUrl = MutableLiveData<String>()
    val inpsytUrl: LiveData<String> get() = _inpsytUrl

    /**
     * Overwritten on every successful link response, including with null when the link or its
     * status is missing.
     */
    private val _counselorUserInterpretShareStatus = MutableLiveData<Int?>()
    val counselorUserInterpretShareStatus: LiveData<Int?> get() = _counselorUserInterpretShareStatus

    /**
     * Uses setValue, so the new id can be read through counselinglinkId.value right away. It must
     * be called on the main thread.
     */
    fun setCounselingLinkId(counselingLinkId: String?) {
        _counselinglinkId.value = counselingLinkId
    }

    fun setChatType(chatType: Int?) {
        _chatType.value = chatType
    }

    /**
     * The body refers to _interpretFormId, which is declared further down. This works because the
     * method can only run after construction, when every property has been initialised.
     */
    fun setInterpretFormId(interpretFormId: String?) {
        _interpretFormId.value = interpretFormId
    }

    private val _interpretFormId = MutableLiveData<String?>()
    val interpretFormId: LiveData<String?> get() = _interpretFormId

    /**
     * Reads nothing from the response. Success only publishes the questionnaire id into
     * _questionnaireState. The request fills only the questionnaire id, a true flag and the
     * current user id from UserProperties.
     */
    private fun requestCounselQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true

        val req = QuestionnaireQuestionAssociationsRequest(null, questionnaireId, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
            UserProperties.getUserId(AbstractAppCompatActivity.context))

        repository.requestQuestionnaireQuestionAssociations(req,
            {
                _isLoading.value = false
                _questionnaireState.value = questionnaireId
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    /**
     * Builds the same request and writes the same _questionnaireState as the counselling variant,
     * so an observer sees only the questionnaire id and not which chain produced it.
     */
    private fun requestCoachQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true

        val req = QuestionnaireQuestionAssociationsRequest(null, questionnaireId, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, true,
            UserProperties.getUserId(AbstractAppCompatActivity.context))

        repository.requestQuestionnaireQuestionAssociations(req,
            {
                _isLoading.value = false
                _questionnaireState.value = questionnaireId
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    /**
     * Loads the counselling link for the current counselinglinkId and spreads the response across
     * several LiveData fields, keeping earlier values for any part the response leaves out.
     */
    fun requestRemainProduct() {
        _isLoading.value = true

        val counselinglinkId = counselinglinkId.value

        repository.requestCounsellingLinks(counselinglinkId,
            {
                _isLoading.value = false

                // A null link leaves the previously published link untouched.
                if (it.counselingLink != null) {
                    _counselingLink.value = it.counselingLink
                }

                if (!it.counselorIdMap.isNullOrEmpty())
                {
                    _counselorIdMap.value = it.counselorIdMap

                    // The lookup key is the link's counselorId as a string. For example,
                    // counselorId 42 looks up "42". A missing link or id gives the key "null", and
                    // if no counselor matches, _counselorId keeps its old value.
                    it.counselorIdMap!![it.counselingLink?.counselorId.toString()].let { counselor ->
                        counselor?.let { counselor ->
                            _counselorId.value = counselor.id
                        }
                    }
                }

                if (!it.counsellingLinkUserAssociationsList.isNullOrEmpty())
                {
                    _counsellingLinkUserAssociationsList.value = it.counsellingLinkUserAssociationsList
                }

                // isSubscribe is copied only when the response carries it, so a missing flag keeps
                // the last value.
                if (it.counselingLink?.isSubscribe != null)
                {
                    _isSubscribe.value = it.counselingLink!!.isSubscribe
                }

                _counselorUserInterpretShareStatus.value = it.counselingLink?.counselorUserInterpretShareStatus

                // Emitted last, so an observer that reacts to this event can read the fields set
                // above in their updated state.
                emit(_isCounselingLink)
            },
            { error ->
                _isLoading.value = false
                showError(error, _msg)
            },
            { })
    }

    /**
     * Sends the current link id and System.currentTimeMillis() in their fixed positions of the
     * request, leaving every other parameter null.
     */
    fun requestCounselingSession() {
        _isLoading.value = true

        val req = CounsellingSessionsRequest(null, null,
            counselinglinkId.value, null, null, null, null, null, null, null, null, null, null,
            null, null, System.currentTimeMillis(), null, null, null, null, null, null, null, null, null)
        repository.requestCounsellingSessions(req,
            {
                _isLoading.value = false

                // An empty or null list does not clear sessions that were loaded earlier.
                if (!it.counselingSessionList.isNullOrEmpty())
                {
                    _counselingSessionList.value = it.counselingSessionList
                }
            },
            { error ->
                _isLoading.value = false
                showError(error, _msg)
            },
            { })
    }

    fun requestCancelSession(id: String?) {
        _isLoading.value = true

        val req = CancelCounsellingSessionRequest(id)

        repository.requestCancelCounselingSession(req,
            {
                // A reply that reaches the success callback can still carry errors. Only the first
                // error's message is shown, and the cancel event fires only when there are no
                // errors at all.
                val errors = it.errors
                if (!errors.isNullOrEmpty()) {
                    _msg.value = errors[0].message
                } else {
                    emit(_isCancelSession)
                }

                _isLoading.value = false
            },
            { error ->
                _isLoading.value = false
                showError(error, _msg)
            },
            { })
    }

    /**
     * Works as a two-step chain: it fetches the latest pre-counselling questionnaire, then loads
     * that questionnaire's question associations.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true

        repository.requestLatestPreCounsellingQuestionnaire(
            {
                // When the reply has no questionnaire id, the chain stops here and
                // _questionnaireState is not changed.
                if (it.questionnaire?.id != null)
                {
                    requestCounselQuestionnaireQuestionAssociations(it.questionnaire?.id)
                }

                _isLoading.value = false
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    /**
     * Follows the same two-step chain as requestQuestionnaireCounsel, but starts from the latest
     * pre-coaching questionnaire.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true

        repository.requestLatestPreCoachingQuestionnaire(
            {
                if (it.questionnaire?.id != null)
                {
                    requestCoachQuestionnaireQuestionAssociations(it.questionnaire?.id)
                }

                _isLoading.value = false
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    fun getInterpretResult(formId: String)
    {
        _isLoading.value = true
        val data = HashMap<String, String>()
        // The form id is sent in a plain map under the key interpret_counselling_id rather than in
        // a typed request.
        data["interpret_counselling_id"] = formId
        repository.requestInterpretResult(data,
            {
                _isLoading.value = false

                val errors = it.errors
                if (!errors.isNullOrEmpty()) {
                    _msg.value = errors[0].message
                } else {
                    // Shares _inpsytUrl with requestGetPsytestResultUrl, so whichever reply
                    // arrives last sets the URL the screen sees.
                    _inpsytUrl.value = it.inpsytUrl
                }
            },
            { error ->
                _isLoading.value = false
                showError(error, _msg)
            },
            { })
    }

    /**
     * These three navigation events are fired by requestMe according to its move argument.
     */
    private val _isMovePsyCheckBasic = MutableLiveData<Event<Unit>>()
    val isMovePsyCheckBasic: LiveData<Event<Unit>> get() = _isMovePsyCheckBasic

    private val _isMovePsyCheckDeep = MutableLiveData<Event<Unit>>()
    val isMovePsyCheckDeep: LiveData<Event<Unit>> get() = _isMovePsyCheckDeep

    private val _isMoveGetInterpretResult = MutableLiveData<Event<Unit>>()
    val isMoveGetInterpretResult: LiveData<Event<Unit>> get() = _isMoveGetInterpretResult

    /**
     * The MeRequest reply is not read. A successful call only releases the navigation event chosen
     * by move, and a failure shows the error instead.
     */
    fun requestMe(move: Int?)
    {
        _isLoading.value = true
        val req = MeRequest(null, null)
        repository.requestMe(req,
            {
                _isLoading.value = false
                // Signal the screen selected by the requested move
                when (move) {
                    MOVE_PSY_CHECK_BASIC -> emit(_isMovePsyCheckBasic)
                    MOVE_PSY_CHECK_DEEP -> emit(_isMovePsyCheckDeep)
                    MOVE_GET_INTERPRET_RESULT -> emit(_isMoveGetInterpretResult)
                }
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    fun requestGetPsytestResultUrl(formId: String, isSummary: Boolean = false) {
        _isLoading.value = true

        // The second request argument is "summary" when isSummary is true and null otherwise.
        repository.requestGetPsytestResultUrl(GetPsytestResultUrlRequest(formId, if (isSummary) "summary" else null),
            {
                _isLoading.value = false

                val errors = it.errors
                if (!errors.isNullOrEmpty()) {
                    _msg.value = errors[0].message
                } else {
                    val url = it.signedPsytestResultUrl

                    // Example: isSummary true with an empty URL shows the localised "summary not
                    // available" string. isSummary false with a null URL still writes null into
                    // _inpsytUrl.
                    if (isSummary && url.isNullOrEmpty()) {
                        _msg.value = AbstractAppCompatActivity.context.getString(R.string.maca_pytest_result_summary_not_available)
                    } else {
                        _inpsytUrl.value = it.signedPsytestResultUrl
                    }
                }
            },
            { error ->
                _isLoading.value = false
                _msg.value = error.message
            },
            { })
    }

    companion object {
        /**
         * These values are matched by the when in requestMe. No constant here has the value 2.
         */
        const val MOVE_PSY_CHECK_BASIC = 0
        const val MOVE_PSY_CHECK_DEEP = 1
        const val MOVE_GET_INTERPRET_RESULT = 3
    }
}
