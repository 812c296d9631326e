/*
 * Backs a counseling chat screen by holding its state (link, counselor, counselee, message page,
 * lookup maps, questionnaire, interpret and psych-test status, files, benefits) as LiveData that
 * the screen observes. Each public request method calls NewChatRepository with success, error and
 * a third callback, then copies response fields into the private mutable holders behind read-only
 * getters. One-shot signals such as isCounsellingLink, isReview, isMessage and toReview are Event
 * values sent with emit(). Most requests read counselinglinkId, so setCounselingLinkId must run
 * first. The paging cursors nextP and nextRt are shared by both message loaders and cleared by
 * resetVariable. Most requests set _isLoading to true before the call, and errors go to _msg.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.Counselee
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.CounselingMessage
import com.synorio.maca_android_sdk.common.CounselingSession
import com.synorio.maca_android_sdk.common.CounselingSessionSuggestion
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.DownloadFile
import com.synorio.maca_android_sdk.common.EtmsSessionRequestFromUser
import com.synorio.maca_android_sdk.common.ExternalResource
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.PaymentSaleAssociation
import com.synorio.maca_android_sdk.common.PrivateContact
import com.synorio.maca_android_sdk.common.UploadedFile
import com.synorio.maca_android_sdk.common.User
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.common.VirtualPhoneNumber
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.ConfirmCounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.CounsellingLinkAnnouncementRequest
import com.synorio.maca_android_sdk.request.CounsellingMessagesRequest
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.GetPsytestResultUrlRequest
import com.synorio.maca_android_sdk.request.GetUploadedFileInfoRequest
import com.synorio.maca_android_sdk.request.GetVirtualPhoneNumberRequest
import com.synorio.maca_android_sdk.request.PaymentSalesRequest
import com.synorio.maca_android_sdk.request.PrivateContactRequest
import com.synorio.maca_android_sdk.request.QuestionnaireQuestionAssociationsRequest
import com.synorio.maca_android_sdk.request.ShareInterpretCounsellingRequest
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.PaymentSales
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.NewChatRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import java.util.Collections
import java.util.LinkedList

import kotlinx.coroutines.flow.StateFlow

/**
 * The eapViewControlRepository parameter defaults to the EapViewControlRepository object itself,
 * so callers normally pass only the chat repository.
 */
