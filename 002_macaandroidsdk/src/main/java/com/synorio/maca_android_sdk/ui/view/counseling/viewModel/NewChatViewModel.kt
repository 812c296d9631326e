/*
 * Holds the state of a counseling chat screen and loads it through NewChatRepository. Each request
 * method raises _isLoading and builds a request from stored values such as counselinglinkId or
 * counselorId. Its success callback writes the response into private MutableLiveData, exposed as
 * read-only LiveData, while server failures put the error text into _msg. Most requests need
 * setCounselingLinkId to have run first, and requestV2SaleTemplateProduct needs
 * requestCounselingLink to have filled counselorId. Paging lives in nextP and nextRt, which the
 * two message loaders read and overwrite and resetVariable clears, and one-shot signals such as
 * isMessage or isReview are Event wrappers raised with emit.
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
import com.synorio.maca_android_sdk.response.PaymentSales
import com.synorio.maca_android_sdk.response.PopupInfoResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.NewChatRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList

import kotlin.Unit

import kotlinx.coroutines.flow.StateFlow

/**
 * Takes the repository as a constructor argument; the view-control source defaults to the
 * EapViewControlRepository object, so a caller can pass another instance, and its flow is exposed
 * unchanged through viewControl.
 */
class NewChatViewModel(
    private val repository: NewChatRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {
    /**
     * The two questionnaire strings are the only values the questionnaire loaders write into
     * questionnaireState, and CHAT_SCREEN is sent as track_code by requestUserTrack.
     */
    companion object {
        const val QUESTIONNAIRE_NOT_COMPLETED = "not-completed"
        const val QUESTIONNAIRE_COMPLETED = "completed"

        const val CHAT_SCREEN = "CHAT_SCREEN"
    }

    /**
     * Read straight from eapViewControlRepository at construction; this class never writes it, so
     * its value changes only when that repository updates its own flow.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs> =
        eapViewControlRepository.viewControl

    /**
     * Starts as true and is written nowhere in this class, so any change comes from a caller
     * toggling it directly.
     */
    val controlBoxOpen: MutableLiveData<Boolean> = MutableLiveData(true)


    /**
     * Filled only in requestCounselingLink from the counselor found in counselorIdMap, and read by
     * requestV2SaleTemplateProduct as its associationId, so that call sends null until a link
     * response with counselors has arrived.
     */
    private val _counselorId: MutableLiveData<String> = MutableLiveData()
    val counselorId: LiveData<String>
        get() = _counselorId

    //내담자정보
    private val _counselee: MutableLiveData<Counselee> = MutableLiveData()
    /**
     * Picked in requestCounselingLink from counseleeIdMap by the link's counseleeId; a response
     * with an empty map leaves the previous counselee in place, and an id missing from a non-empty
     * map stores null.
     */
    val counselee: LiveData<Counselee>
        get() = _counselee

    //상담사정보
    private val _counselor: MutableLiveData<Counselor> = MutableLiveData()
    val counselor: LiveData<Counselor>
        get() = _counselor

    //상담링크아이디
    private val _counselinglinkId: MutableLiveData<String> = MutableLiveData()
    val counselinglinkId: LiveData<String>
        get() = _counselinglinkId

    //상담 유형(상품 템플릿 플래그)
    private val _chatType: MutableLiveData<Int> = MutableLiveData()
    /**
     * Copied from the stored counselingLink's saleTemplateFlagType after each link response, even
     * when that response carried no link, so it then repeats the value of the earlier link.
     */
    val chatType: LiveData<Int>
        get() = _chatType

    //이전대화내용의 마지막 위치 커서
    private val _nextP: MutableLiveData<String> = MutableLiveData()
    /**
     * Cursor sent back as nextP by both message loaders; requestCounsellingMessages overwrites it
     * only with a non-null value, requestUpCounsellingMessages overwrites it even with null, and
     * resetVariable clears it.
     */
    val nextP: LiveData<String>
        get() = _nextP

    //메시지 페이징 기준값
    private val _nextRt: MutableLiveData<Long> = MutableLiveData()
    /**
     * Sent together with nextP in every messages request and updated under the same rules, so
     * after an upward load that returns no nextRt the next request goes out with null.
     */
    val nextRt: LiveData<Long>
        get() = _nextRt

    //메시지 리스트
    private val _counselingMessageList: MutableLiveData<List<CounselingMessage>> =
        MutableLiveData(Collections.synchronizedList(LinkedList<CounselingMessage>()))
    /**
     * Starts as a synchronized LinkedList, but every later write replaces the whole list, either
     * with a response list or, in resetVariable, with a plain LinkedList; the loaders do not
     * append, so each page replaces the one before it. requestConfirmCounsellingMessages checks
     * this list for emptiness.
     */
    val counselingMessageList: LiveData<List<CounselingMessage>>
        get() = _counselingMessageList

    //나
    private val _me: MutableLiveData<Me> = MutableLiveData()
    val me: LiveData<Me>
        get() = _me

    //연계된 유저정보 맵
    private val _userIdMap: MutableLiveData<MutableMap<String, User>> =
        MutableLiveData(HashMap<String, User>())
    /**
     * Replaced wholesale by a non-empty userIdMap from either message loader; an empty or missing
     * map in a response leaves the earlier map in place.
     */
    val userIdMap: LiveData<MutableMap<String, User>>
        get() = _userIdMap

    //세션상세정보 맵
    private val _counselingSessionIdMap: MutableLiveData<MutableMap<String, CounselingSession?>> =
        MutableLiveData(HashMap<String, CounselingSession?>())
    /**
     * Same replace-only-when-non-empty rule as userIdMap, applied by both message loaders; null
     * values inside the map are allowed by its type.
     */
    val counselingSessionIdMap: LiveData<MutableMap<String, CounselingSession?>>
        get() = _counselingSessionIdMap

    //세션일정상세정보 맵
    private val _counselingSessionSuggestionIdMap: MutableLiveData<MutableMap<String, CounselingSessionSuggestion?>> =
        MutableLiveData(HashMap<String, CounselingSessionSuggestion?>())
    val counselingSessionSuggestionIdMap: LiveData<MutableMap<String, CounselingSessionSuggestion?>>
        get() = _counselingSessionSuggestionIdMap

    //상담링크상세정보
    private val _counselingLink: MutableLiveData<CounselingLink> = MutableLiveData()
    val counselingLink: LiveData<CounselingLink>
        get() = _counselingLink

    // 연결된 센터정보
    private val _center: MutableLiveData<Center> = MutableLiveData()
    val center: LiveData<Center>
        get() = _center

    //연계된 상담사정보 맵
    private val _counselorIdMap: MutableLiveData<MutableMap<String, Counselor>> =
        MutableLiveData(HashMap<String, Counselor>())
    /**
     * Written by both requestCounselingLink and the two message loaders, so whichever response
     * with a non-empty map arrives last decides its content.
     */
    val counselorIdMap: LiveData<MutableMap<String, Counselor>>
        get() = _counselorIdMap

    //연결된 면담요청
    private val _etmsSessionRequestMap: MutableLiveData<MutableMap<String, EtmsSessionRequestFromUser>> =
        MutableLiveData(HashMap<String, EtmsSessionRequestFromUser>())
    /**
     * Only requestCounsellingMessages updates this map; requestUpCounsellingMessages ignores the
     * field in its response.
     */
    val etmsSessionRequestMap: LiveData<MutableMap<String, EtmsSessionRequestFromUser>>
        get() = _etmsSessionRequestMap

    //상담링크와 연관된 유저 연계 리스트
    private val _counsellingLinkUserAssociationsList: MutableLiveData<List<CounselingLinkUserAssociation>> =
        MutableLiveData(ArrayList())
    /**
     * Replaced only by a non-empty list from requestCounselingLink and reset to an empty ArrayList
     * by resetVariable.
     */
    val counsellingLinkUserAssociationsList: LiveData<List<CounselingLinkUserAssociation>>
        get() = _counsellingLinkUserAssociationsList

    //구독 여부
    private val _isSubscribe: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Once a link response arrives this is true only when the response has a link whose
     * isSubscribe is true; a missing link or a null flag stores false, not null.
     */
    val isSubscribe: LiveData<Boolean?>
        get() = _isSubscribe

    //상담채팅정보
    private val _isCounsellingLink: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Raised at the end of every successful requestCounselingLink, after all link-derived fields
     * are written, so an observer can read them together.
     */
    val isCounsellingLink: LiveData<Event<Unit>>
        get() = _isCounsellingLink

    //상담템플릿정보
    private val _paymentSaleAssociation: MutableLiveData<PaymentSaleAssociation> = MutableLiveData()
    /**
     * Holds the first entry of the payment sales list, or null when that list is empty;
     * checkReviewAlreadyExistsLegacy falls back to its id.
     */
    val paymentSaleAssociation: LiveData<PaymentSaleAssociation>
        get() = _paymentSaleAssociation

    //상담템플릿정보
    private val _templateName: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set from the translated name of that first association's template; if the template or its
     * name is missing the earlier value stays, and only an empty association list clears it.
     */
    val templateName: LiveData<String?>
        get() = _templateName

    //리뷰작성여부
    private val _isReview: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Emitted from two places, requestCounselingLink when counselors arrive and
     * requestPaymentSales on every success, so an observer can receive it twice for one screen
     * load.
     */
    val isReview: LiveData<Event<Unit>>
        get() = _isReview

    //메세지리스트
    private val _isMessage: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * Tells the screen that requestCounsellingMessages finished, as opposed to isUpMessage from
     * requestUpCounsellingMessages, since both write the same list.
     */
    val isMessage: LiveData<Event<Unit>>
        get() = _isMessage

    //이전메세지리스트
    private val _isUpMessage: MutableLiveData<Event<Unit>> = MutableLiveData()
    val isUpMessage: LiveData<Event<Unit>>
        get() = _isUpMessage

    //메시지 최대 seq번호
    private val _seq: MutableLiveData<Int> = MutableLiveData()
    /**
     * Written only through setSeq, which keeps the largest value seen, and cleared by
     * resetVariable.
     */
    val seq: LiveData<Int>
        get() = _seq

    //설문상태정보
    private fun requestCounselQuestionnaireQuestionAssociations(latestPreCounsellingQuestionnaireId: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, latestPreCounsellingQuestionnaireId, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ),
            {
                _isLoading.value = false
                _questionnaireState.value =
                    if (it.questionnaireQuestionAssociationList.isNullOrEmpty()) QUESTIONNAIRE_NOT_COMPLETED
                    else QUESTIONNAIRE_COMPLETED
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    //설문상태정보
    private fun requestCoachQuestionnaireQuestionAssociations(latestPreCounsellingQuestionnaireId: String?) {
        _isLoading.value = true
        repository.requestQuestionnaireQuestionAssociations(
            QuestionnaireQuestionAssociationsRequest(
                null, latestPreCounsellingQuestionnaireId, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, true,
                UserProperties.getUserId(AbstractAppCompatActivity.context)
            ),
            {
                _isLoading.value = false
                _questionnaireState.value =
                    if (it.questionnaireQuestionAssociationList.isNullOrEmpty()) QUESTIONNAIRE_NOT_COMPLETED
                    else QUESTIONNAIRE_COMPLETED
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    //상담설문상태정보 string
    val _questionnaireState: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds one of the two questionnaire constants, or no value until the first association
     * response; its backing field is declared without private, so code outside this class can
     * write it too.
     */
    val questionnaireState: LiveData<String>
        get() = _questionnaireState

    //1:1 프라이빗 연락처 정보
    private val _privateContact: MutableLiveData<PrivateContact> = MutableLiveData()
    val privateContact: LiveData<PrivateContact>
        get() = _privateContact

    //가상전화번호
    private val _virtualPhoneNumber: MutableLiveData<VirtualPhoneNumber> = MutableLiveData()
    val virtualPhoneNumber: LiveData<VirtualPhoneNumber>
        get() = _virtualPhoneNumber

    //심리검사아이디 - 설문결과서 용
    private val _psyCheckFormId: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to the form id by getPsyCheckStatus only when its response has no errors; cleared by
     * resetVariable.
     */
    val psyCheckFormId: LiveData<String>
        get() = _psyCheckFormId

    //외부리소스 리스트
    private val _externalResourceList: MutableLiveData<List<ExternalResource>> = MutableLiveData()
    val externalResourceList: LiveData<List<ExternalResource>>
        get() = _externalResourceList

    //심리검사결과 일 경우 - 설문결과서 용
    private val _inpsytUrl: MutableLiveData<String?> = MutableLiveData()
    /**
     * Shared output of getInterpretResult and requestGetPsytestResultUrl; whichever succeeds last
     * decides the URL, and resetVariable clears it.
     */
    val inpsytUrl: LiveData<String?>
        get() = _inpsytUrl

    //상담가등록한 설문만 확인해야할경우
    private val _isInterpretStatusCheck: MutableLiveData<String?> = MutableLiveData()
    /**
     * Receives the form id when getInterpretCheckResult gets a result of true; cleared by
     * resetVariable.
     */
    val isInterpretStatusCheck: LiveData<String?>
        get() = _isInterpretStatusCheck

    //체크상태스트링값 내부저장용
    private val _interpretCheckStatusString: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set to the check string at the start of getInterpretCheckResult, before the request is sent,
     * so it holds that value even when the request fails.
     */
    val interpretCheckStatusString: LiveData<String?>
        get() = _interpretCheckStatusString

    //심리검사 공유 상태
    private val _shareInterpretCounsellingStatus: MutableLiveData<Int?> = MutableLiveData()
    val shareInterpretCounsellingStatus: LiveData<Int?>
        get() = _shareInterpretCounsellingStatus

    //심리검사동의
    private val _counselorUserInterpretShareStatus: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Refreshed from each link response through setCounselorUserInterpretShareStatus, and settable
     * directly through the same method.
     */
    val counselorUserInterpretShareStatus: LiveData<Int?>
        get() = _counselorUserInterpretShareStatus

    //리뷰작성
    private val _toReview: MutableLiveData<Event<PaymentSales?>> = MutableLiveData()
    /**
     * Carries the PaymentSales handed to checkReviewAlreadyExistsLegacy, or null when that method
     * ran with its defaults.
     */
    val toReview: LiveData<Event<PaymentSales?>>
        get() = _toReview

    private val _reviewAlreadyExists: MutableLiveData<PopupInfoResponse> = MutableLiveData()
    /**
     * Receives the whole check response when it carries a popup description; in that case toReview
     * is not raised.
     */
    val reviewAlreadyExists: LiveData<PopupInfoResponse>
        get() = _reviewAlreadyExists

    //inpsyt 검사 여부
    private val _isInpsyt: MutableLiveData<Boolean?> = MutableLiveData()
    val isInpsyt: LiveData<Boolean?>
        get() = _isInpsyt

    //공지사항을 위한 정보
    private val _announcementData: MutableLiveData<AnnouncementData> = MutableLiveData()
    val announcementData: LiveData<AnnouncementData>
        get() = _announcementData


    //메세지 ID를 받아올 필드
    private val _uploadedFileMessageId: MutableLiveData<String?> = MutableLiveData()
    /**
     * Must be set through setUploadedFileMessageId before requestGetUploadedFileInfo, which does
     * nothing while it is null.
     */
    val uploadedFileMessageId: LiveData<String?>
        get() = _uploadedFileMessageId


    //파일정보를 받아올 필드
    private val _uploadedFile: MutableLiveData<UploadedFile> = MutableLiveData()
    val uploadedFile: LiveData<UploadedFile>
        get() = _uploadedFile

    //파일다운로드 url을 받아올 필드
    private val _downloadFile: MutableLiveData<DownloadFile> = MutableLiveData()
    val downloadFile: LiveData<DownloadFile>
        get() = _downloadFile

    /**
     * Only writer of downloadFile; no request in this class fills it.
     */
    fun setDownloadFile(file: DownloadFile) {
        _downloadFile.value = file
    }

    //더 큰 seq 번호만 반영
    fun setSeq(seqParam: Int?) {
        // Keeps the maximum: with seq at 5, a call with 3 leaves 5 and a call with 8 stores 8.
        // When either side is null the else branch stores seqParam as is, so the first value is
        // always accepted and passing null clears seq.
        if (seq.value != null && seqParam != null) {
            if (seq.value!! < seqParam) {
                _seq.value = seqParam
            }
        } else {
            _seq.value = seqParam
        }
    }

    /**
     * Must run before requestCounselingLink, the message loaders and the other requests that read
     * counselinglinkId, since they send its current value, null if unset.
     */
    fun setCounselingLinkId(counselingLinkId: String?) {
        _counselinglinkId.value = counselingLinkId
    }

    fun setCounselorUserInterpretShareStatus(counselorUserInterpretShareStatus: Int?) {
        _counselorUserInterpretShareStatus.value = counselorUserInterpretShareStatus
    }

    /**
     * Clears the message list, associations, both paging cursors, seq, the interpret check, form
     * id and URL fields and the pending message, so the next messages request goes out with null
     * nextRt and nextP. Maps, counselor data and the link itself are not touched.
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
     * Loads the link for counselinglinkId and fans the response out to the link, chat type,
     * counselor and counselee, user associations, subscription, interpret share status and center,
     * then raises isCounsellingLink.
     */
    fun requestCounselingLink() {
        _isLoading.value = true
        repository.requestCounsellingLinks(
            counselinglinkId.value,
            {
                _isLoading.value = false
                // A response without a link keeps the earlier link, and chatType is then read from
                // that stored link.
                if (it.counselingLink != null) {
                    _counselingLink.value = it.counselingLink
                }
                if (counselingLink.value != null) {
                    _chatType.value = counselingLink.value!!.saleTemplateFlagType
                }
                if (!it.counselorIdMap.isNullOrEmpty()) {
                    _counselorIdMap.value = it.counselorIdMap
                    // Looks up the counselor by the link's counselorId as text; counselorId below
                    // copies that counselor's id, which requestV2SaleTemplateProduct later sends.
                    _counselor.value = it.counselorIdMap!![it.counselingLink?.counselorId.toString()]
                    _counselorId.value = _counselor.value?.id
                    _isReview.emit()
                }
                if (!it.counseleeIdMap.isNullOrEmpty()) {
                    _counselee.value = it.counseleeIdMap!![it.counselingLink?.counseleeId.toString()]
                }
                if (!it.counsellingLinkUserAssociationsList.isNullOrEmpty()) {
                    _counsellingLinkUserAssociationsList.value = it.counsellingLinkUserAssociationsList
                }
                _isSubscribe.value = it.counselingLink?.isSubscribe == true
                setCounselorUserInterpretShareStatus(it.counselingLink?.counselorUserInterpretShareStatus)
                // Center is written even when null, unlike the fields above that keep their old
                // values on empty input.
                _center.value = it.counselingLink?.center
                _isCounsellingLink.emit()
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Sends one screen-track record keyed by CHAT_SCREEN with the user id, link id, network
     * status, app version and SDK level; app and os go out as fixed codes. Success only clears the
     * loading flag.
     */
    fun requestUserTrack() {
        _isLoading.value = true
        val map = HashMap<String, String?>()
        map["user_id"] = UserProperties.getUserId(AbstractAppCompatActivity.context)
        map["app"] = "2"
        map["os"] = "1"
        map["track_code"] = CHAT_SCREEN
        map["counselling_link_id"] = counselinglinkId.value
        map["network_type"] = DeviceConfig.networkStatus(AbstractAppCompatActivity.context)
        map["app_ver"] = AppConfig.getAppVersionName(AbstractAppCompatActivity.context)
        map["os_ver"] = DeviceConfig.SDK.toString()
        repository.requestUserTrack(
            map,
            {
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
     * Fetches payment sales for the current link and user, keeps the first association only and
     * resolves its template name from saleTemplateIdMap by saleTemplateId.
     */
    fun requestPaymentSales() {
        _isLoading.value = true
        repository.requestPaymentSales(
            PaymentSalesRequest(
                counselinglinkId.value, null, null,
                UserProperties.getUserId(AbstractAppCompatActivity.context), null, null, null,
                false, true, null, null, null, "1", null, null, null
            ),
            {
                _isLoading.value = false
                if (!it.paymentSaleAssociationList.isNullOrEmpty()) {
                    // With two associations in the list, index 0 is stored and the second is
                    // ignored.
                    _paymentSaleAssociation.value = it.paymentSaleAssociationList!![0]
                    if (!it.saleTemplateIdMap.isNullOrEmpty()) {
                        if (!paymentSaleAssociation.value?.saleTemplateId.isNullOrEmpty()) {
                            val template = it.saleTemplateIdMap!![paymentSaleAssociation.value?.saleTemplateId]
                            if (template?.nameTranslated != null) {
                                _templateName.value = template.nameTranslated!!
                            }
                        }
                    }
                } else {
                    _paymentSaleAssociation.value = null
                    _templateName.value = null
                }
                _isReview.emit()
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Requests a page of 20 messages for the link with the stored nextRt and nextP. Maps and
     * cursors are overwritten only by non-empty or non-null values, so a response without cursors
     * keeps the previous ones; isMessage is raised before loading is cleared.
     */
    fun requestCounsellingMessages() {
        _isLoading.value = true
        repository.requestCounsellingMessages(
            CounsellingMessagesRequest(
                null, null, counselinglinkId.value, null, nextRt.value, null, null, true, nextP.value, 20
            ),
            {
                if (!it.counselingMessageList.isNullOrEmpty()) {
                    _counselingMessageList.value = it.counselingMessageList
                }
                if (!it.counselorIdMap.isNullOrEmpty()) {
                    _counselorIdMap.value = it.counselorIdMap
                }
                if (it.me != null) {
                    _me.value = it.me
                }
                if (!it.userIdMap.isNullOrEmpty()) {
                    _userIdMap.value = it.userIdMap
                }
                if (!it.counselingSessionIdMap.isNullOrEmpty()) {
                    _counselingSessionIdMap.value = it.counselingSessionIdMap
                }
                if (!it.counselingSessionSuggestionIdMap.isNullOrEmpty()) {
                    _counselingSessionSuggestionIdMap.value = it.counselingSessionSuggestionIdMap
                }
                if (!it.etmsSessionRequestMap.isNullOrEmpty()) {
                    _etmsSessionRequestMap.value = it.etmsSessionRequestMap
                }
                if (it.nextP != null) {
                    _nextP.value = it.nextP
                }
                if (it.nextRt != null) {
                    _nextRt.value = it.nextRt
                }
                _isMessage.emit()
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
     * Skips the call while no messages are loaded and passes lids through unchanged. All three
     * callbacks clear the loading flag, unlike most requests here, where the third does nothing.
     */
    fun requestConfirmCounsellingMessages(lids: String?) {
        if (!counselingMessageList.value.isNullOrEmpty()) {
            _isLoading.value = true
            repository.requestConfirmCounsellingMessages(
                ConfirmCounsellingMessagesRequest(lids),
                {
                    _isLoading.value = false
                },
                {
                    _isLoading.value = false
                    _msg.value = it.message
                },
                {
                    _isLoading.value = false
                }
            )
        }
    }

    /**
     * Sends the same request as requestCounsellingMessages but writes nextP and nextRt
     * unconditionally, so a response without them clears both cursors; it ignores
     * etmsSessionRequestMap and raises isUpMessage instead of isMessage.
     */
    fun requestUpCounsellingMessages() {
        _isLoading.value = true
        repository.requestCounsellingMessages(
            CounsellingMessagesRequest(
                null, null, counselinglinkId.value, null, nextRt.value, null, null, true, nextP.value, 20
            ),
            {
                if (!it.counselingMessageList.isNullOrEmpty()) {
                    _counselingMessageList.value = it.counselingMessageList
                }
                if (!it.counselorIdMap.isNullOrEmpty()) {
                    _counselorIdMap.value = it.counselorIdMap
                }
                if (it.me != null) {
                    _me.value = it.me
                }
                if (!it.userIdMap.isNullOrEmpty()) {
                    _userIdMap.value = it.userIdMap
                }
                if (!it.counselingSessionIdMap.isNullOrEmpty()) {
                    _counselingSessionIdMap.value = it.counselingSessionIdMap
                }
                if (!it.counselingSessionSuggestionIdMap.isNullOrEmpty()) {
                    _counselingSessionSuggestionIdMap.value = it.counselingSessionSuggestionIdMap
                }
                _nextP.value = it.nextP
                _nextRt.value = it.nextRt
                _isUpMessage.emit()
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
     * First step of the counseling questionnaire check: fetches the latest pre-counselling
     * questionnaire and asks for its associations only when it has an id; without one,
     * questionnaireState keeps its old value.
     */
    fun requestQuestionnaireCounsel() {
        _isLoading.value = true
        repository.requestLatestPreCounsellingQuestionnaire(
            {
                if (it.questionnaire?.id != null) {
                    requestCounselQuestionnaireQuestionAssociations(it.questionnaire?.id)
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
     * Coaching counterpart of requestQuestionnaireCounsel, starting from the latest pre-coaching
     * questionnaire and handing its id to the coach association request.
     */
    fun requestQuestionnaireCoach() {
        _isLoading.value = true
        repository.requestLatestPreCoachingQuestionnaire(
            {
                if (it.questionnaire?.id != null) {
                    requestCoachQuestionnaireQuestionAssociations(it.questionnaire?.id)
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
     * Builds the request from the message's own formId and counselingLinkId rather than the stored
     * link id; the response's contact replaces privateContact even when null.
     */
    fun requestPrivateContact(counselingMessage: CounselingMessage) {
        _isLoading.value = true
        repository.requestPrivateContact(
            PrivateContactRequest(counselingMessage.formId, counselingMessage.counselingLinkId),
            {
                _privateContact.value = it.privateContact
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
     * Requests a virtual number for the given contact within the current link, sending num as the
     * last field; the returned number replaces virtualPhoneNumber even when null.
     */
    fun requestVirtualPhoneNumber(privateContact: PrivateContact, num: String) {
        _isLoading.value = true
        repository.requestVirtualPhoneNumber(
            GetVirtualPhoneNumberRequest(1, privateContact.id, null, counselinglinkId.value, null, num),
            {
                _virtualPhoneNumber.value = it.virtualPhoneNumber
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
     * A success response can still carry errors: the first error message is shown, and
     * psyCheckFormId is set only when the errors list is null or empty.
     */
    fun getPsyCheckStatus(formId: String) {
        _isLoading.value = true
        val map = HashMap<String, String?>()
        map["psy_check_id"] = formId
        repository.requestGetPsyCheckStatus(
            map,
            {
                _isLoading.value = false
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _msg.value = it.errors[0].message
                } else {
                    _psyCheckFormId.value = formId
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Does not raise the loading flag before the call, yet both callbacks clear it; type is passed
     * as given.
     */
    fun requestExternalResources(type: Int) {
        repository.requestExternalResources(
            ExternalResourcesRequest(counselinglinkId.value, type, null, null, null, null),
            {
                _externalResourceList.value = it.externalResourceList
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
     * Same error handling as getPsyCheckStatus; without errors, the response's URL goes to
     * inpsytUrl, null included.
     */
    fun getInterpretResult(formId: String) {
        _isLoading.value = true
        val map = HashMap<String, String?>()
        map["interpret_counselling_id"] = formId
        repository.requestInterpretResult(
            map,
            {
                _isLoading.value = false
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _msg.value = it.errors[0].message
                } else {
                    _inpsytUrl.value = it.inpsytUrl
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Fills isInpsyt only when the response includes it, so an earlier value survives a response
     * without the flag. A result of true stores formId in isInterpretStatusCheck; false or null
     * shows a fixed message instead.
     */
    fun getInterpretCheckResult(formId: String, checkString: String?) {
        _isLoading.value = true
        val map = HashMap<String, String?>()
        map["interpret_counselling_id"] = formId
        map["status_check_string"] = checkString
        _interpretCheckStatusString.value = checkString
        repository.requestInterpretCheckStatus(
            map,
            {
                _isLoading.value = false
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _msg.value = it.errors[0].message
                } else {
                    if (it.isInpsyt != null) {
                        _isInpsyt.value = it.isInpsyt
                    }
                    if (it.result == true) {
                        _isInterpretStatusCheck.value = formId
                    } else {
                        _msg.value = "이미 완료된 검사지입니다."
                    }
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Stores the share status the server returns, null when the response has no share record, not
     * the status that was sent.
     */
    fun shareInterpretCounselling(counselorId: String, status: Int) {
        _isLoading.value = true
        repository.requestShareInterpretCounselling(
            ShareInterpretCounsellingRequest(counselorId, status),
            {
                _shareInterpretCounsellingStatus.value = it.counselorUserInterpretShare?.status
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
     * Looks up the payment sale for the session and, when it has an id, passes that id and the
     * sale to checkReviewAlreadyExistsLegacy. No errors and no id ends the flow without any
     * update.
     */
    fun checkReviewAlreadyExists(counsellingSessionId: String) {
        repository.requestPaymentSalesForReview(
            counsellingSessionId,
            {
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _msg.value = it.errors[0].message
                } else if (it.result?.id != null) {
                    checkReviewAlreadyExistsLegacy(it.result.id, it.result)
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Uses the given association id, else the stored paymentSaleAssociation id; with neither, a
     * fixed message is shown and no request is made. Response errors show their first message, a
     * popup description goes to reviewAlreadyExists, and otherwise toReview fires with
     * paymentSales.
     */
    fun checkReviewAlreadyExistsLegacy(
        paymentSaleAssociationId: String? = null,
        paymentSales: PaymentSales? = null
    ) {
        (paymentSaleAssociationId ?: paymentSaleAssociation.value?.id)?.let { associationId ->
            repository.requestCheckReviewAlreadyExists(
                associationId,
                {
                    if (it.errors != null && it.errors.isNotEmpty()) {
                        _msg.value = it.errors[0].message
                    } else if (it.popupInfo?.description != null) {
                        _reviewAlreadyExists.value = it
                    } else {
                        _toReview.emit(paymentSales)
                    }
                },
                {
                    _isLoading.value = false
                    _msg.value = it.message
                },
                { }
            )
        } ?: run {
            _msg.value = "이미 설문에 응답하셨습니다."
        }
    }

    /**
     * isSummary adds the summary option to the request; the signed URL shares inpsytUrl with
     * getInterpretResult, and errors in the response leave it unchanged.
     */
    fun requestGetPsytestResultUrl(formId: String, isSummary: Boolean = false) {
        _isLoading.value = true
        repository.requestGetPsytestResultUrl(
            GetPsytestResultUrlRequest(formId, if (isSummary) "summary" else null),
            {
                _isLoading.value = false
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _msg.value = it.errors[0].message
                } else {
                    _inpsytUrl.value = it.signedPsytestResultUrl
                }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            { }
        )
    }

    /**
     * Announcement data for the current link replaces the stored value only when the response has
     * no errors.
     */
    fun requestCounsellingLinkAnnouncement() {
        _isLoading.value = true
        repository.requestCounsellingLinkAnnouncement(
            CounsellingLinkAnnouncementRequest(counselinglinkId.value),
            {
                if (!it.errors.isNullOrEmpty()) {
                    _msg.value = it.errors[0].message
                } else {
                    _announcementData.value = it.announcementData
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

    fun setUploadedFileMessageId(uploadedFileMessageId: String) {
        _uploadedFileMessageId.value = uploadedFileMessageId
    }

    /**
     * Reads the message id set by setUploadedFileMessageId; all three callbacks clear the loading
     * flag.
     */
    fun requestGetUploadedFileInfo() {
        uploadedFileMessageId.value?.let { messageId ->
            _isLoading.value = true
            repository.requestGetUploadedFileInfo(
                GetUploadedFileInfoRequest(messageId),
                {
                    if (!it.errors.isNullOrEmpty()) {
                        _msg.value = it.errors[0].message
                    } else {
                        _uploadedFile.value = it.uploadedFile
                    }
                    _isLoading.value = false
                },
                {
                    _isLoading.value = false
                    _msg.value = it.message
                },
                {
                    _isLoading.value = false
                }
            )
        }
    }


    /**
     * Holds partner benefit data built by requestEapPartnerBenefitBand, or null after any failure
     * or a response without a remaining coupon count.
     */
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val eapUser: LiveData<PartnerBenefitsPrefs?> get() = _eapUser
    /**
     * Builds PartnerBenefitsPrefs only when myUsageStatus has a remaining coupon count and copies
     * the other fields as received. Every other outcome, both fallbacks included, sets eapUser to
     * null, and the loading flag is not touched.
     */
    fun requestEapPartnerBenefitBand(sellerId: String) {

        repository.requestEapPartnerBenefitBand(
            body = EapPartnerBenefitBandRequest(sellerId),
            successHandler = { res ->
                if (res.myUsageStatus?.remainedCouponCount != null) {
                    _eapUser.value = PartnerBenefitsPrefs(
                        remainedCouponCount = res.myUsageStatus.remainedCouponCount,
                        partnerHasContractedFaceCounselling = res.partnerHasContractedFaceCounselling,
                        partnerContractProductFlagType = res.partnerContractProductFlagType,
                        partnerContractedInfo = res.partnerContractedInfo,
                        isEapEasyPayment = res.isEapEasyPayment
                    )
                } else {
                    _eapUser.value = null
                }
            },
            serverFallback = {
                _eapUser.value = null
            },
            isolatedSuccessFallback = {
                _eapUser.value = null
            },
        )
    }

    private val _v2SellerSaleTemplateAssociationsList: MutableLiveData<List<V2SellerSaleTemplateAssociations>> =
        MutableLiveData(ArrayList())
    /**
     * Starts as an empty list and is replaced by the list from each successful
     * requestV2SaleTemplateProduct.
     */
    val v2SellerSaleTemplateAssociationsList: LiveData<List<V2SellerSaleTemplateAssociations>>
        get() = _v2SellerSaleTemplateAssociationsList

    /**
     * Sends counselorId as associationId, so it depends on requestCounselingLink having found the
     * counselor, otherwise null is sent; isEapBenefit is passed as given.
     */
    fun requestV2SaleTemplateProduct(isEapBenefit: Boolean) {
        _isLoading.value = true

        repository.requestV2SaleTemplateSellers(
            body = V2SaleTemplateSellersRequest(
                associationId = counselorId.value,
                isEapBenefit = isEapBenefit
            ),
            successHandler = { success ->
                _v2SellerSaleTemplateAssociationsList.value =
                    success.v2SellerSaleTemplateAssociationsList
                _isLoading.value = false
            },
            serverFallback = { errorResponse ->
                _isLoading.value = false
                _msg.value = errorResponse.message
            },
            isolatedSuccessFallback = { }
        )
    }
}
