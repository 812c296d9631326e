/*
 * Backs a counseling chat info screen: it loads one counseling link with its counselor, user
 * associations, subscription flag and interpret share status, then exposes each value as LiveData
 * for the view to observe. Questionnaire status is fetched in two chained steps: first the latest
 * pre-counseling or pre-coaching questionnaire, then the current user's association with it.
 * Result URLs from either interpret endpoint land in the same inpsytUrl value, and requestMe turns
 * a move code into a one-shot navigation event. Each request sets the shared loading flag first
 * and clears it in its callbacks, with error text going to the inherited message LiveData.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.MeRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.ChatInfoRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The two repository parameters default to the shared instances named by their types, so only the
 * chat info repository has to be supplied. The init block starts the partner setup as soon as the
 * view model is created.
 */
class ChatInfoViewModel internal constructor(
    private val repository: ChatInfoRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
    private val initializingPartnerRepository: InitializingPartnerRepository = InitializingPartnerRepository,
) : BaseViewModel() {
    //EAP提携モード用indexStateFlow
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Move codes passed to requestMe; each selects which navigation event is emitted, and any
     * other value emits none.
     */
    companion object {
        const val MOVE_PSY_CHECK_BASIC = 0
        const val MOVE_PSY_CHECK_DEEP = 1
        const val MOVE_GET_INTERPRET_RESULT = 3
    }

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId
    private val _counselingLink = MutableLiveData<CounselingLink>()
    val counselingLink: LiveData<CounselingLink> get() = _counselingLink
    /**
     * Starts as an empty map rather than null, so observers see an empty map until the first load
     * that returns a non-empty map replaces it.
     */
    private val _counselorIdMap = MutableLiveData<Map<String, Counselor?>?>(HashMap())
    val counselorIdMap: LiveData<Map<String, Counselor?>?> get() = _counselorIdMap
    /**
     * Starts as an empty list and is replaced only when a response carries a non-empty list, so an
     * empty reply keeps the previous list.
     */
    private val _counsellingLinkUserAssociationsList =
        MutableLiveData<List<CounselingLinkUserAssociation?>?>(ArrayList())
    val counsellingLinkUserAssociationsList:
        LiveData<List<CounselingLinkUserAssociation?>?> get() = _counsellingLinkUserAssociationsList
    private val _isSubscribe = MutableLiveData<Boolean?>()
    val isSubscribe: LiveData<Boolean?> get() = _isSubscribe
    /**
     * One-shot signal emitted after every successful link load, even when the response carried no
     * link fields.
     */
    private val _isCounselingLink = MutableLiveData<Event<Unit>>()
    val isCounselingLink: LiveData<Event<Unit>> get() = _isCounselingLink
    private val _counselinglinkId = MutableLiveData<String>()
    val counselinglinkId: LiveData<String> get() = _counselinglinkId
    private val _chatType = MutableLiveData<Int?>()
    val chatType: LiveData<Int?> get() = _chatType
    private val _questionnaireState = MutableLiveData<String?>()
    val questionnaireState: LiveData<String?> get() = _questionnaireState
    private val _inpsytUrl = MutableLiveData<String?>()
    val inpsytUrl: LiveData<String?> get() = _inpsytUrl
    private val _counselorUserInterpretShareStatus = MutableLiveData<Int?>()
    val counselorUserInterpretShareStatus: LiveData<Int?> get() = _counselorUserInterpretShareStatus

    private val _interpretFormId = MutableLiveData<String>()
    val interpretFormId: LiveData<String> get() = _interpretFormId
    private val _isMovePsyCheckBasic = MutableLiveData<Event<Unit>>()
    val isMovePsyCheckBasic: LiveData<Event<Unit>> get() = _isMovePsyCheckBasic
    private val _isMovePsyCheckDeep = MutableLiveData<Event<Unit>>()
    val isMovePsyCheckDeep: LiveData<Event<Unit>> get() = _isMovePsyCheckDeep
    private val _isMoveGetInterpretResult = MutableLiveData<Event<Unit>>()
    val isMoveGetInterpretResult: LiveData<Event<Unit>> get() = _isMoveGetInterpretResult

    /**
     * Seeded from RenderConfig at construction, and read again after partner initialization
     * finishes in init.
     */
    private val _isUsingEapBenefitCoupon
             = MutableLiveData(RenderConfig.IS_USING_EAP_BENEFIT_COUPON)
    val isUsingEapBenefitCoupon: LiveData<Boolean> get() = _isUsingEapBenefitCoupon

    /**
     * These setters use setValue, so they must run on the main thread; the counseling link id must
     * be set before requestRemainProduct reads it.
     */
    fun setCounselingLinkId(counselingLinkId: String?) {
        _counselinglinkId.value = counselingLinkId
    }

    fun setChatType(chatType: Int?) {
        _chatType.value = chatType
    }

    fun setInterpretFormId(interpretFormId: String?) {
        _interpretFormId.value = interpretFormId
    }

    /**
     * The view-control request and the partner initialization run one after the other on the IO
     * dispatcher. postValue is used in the callback because it may run off the main thread, where
     * setValue is not allowed.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            eapViewControlRepository.requestEapAffiliationViewControl()
            initializingPartnerRepository.requestInitializingPartner { _, _ ->
                // Refresh the coupon flag once the partner settings are loaded
                _isUsingEapBenefitCoupon.postValue(
                    RenderConfig.IS_USING_EAP_BENEFIT_COUPON
                )
            }
        }
    }

    /**
     * Sends whatever counselinglinkId holds at call time, including null if setCounselingLinkId
     * was never called.
     */
    fun requestRemainProduct() {
        _isLoading.value = true
        repository.requestCounsellingLinks(
            counselinglinkId.value,
            { response ->
                _isLoading.value = false
                // Each field is overwritten only when the response has it, so missing parts leave
                // earlier values in place.
                if (null != response.counselingLink) {
                    _counselingLink.value = response.counselingLink
                }
                if (null != response.counselorIdMap && response.counselorIdMap!!.isNotEmpty()) {
                    _counselorIdMap.value = response.counselorIdMap
                    // The lookup key is the link's counselorId as a string, e.g. 12 becomes "12".
                    // A null counselorId becomes the text "null", so no counselor is normally
                    // found and counselorId stays unchanged.
                    val counselor: Counselor? = response.counselorIdMap!![response.counselingLink?.counselorId.toString()]
                    if (null != counselor) {
                        _counselorId.value = counselor.id
                    }
                }
                if (!response.counsellingLinkUserAssociationsList.isNullOrEmpty()) {
                    _counsellingLinkUserAssociationsList.value =
                        response.counsellingLinkUserAssociationsList
                }
                if (null != response.counselingLink?.isSubscribe) {
                    _isSubscribe.value = response.counselingLink!!.isSubscribe
                }
                val counselorUserInterpretShareStatus =
                    response.counselingLink?.counselorUserInterpretShareStatus
                // Unlike the fields above, this is assigned on every success, so a link without a
                // share status clears it to null.
                _counselorUserInterpretShareStatus.value = counselorUserInterpretShareStatus
                // Emitted last so observers reacting to the event can already read the updated
                // fields.
                _isCounselingLink.emit()
            },
            { response ->
                _isLoading.value = false
                ErrorMessageHelper.postMessage(response,_msg)
            },
            { }
        )
    }

    /**
     * The nested association request starts only when the latest questionnaire has an id;
     * otherwise questionnaireState is not updated.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            { response ->
                if (null != response.questionnaire?.id) {
                    requestCounselQuestionnaireQuestionAssociations(response.questionnaire?.id)
                }
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response?.message
            },
            { }
        )
    }

    /**
     * Same flow as requestQuestionnaireCounsel, but it starts from the latest pre-coaching
     * questionnaire.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(
            { response ->
                if (null != response.questionnaire?.id) {
                    requestCoachQuestionnaireQuestionAssociations(response.questionnaire?.id)
                }
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response?.message
            },
            { }
        )
    }

    /**
     * status_translatedを取得<br></br>
     * 存在しない場合は「未回答」を表示<br></br>
     */
    private fun requestCounselQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true
        //cトークアンケートはuserIdが必要
        val userId = UserProperties.getUserId(AbstractAppCompatActivity.context)
        // The filter arguments are named, all null but the questionnaire id; the user's id is passed
        // as the last positional argument, after the true flag.
        val request = QuestionnaireQuestionAssociationsRequest(
            ids = null,
            qids = questionnaireId,
            qidcomps = null,
            qvl = null,
            qvu = null,
            qqids = null,
            qqidcomps = null,
            qqvl = null,
            qqvu = null,
            rt = null,
            lsut = null,
            on = null,
            s = null,
            n = null,
            o = null,
            d = null,
            p = null,
            true,
            //cquestionnaireIdに対するuserIdを標準機能に合わせるために、ユーザーのidに設定
            userId
        )
        // Status falls back to the maca_undo string and is replaced only when the map is
        // non-empty, holds an entry for this questionnaireId, and that entry has a translated
        // status. For example, a map with only another questionnaire's entry still yields the
        // fallback.
        repository.requestQuestionnaireQuestionAssociations(
            request,
            { response ->
                var status: String? = AbstractAppCompatActivity.context.getString(R.string.maca_undo)
                if (response?.questionnaireIdUserQuestionnaireAssociationMap?.isNotEmpty() == true) {
                    val userQuestionnaireAssociation = response.questionnaireIdUserQuestionnaireAssociationMap!![questionnaireId]
                    val statusTranslated = userQuestionnaireAssociation?.statusTranslated
                    if (null != userQuestionnaireAssociation && null != statusTranslated) {
                        status = statusTranslated
                    }
                }
                _questionnaireState.value = status
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response?.message
            },
            { }
        )
    }

    /**
     * status_translatedを取得<br></br>
     * 存在しない場合は「未回答」を表示<br></br>
     */
    private fun requestCoachQuestionnaireQuestionAssociations(questionnaireId: String?) {
        _isLoading.value = true
        //cトークアンケートはuserIdが必要
        val userId = UserProperties.getUserId(AbstractAppCompatActivity.context)
        // Positional form of the same request the counsel variant builds: the second slot carries
        // the questionnaire id, the flag is true, and the user id comes last.
        val request = QuestionnaireQuestionAssociationsRequest(
            null,
            questionnaireId,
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
            null,
            null,
            null,
            null,
            null,
            true,
            //cquestionnaireIdに対するuserIdを標準機能に合わせるために、ユーザーのidに設定
            userId
        )
        // Uses the same status rule as the counsel variant and writes to the same
        // questionnaireState, so whichever request finishes last sets the shown value.
        repository.requestQuestionnaireQuestionAssociations(
            request,
            { response ->
                var status: String? = AbstractAppCompatActivity.context.getString(R.string.maca_undo)
                if (response?.questionnaireIdUserQuestionnaireAssociationMap?.isNotEmpty() == true) {
                    val userQuestionnaireAssociation = response.questionnaireIdUserQuestionnaireAssociationMap!![questionnaireId]
                    val statusTranslated = userQuestionnaireAssociation?.statusTranslated
                    if (null != userQuestionnaireAssociation && null != statusTranslated) {
                        status = statusTranslated
                    }
                }
                _questionnaireState.value = status
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response?.message
            },
            { }
        )
    }

    fun getInterpretResult(formId: String) {
        _isLoading.value = true
        val params = HashMap<String, String>()
        // The form id is sent as the only parameter, under the interpret_counselling_id key.
        params["interpret_counselling_id"] = formId
        repository.requestInterpretResult(
            params,
            { response ->
                _isLoading.value = false
                // When the response has errors, only the first error's message is shown and the
                // URL is left untouched.
                if (null != response.errors && !response.errors.isNullOrEmpty()) {
                    _msg.value = response?.errors!![0].message
                } else {
                    // Shares inpsytUrl with requestGetPsytestResultUrl, so the observer cannot
                    // tell which endpoint produced the URL.
                    _inpsytUrl.value = response.inpsytUrl
                }
            },
            { response ->
                _isLoading.value = false
                ErrorMessageHelper.postMessage(response,_msg)
            },
            { }
        )
    }

    /**
     *
     * my情報による詳細情報の取得
     *
     * @param move
     */
    fun requestMe(move: Int?) {
        _isLoading.value = true
        // Me is fetched with both request fields null. The reply is used only to check that a user
        // came back before any navigation event is emitted.
        repository.requestMe(
            MeRequest(null,null),
            { res ->
                if (res.me != null) {
                    // A null move or an unmatched code emits nothing, and so does a null me; in
                    // every case the loading flag is still cleared.
                    if (move == MOVE_PSY_CHECK_BASIC) {
                        _isMovePsyCheckBasic.emit()
                    } else if (move == MOVE_PSY_CHECK_DEEP) {
                        _isMovePsyCheckDeep.emit()
                    } else if (move == MOVE_GET_INTERPRET_RESULT) {
                        _isMoveGetInterpretResult.emit()
                    }
                }

                _isLoading.value = false
            },{ response ->
                _isLoading.value = false
                _msg.value = response?.message
            },{ }
        )
    }


    //心理テストの結果を取得
    fun requestGetPsytestResultUrl(formId: String,isSummary:Boolean = false){
        _isLoading.value = true
        // isSummary true sends "summary"; false sends null for that field.
        val request = GetPsytestResultUrlRequest(
            interpretCounsellingId = formId,
            isSummary = if (isSummary) "summary" else null
        )
        repository.requestGetPsytestResultUrl(
            request,
            { response ->
                _isLoading.value = false
                // When the response has errors, the first error's message wins over any URL in the
                // response.
                if (response.errors != null && response.errors!!.isNotEmpty()) {
                    _msg.value = response.errors!![0].message
                } else {
                    // Only summary requests treat a null or empty URL as unavailable and show a
                    // message. A non-summary request posts the URL as it is, even when it is
                    // empty.
                    if(isSummary && response.signedPsytestResultUrl.isNullOrEmpty()){
                        _msg.value = AbstractAppCompatActivity.context.getString(R.string.maca_pytest_result_summary_not_available)
                    }else{
                        _inpsytUrl.value = response.signedPsytestResultUrl
                    }
                }
            },
            { response ->
                _isLoading.value = false
                _msg.value = response?.message
            },
            { }
        )
    }

}