class NewChatViewModel internal constructor(
    private val repository: NewChatRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
    ): BaseViewModel() {

    /**
     * CHAT_SCREEN is sent as track_code by requestUserTrack; the two questionnaire values are the
     * only strings written to questionnaireState.
     */
    companion object {
        const val CHAT_SCREEN = "CHAT_SCREEN"
        const val QUESTIONNAIRE_NOT_COMPLETED = "not-completed"
        const val QUESTIONNAIRE_COMPLETED = "completed"
    }

    /**
     * Exposes the repository's flow directly; this class keeps no copy of the view-control prefs.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Public and mutable, starting at true; nothing in this class writes it again.
     */
    val controlBoxOpen = MutableLiveData(true)

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String>
        get() = _counselorId

    private val _counselee = MutableLiveData<Counselee>()
    val counselee: LiveData<Counselee>
        get() = _counselee

    private val _counselor = MutableLiveData<Counselor>()
    val counselor: LiveData<Counselor>
        get() = _counselor

    private val _counselinglinkId = MutableLiveData<String>()
    val counselinglinkId: LiveData<String>
        get() = _counselinglinkId

    /**
     * Filled from the loaded link's saleTemplateFlagType in requestCounselingLink.
     */
    private val _chatType = MutableLiveData<Int>()
    val chatType: LiveData<Int>
        get() = _chatType

    /**
     * Paging cursor returned by the message endpoint and sent back unchanged as the next request's
     * page argument.
     */
    private val _nextP = MutableLiveData<String>()
    val nextP: LiveData<String>
        get() = _nextP

    /**
     * Second paging cursor, sent alongside nextP; both are null before the first page and after
     * resetVariable.
     */
    private val _nextRt = MutableLiveData<Long>()
    val nextRt: LiveData<Long>
        get() = _nextRt

    /**
     * Only the initial value is a synchronized LinkedList; later writes replace it with the
     * response's filtered list or a fresh LinkedList.
     */
    private val _counselingMessageList = MutableLiveData<List<CounselingMessage>>(Collections.synchronizedList(LinkedList()))
    val counselingMessageList: LiveData<List<CounselingMessage>>
        get() = _counselingMessageList

    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me>
        get() = _me

    /**
     * Starts as an empty map so observers see a non-null value before the first message page
     * arrives.
     */
    private val _userIdMap = MutableLiveData<Map<String, User>>(HashMap())
    val userIdMap: LiveData<Map<String, User>>
        get() = _userIdMap

    private val _counselingSessionIdMap = MutableLiveData<Map<String, CounselingSession>>(HashMap())
    val counselingSessionIdMap: LiveData<Map<String, CounselingSession>>
        get() = _counselingSessionIdMap

    private val _counselingSessionSuggestionIdMap = MutableLiveData<Map<String, CounselingSessionSuggestion>>(HashMap())
    val counselingSessionSuggestionIdMap: LiveData<Map<String, CounselingSessionSuggestion>>
        get() = _counselingSessionSuggestionIdMap

    private val _counselingLink = MutableLiveData<CounselingLink>()
    val counselingLink: LiveData<CounselingLink>
        get() = _counselingLink

    private val _center = MutableLiveData<Center>()
    val center: LiveData<Center>
        get() = _center

    private val _counselorIdMap = MutableLiveData<Map<String, Counselor>>(HashMap())
    val counselorIdMap: LiveData<Map<String, Counselor>>
        get() = _counselorIdMap

    private val _etmsSessionRequestMap = MutableLiveData<Map<String, EtmsSessionRequestFromUser>>(HashMap())
    val etmsSessionRequestMap: LiveData<Map<String, EtmsSessionRequestFromUser>>
        get() = _etmsSessionRequestMap

    /**
     * Starts empty and is replaced only when a link response carries a non-empty association list.
     */
    private val _counsellingLinkUserAssociationsList = MutableLiveData<List<CounselingLinkUserAssociation>>(ArrayList())
    val counsellingLinkUserAssociationsList: LiveData<List<CounselingLinkUserAssociation>>
        get() = _counsellingLinkUserAssociationsList

    private val _isSubscribe = MutableLiveData<Boolean>()
    val isSubscribe: LiveData<Boolean>
        get() = _isSubscribe

    /**
     * Emitted once per non-null link response, after all link-derived fields have been written.
     */
    private val _isCounsellingLink = MutableLiveData<Event<Unit>>()
    val isCounsellingLink: LiveData<Event<Unit>>
        get() = _isCounsellingLink

    private val _paymentSaleAssociation = MutableLiveData<PaymentSaleAssociation>()
    val paymentSaleAssociation: LiveData<PaymentSaleAssociation>
        get() = _paymentSaleAssociation

    private val _templateName = MutableLiveData<String>()
    val templateName: LiveData<String>
        get() = _templateName

    /**
     * Emitted by requestCounselingLink (when counselors are present) and by requestPaymentSales
     * (always on success).
     */
    private val _isReview = MutableLiveData<Event<Unit>>()
    val isReview: LiveData<Event<Unit>>
        get() = _isReview

    private val _isMessage = MutableLiveData<Event<Unit>>()
    val isMessage: LiveData<Event<Unit>>
        get() = _isMessage

    private val _isUpMessage = MutableLiveData<Event<Unit>>()
    val isUpMessage: LiveData<Event<Unit>>
        get() = _isUpMessage

    private val _seq = MutableLiveData<Int>()
    val seq: LiveData<Int>
        get() = _seq

    // A known sequence number is only replaced by a larger one
    fun setSeq(seqParam: Int?) {
        // Example: stored 5, param 3 keeps 5; param 8 stores 8; a null param, or a null stored
        // value, takes the param as is, so passing null clears it.
        val seq = seq.value
        if(seq == null || seqParam == null) {
            _seq.value = seqParam
        } else if(seq < seqParam){
            _seq.value = seqParam
        }
    }

    /**
     * Holds QUESTIONNAIRE_COMPLETED or QUESTIONNAIRE_NOT_COMPLETED; the counseling and coaching
     * checks both write here, so the last response to arrive decides it.
     */
    private val _questionnaireState = MutableLiveData<String>()
    val questionnaireState: LiveData<String>
        get() = _questionnaireState

    private val _privateContact = MutableLiveData<PrivateContact>()
    val privateContact: LiveData<PrivateContact>
        get() = _privateContact

    private val _virtualPhoneNumber = MutableLiveData<VirtualPhoneNumber>()
    val virtualPhoneNumber: LiveData<VirtualPhoneNumber>
        get() = _virtualPhoneNumber

    private val _psyCheckFormId = MutableLiveData<String>()
    val psyCheckFormId: LiveData<String>
        get() = _psyCheckFormId

    private val _externalResourceList = MutableLiveData<List<ExternalResource>>()
    val externalResourceList: LiveData<List<ExternalResource>>
        get() = _externalResourceList

    /**
     * Written by both getInterpretResult and requestGetPsytestResultUrl, so it holds whichever URL
     * arrived last.
     */
    private val _inpsytUrl = MutableLiveData<String>()
    val inpsytUrl: LiveData<String> get() = _inpsytUrl

    /**
     * Carries the form id of the last interpret check that the server accepted.
     */
    private val _isInterpretStatusCheck = MutableLiveData<String>()
    val isInterpretStatusCheck: LiveData<String>
        get() = _isInterpretStatusCheck

    /**
     * Set before the status request is sent, so it keeps the last checkString even when that
     * request fails.
     */
    private val _interpretCheckStatusString = MutableLiveData<String>()
    val interpretCheckStatusString: LiveData<String>
        get() = _interpretCheckStatusString

    private val _shareInterpretCounsellingStatus = MutableLiveData<Int>()
    val shareInterpretCounsellingStatus: LiveData<Int> get() = _shareInterpretCounsellingStatus

    private val _counselorUserInterpretShareStatus = MutableLiveData<Int>()
    val counselorUserInterpretShareStatus: LiveData<Int> get() = _counselorUserInterpretShareStatus

    /**
     * Carries the PaymentSales found by checkReviewAlreadyExists, or null when the legacy check
     * runs without one.
     */
    private val _toReview = MutableLiveData<Event<PaymentSales?>>()
    val toReview: LiveData<Event<PaymentSales?>>
        get() = _toReview

    /**
     * Holds the whole response, set only when it includes a popup description.
     */
    private val _reviewAlreadyExists = MutableLiveData<PopupInfoResponse>()
    val reviewAlreadyExists: LiveData<PopupInfoResponse>
        get() = _reviewAlreadyExists

    private val _isInpsyt = MutableLiveData<Boolean>()
    val isInpsyt: LiveData<Boolean> get() = _isInpsyt

    private val _announcementData = MutableLiveData<AnnouncementData>()
    val announcementData: LiveData<AnnouncementData> get() = _announcementData

    private val _uploadedFileMessageId = MutableLiveData<String>()
    val uploadedFileMessageId: LiveData<String> get() = _uploadedFileMessageId

    private val _uploadedFile = MutableLiveData<UploadedFile>()
    val uploadedFile: LiveData<UploadedFile> get() = _uploadedFile

    private val _downloadFile = MutableLiveData<DownloadFile>()
    val downloadFile: LiveData<DownloadFile> get() = _downloadFile

    /**
     * Null when the response has no remaining coupon count or the request fails.
     */
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val eapUser: LiveData<PartnerBenefitsPrefs?> get() = _eapUser

    private val _v2SellerSaleTemplateAssociationsList = MutableLiveData<List<V2SellerSaleTemplateAssociations>>(ArrayList())
    val v2SellerSaleTemplateAssociationsList: LiveData<List<V2SellerSaleTemplateAssociations>>
        get() = _v2SellerSaleTemplateAssociationsList

    /**
     * Most requests read this id, so it must be set before they run; a null value is sent as such.
     */
    fun setCounselingLinkId(counselingLinkId: String?) {
        _counselinglinkId.value = counselingLinkId
    }

    fun setCounselorUserInterpretShareStatus(counselorUserInterpretShareStatus: Int?) {
        _counselorUserInterpretShareStatus.value = counselorUserInterpretShareStatus
    }

    /**
     * Clears the message page and paging cursors so the next requestCounsellingMessages starts
     * without cursors; the lookup maps, link, counselor and counselee are left as they are.
     */
    fun resetVariable() {
        _counselingMessageList.value = LinkedList()
        _counsellingLinkUserAssociationsList.value = ArrayList()
        _nextRt.value = null
        _nextP.value = null
        _seq.value = null
        _isInterpretStatusCheck.value = null
        _psyCheckFormId.value = null
        _inpsytUrl.value = null
        _msg.value = null
    }

    /**
     * Loads the link and fills the chat's header state from it. Order matters: the link is stored
     * first and chatType is read back from it. Example: a link with counselorId "c1" stores
     * counselorIdMap["c1"] as counselor and its id as counselorId. Map fields that come back null
     * or empty leave the earlier values in place.
     */
    fun requestCounselingLink() {
        _isLoading.value = true

        repository.requestCounsellingLinks(counselinglinkId.value, {
            it?.also { pv ->
                _isLoading.value = false
                // A response without a link keeps the previous link, so chatType below is then
                // read from that earlier link.
                pv.counselingLink?.also { _counselingLink.value = it }
                counselingLink.value?.also { _chatType.value = it.saleTemplateFlagType }
                // The counselor key is built by string templating, so a missing link or
                // counselorId looks up the key "null".
                pv.counselorIdMap.also { if (!it.isNullOrEmpty()) {
                    _counselorIdMap.value = pv.counselorIdMap as Map<String, Counselor>?
                    _counselor.value = pv.counselorIdMap?.get("${pv.counselingLink?.counselorId}")
                    _counselorId.value = _counselor.value?.id

                    // isReview fires here only when the response carries at least one counselor.
                    _isReview.emit()
                } }
                pv.counseleeIdMap.also { if (!it.isNullOrEmpty()) {
                    _counselee.value = pv.counseleeIdMap?.get("${pv.counselingLink?.counseleeId}")
                } }
                pv.counsellingLinkUserAssociationsList.also {if (!it.isNullOrEmpty()) {
                    _counsellingLinkUserAssociationsList.value = pv.counsellingLinkUserAssociationsList }}
                // False when the link is missing or its isSubscribe flag is null or false.
                _isSubscribe.value = pv.counselingLink?.isSubscribe == true
                // The counselor's share status is taken from the link; a missing link stores null.
                setCounselorUserInterpretShareStatus(pv.counselingLink?.counselorUserInterpretShareStatus)
                _center.value = pv.counselingLink?.center

                _isCounsellingLink.emit()
            }
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Sends a screen-view track entry for this chat. The app and os values are fixed codes, and
     * the context comes from AbstractAppCompatActivity's shared static context.
     */
    fun requestUserTrack() {
        _isLoading.value = true

        val requestParam = hashMapOf<String, Any?>().apply {
            put("user_id", UserProperties.getUserId(AbstractAppCompatActivity.context))
            put("app", "2")
            put("os", "1")
            put("track_code", CHAT_SCREEN)
            put("counselling_link_id", counselinglinkId.value)
            put("network_type", DeviceConfig.networkStatus(AbstractAppCompatActivity.context))
            put("app_ver", AppConfig.getAppVersionName(AbstractAppCompatActivity.context))
            put("os_ver", DeviceConfig.getSDK().toString())
        }

        // Null entries are dropped and the rest are turned into strings, so an unset
        // counselling_link_id is omitted rather than sent as "null".
        repository.requestUserTrack(HashMap(requestParam.filterValues { it != null }.mapValues { it.value.toString() }), {
            _isLoading.value = false
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Looks up the user's sale for this link with the fixed flags and type "1" shown below. Only
     * the first returned association is kept.
     */
    fun requestPaymentSales() {
        _isLoading.value = true

        repository.requestPaymentSales(PaymentSalesRequest(counselinglinkId.value, null, null,
            UserProperties.getUserId(AbstractAppCompatActivity.context), null, null, null,
            false, true, null, null, null, "1", null, null, null), {
            _isLoading.value = false
            val paymentSaleAssociationList = it.paymentSaleAssociationList
            if (!paymentSaleAssociationList.isNullOrEmpty()) {
                _paymentSaleAssociation.value = paymentSaleAssociationList[0]

                // The template name is updated only when the template map and the association's
                // saleTemplateId are both present and the template has a translated name;
                // otherwise the previous name stays.
                if (!it.saleTemplateIdMap.isNullOrEmpty()
                    && !paymentSaleAssociation.value?.saleTemplateId.isNullOrEmpty()) {
                    val saleTemplate = it.saleTemplateIdMap!![paymentSaleAssociation.value?.saleTemplateId]
                    if (saleTemplate?.nameTranslated != null) {
                        _templateName.value = saleTemplate.nameTranslated
                    }
                }
            } else {
                // An empty or missing list clears both the association and the template name.
                _paymentSaleAssociation.value = null
                _templateName.value = null
            }

            // Emitted on every successful response, whether or not a sale was found.
            _isReview.emit()
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Requests up to 20 messages using the current cursors. A non-empty page replaces the whole
     * message list rather than appending to it. Every other field is overwritten only when the
     * response has a non-empty value, so an empty page keeps the earlier maps and cursors.
     */
    fun requestCounsellingMessages() {
        _isLoading.value = true

        repository.requestCounsellingMessages(CounsellingMessagesRequest(null, null, counselinglinkId.value,
            null, nextRt.value, null, null, true, nextP.value, 20), {

            if(!it.counselingMessageList.isNullOrEmpty()) {
                _counselingMessageList.value = it.counselingMessageList?.filterNotNull() }

            if (!it.counselorIdMap.isNullOrEmpty()) {
                _counselorIdMap.value = it.counselorIdMap
            }

            if(it.me != null) {
                _me.value = it.me
            }

            if(!it.userIdMap.isNullOrEmpty()) {
                _userIdMap.value = it.userIdMap
            }

            if(!it.counselingSessionIdMap.isNullOrEmpty()) {
                _counselingSessionIdMap.value = it.counselingSessionIdMap
            }

            if(!it.counselingSessionSuggestionIdMap.isNullOrEmpty()) {
                _counselingSessionSuggestionIdMap.value = it.counselingSessionSuggestionIdMap
            }

            if(!it.etmsSessionRequestMap.isNullOrEmpty()) {
                _etmsSessionRequestMap.value = it.etmsSessionRequestMap as Map<String, EtmsSessionRequestFromUser>?
            }

            // Cursors change only when the server sends new ones, so after the last page the
            // previous cursor values remain.
            if(it.nextP != null) {
                _nextP.value = it.nextP
            }

            if(it.nextRt != null) {
                _nextRt.value = it.nextRt
            }

            _isMessage.emit()

            // isMessage is emitted before loading is cleared, so observers run while _isLoading is
            // still true.
            _isLoading.value = false
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Marks the given messages as confirmed, but only when a message page has been loaded; with an
     * empty list nothing is sent. All three callbacks clear the loading flag.
     */
    fun requestConfirmCounsellingMessages(lids: String?) {
        if(!counselingMessageList.value.isNullOrEmpty()) {
            _isLoading.value = true
            repository.requestConfirmCounsellingMessages(ConfirmCounsellingMessagesRequest(lids), {
                _isLoading.value = false
            }, {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)

            }, {
                _isLoading.value = false
            })
        }
    }

    /**
     * Same request as requestCounsellingMessages, but signals isUpMessage instead and does not
     * update etmsSessionRequestMap.
     */
    fun requestUpCounsellingMessages() {
        _isLoading.value = true

        repository.requestCounsellingMessages(CounsellingMessagesRequest(null, null, counselinglinkId.value,
            null, nextRt.value, null, null, true, nextP.value, 20), {

            if(!it.counselingMessageList.isNullOrEmpty()) {
                _counselingMessageList.value = it.counselingMessageList?.filterNotNull() }

            if (!it.counselorIdMap.isNullOrEmpty()) {
                _counselorIdMap.value = it.counselorIdMap
            }

            if(it.me != null) {
                _me.value = it.me
            }

            if(!it.userIdMap.isNullOrEmpty()) {
                _userIdMap.value = it.userIdMap
            }

            if(!it.counselingSessionIdMap.isNullOrEmpty()) {
                _counselingSessionIdMap.value = it.counselingSessionIdMap
            }

            if(!it.counselingSessionSuggestionIdMap.isNullOrEmpty()) {
                _counselingSessionSuggestionIdMap.value = it.counselingSessionSuggestionIdMap
            }

            // Unlike the other loader, both cursors are always overwritten, so a null from the
            // server clears them and the next request is sent without cursors.
            _nextP.value = it.nextP
            _nextRt.value = it.nextRt

            _isUpMessage.emit()

            _isLoading.value = false
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Two-step check: fetch the latest pre-counselling questionnaire, then its user association to
     * set questionnaireState. A response without a questionnaire id leaves the state unchanged.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true

        repository.requestLatestPreCounsellingQuestionnaire({ response ->
            response.questionnaire?.id?.run {
                requestCounselQuestionnaireQuestionAssociations(this)
            }
            _isLoading.value = false
        }, {
            _isLoading.value = false
            _msg.value = it.message
        }, {})
    }

    /**
     * Coaching version of requestQuestionnaireCounsel; it ends in the same questionnaireState.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true

        repository.requestLatestPreCoachingQuestionnaire({ response ->
            response.questionnaire?.id?.run {
                requestCoachQuestionnaireQuestionAssociations(this)
            }
            _isLoading.value = false
        }, {
            _isLoading.value = false
            _msg.value = it.message
        }, {})
    }

    /**
     * Decides completion for questionnaire id, with ua true and the current user id. A missing or
     * empty map, or no entry for id, gives not-completed.
     */
    private fun requestCounselQuestionnaireQuestionAssociations(id: String) {
        _isLoading.value = true

        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null,
                id,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, ua = true,
                uid = UserProperties.getUserId(AbstractAppCompatActivity.context)
            ), {
                it.questionnaireIdUserQuestionnaireAssociationMap.run {
                    if (this.isNullOrEmpty()) {
                        _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                    } else {
                        val associationObj = this[id]
                        if (associationObj != null) {
                            // Compared ignoring case, so "COMPLETED" or "Completed" also counts as
                            // completed; any other status, including null, is not-completed.
                            if (associationObj.statusString.equals(QUESTIONNAIRE_COMPLETED, true)) {
                                _questionnaireState.value = QUESTIONNAIRE_COMPLETED
                            } else {
                                _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                            }
                        } else {
                            _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                        }
                    }
                }
                _isLoading.value = false
            }, {
                _isLoading.value = false
                _msg.value = it.message
            }, {
            })
    }

    /**
     * Same decision logic as the counseling version, applied to the coaching questionnaire id.
     */
    private fun requestCoachQuestionnaireQuestionAssociations(id: String) {
        _isLoading.value = true

        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null,
                id,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, null, ua = true,
                uid = UserProperties.getUserId(AbstractAppCompatActivity.context)
            ), {
                it.questionnaireIdUserQuestionnaireAssociationMap.run {
                    if (this.isNullOrEmpty()) {
                        _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                    } else {
                        val associationObj = this[id]
                        if (associationObj != null) {
                            if (associationObj.statusString.equals(QUESTIONNAIRE_COMPLETED, true)) {
                                _questionnaireState.value = QUESTIONNAIRE_COMPLETED
                            } else {
                                _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                            }
                        } else {
                            _questionnaireState.value = QUESTIONNAIRE_NOT_COMPLETED
                        }
                    }
                }
                _isLoading.value = false
            }, {
                _isLoading.value = false
                _msg.value = it.message
            }, {
            })
    }

    /**
     * Fetches the private contact tied to the message's formId and link id; a missing contact in
     * the response stores null.
     */
    fun requestPrivateContact(counselingMessage: CounselingMessage) {
        _isLoading.value = true

        repository.requestPrivateContact(
            PrivateContactRequest(
                counselingMessage.formId,
                counselingMessage.counselingLinkId
            ), { response ->
                _privateContact.value = response.privateContact
                _isLoading.value = false
            }, {
                _isLoading.value = false
                _msg.value = it.message
            }, {}
        )
    }

    /**
     * Requests a virtual number for the contact in this link; the leading 1 is a fixed argument
     * and num is passed through as its last argument.
     */
    fun requestVirtualPhoneNumber(privateContact: PrivateContact, num: String) {
        _isLoading.value = true

        repository.requestVirtualPhoneNumber(
            GetVirtualPhoneNumberRequest(
                1,
                privateContact.id,
                null,
                counselinglinkId.value,
                null,
                num
            ), { response ->
                _virtualPhoneNumber.value = response.virtualPhoneNumber
                _isLoading.value = false
            }, {
                _isLoading.value = false
                _msg.value = it.message
            }, {}
        )
    }

    /**
     * Checks a psych-check form's status; the form id is published only when the response carries
     * no errors.
     */
    fun getPsyCheckStatus(formId: String) {
        _isLoading.value = true

        val requestParam = hashMapOf<String, Any?>().apply {
            put("psy_check_id", formId)
        }
        repository.requestGetPsyCheckStatus(HashMap(requestParam.filterValues { it != null }.mapValues { it.value.toString() }), {
            _isLoading.value = false
            if (!it.errors.isNullOrEmpty()) {
                // Only the first error's message is shown, with the element cast to ErrorResponse.
                _msg.value = (it.errors!![0] as ErrorResponse).message
            } else {
                _psyCheckFormId.value = formId
            }
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {
        })
    }

    /**
     * Replaces the resource list with the response's list, which may be null, for the given type.
     */
    fun requestExternalResources(type: Int) {
        repository.requestExternalResources(ExternalResourcesRequest(counselinglinkId.value, type, null, null, null, null), {
            _externalResourceList.value = it.externalResourceList
            _isLoading.value = false
        }, {
            _isLoading.value = false
            _msg.value = it.message
        },{})
    }

    /**
     * Fetches the interpret result URL for a form; on success it overwrites inpsytUrl.
     */
    fun getInterpretResult(formId: String) {
        _isLoading.value = true

        val requestParam = hashMapOf<String, Any?>().apply {
            put("interpret_counselling_id", formId)
        }
        repository.requestInterpretResult(HashMap(requestParam.filterValues { it != null }.mapValues { it.value.toString() }), {
            _isLoading.value = false
            if (!it.errors.isNullOrEmpty()) {
                _msg.value = (it.errors!![0] as ErrorResponse).message
            } else {
                _inpsytUrl.value = it.inpsytUrl
            }
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {

        })
    }

    /**
     * Checks whether an interpret form may still be filled in and records its outcome. result true
     * publishes formId; false or null shows a fixed message instead.
     */
    fun getInterpretCheckResult(formId: String, checkString: String?) {
        _isLoading.value = true

        val requestParam = hashMapOf<String, Any?>().apply {
            put("interpret_counselling_id", formId)
            put("status_check_string", checkString)
        }
        _interpretCheckStatusString.value = checkString

        repository.requestInterpretCheckStatus(HashMap(requestParam.filterValues { it != null }.mapValues { it.value.toString() }), {
            _isLoading.value = false
            if (!it.errors.isNullOrEmpty()) {
                _msg.value = (it.errors!![0] as ErrorResponse).message
            } else {
                // isInpsyt keeps its earlier value when the response omits the flag.
                if (it.isInpsyt != null) {
                    _isInpsyt.value = it.isInpsyt
                }

                if (it.result == true) {
                    _isInterpretStatusCheck.value = formId
                } else {
                    _msg.value = "이미 완료된 검사지입니다."
                }
            }
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {

        })
    }

    /**
     * Sends the new share status for the counselor and publishes the status echoed back, which is
     * null when the response has no share record.
     */
    fun shareInterpretCounselling(counselorId: String, status: Int) {
        _isLoading.value = true

        repository.requestShareInterpretCounselling(
            ShareInterpretCounsellingRequest(counselorId, status), {
                _shareInterpretCounsellingStatus.value = it.counselorUserInterpretShare?.status
                _isLoading.value = false
            }, {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            }, {}
        )
    }

    /**
     * First looks up the PaymentSales for the session, then runs the legacy check with its id and
     * passes the sales object along, so toReview carries it. A result without an id stops here
     * with no signal.
     */
    fun checkReviewAlreadyExists(counsellingSessionId: String) {
        repository.requestPaymentSalesForReview(counsellingSessionId, {
            if (!it.errors.isNullOrEmpty()) {
                _msg.value = (it.errors!![0] as ErrorResponse).message
            } else {
                it.result?.also { result ->
                    result.id?.also { resultId ->
                        checkReviewAlreadyExistsLegacy(resultId, result)
                    }
                }
            }
        }, {
            _isLoading.value = false
            ErrorMessageHelper.postMessage(it, _msg)
        }, {

        })
    }

    /**
     * The id comes from the argument, else the stored paymentSaleAssociation; with neither, a
     * fixed message is shown and no request is sent.
     */
    fun checkReviewAlreadyExistsLegacy(paymentSaleAssociationId: String? = null, paymentSales: PaymentSales? = null) {
        val id = paymentSaleAssociationId ?: paymentSaleAssociation.value?.id
        if (id != null) {
            repository.requestCheckReviewAlreadyExists(id, {
                if (!it.errors.isNullOrEmpty()) {
                    _msg.value = (it.errors!![0] as ErrorResponse).message
                } else {
                    // A popup description means a review exists and the popup is shown; otherwise
                    // toReview fires with the given paymentSales, possibly null.
                    if (it.popupInfo?.description != null) {
                        _reviewAlreadyExists.value = it
                    } else {
                        _toReview.emit(paymentSales)
                    }
                }
            }, {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            }, {

            })

        } else {
            _msg.value = "이미 설문에 응답하셨습니다."
        }
    }

    /**
     * Fetches a signed psych-test result URL into inpsytUrl; isSummary true sends type "summary",
     * false sends no type.
     */
    fun requestGetPsytestResultUrl(formId: String, isSummary: Boolean = false) {
        _isLoading.value = true

        val requestType: String? = if (isSummary) "summary" else null
        repository.requestGetPsytestResultUrl(GetPsytestResultUrlRequest(formId, requestType), { response ->
            _isLoading.value = false
            if (!response.errors.isNullOrEmpty()) {
                _msg.value = (response.errors!![0] as ErrorResponse).message
            } else {
                _inpsytUrl.value = response.signedPsytestResultUrl
            }
        }, {
            _isLoading.value = false
            _msg.value = it.message
        }, {
        })
    }

    /**
     * Loads this link's announcement; an error response leaves the previous announcement in place.
     */
    fun requestCounsellingLinkAnnouncement() {
        _isLoading.value = true

        repository.requestCounsellingLinkAnnouncement(CounsellingLinkAnnouncementRequest(counselinglinkId.value), {
            if (!it.errors.isNullOrEmpty()) {
                _msg.value = (it.errors!![0] as ErrorResponse).message
            } else {
                _announcementData.value = it.announcementData
            }
            _isLoading.value = false
        }, {
            _isLoading.value = false
            _msg.value = it.message
        }, {
        })
    }

    /**
     * Must be set before requestGetUploadedFileInfo, which reads it.
     */
    fun setUploadedFileMessageId(uploadedFileMessageId: String) {
        _uploadedFileMessageId.value = uploadedFileMessageId
    }

    fun setDownloadFile(file: DownloadFile) {
        _downloadFile.value = file
    }

    /**
     * Does nothing while no message id has been set. All three callbacks clear the loading flag.
     */
    fun requestGetUploadedFileInfo() {
        uploadedFileMessageId.value?.also { id ->
            _isLoading.value = true

            repository.requestGetUploadedFileInfo(GetUploadedFileInfoRequest(id), {
                if (!it.errors.isNullOrEmpty()) {
                    _msg.value = (it.errors!![0] as ErrorResponse).message
                } else {
                    _uploadedFile.value = it.uploadedFile
                }
                _isLoading.value = false
            }, {
                _isLoading.value = false
                _msg.value = it.message
            }, {
                _isLoading.value = false
            })
        }
    }

    /**
     * Builds benefit prefs only when a remaining coupon count is present; a count of 0 still
     * builds them. Both failure callbacks reset eapUser to null.
     */
    fun requestEapPartnerBenefitBand(sellerId: String) {
        repository.requestEapPartnerBenefitBand(EapPartnerBenefitBandRequest(sellerId, null), {
            val user = it.myUsageStatus?.remainedCouponCount?.let { coupon ->
                PartnerBenefitsPrefs(
                    coupon,
                    it.partnerHasContractedFaceCounselling,
                    it.partnerContractProductFlagType,
                    it.partnerContractedInfo,
                    it.isEapEasyPayment
                )
            }
            _eapUser.value = user
        }, {
            _eapUser.value = null
        }, {
            _eapUser.value = null
        })
    }

    /**
     * Loads sale templates for the counselor stored by requestCounselingLink; before that link
     * loads, the counselor id is null. The response list replaces the current one, even when null.
     */
    fun requestV2SaleTemplateProduct(isEapBenefit: Boolean) {
        _isLoading.value = true

        repository.requestV2SaleTemplateSellers(V2SaleTemplateSellersRequest(counselorId.value,
            null, null, null, null, null, null, null, null, isEapBenefit, null, null), {
            _v2SellerSaleTemplateAssociationsList.value = it.v2SellerSaleTemplateAssociationsList
            _isLoading.value = false
        }, {
            _isLoading.value = false
            _msg.value = it.message
        }, {})
    }
}
