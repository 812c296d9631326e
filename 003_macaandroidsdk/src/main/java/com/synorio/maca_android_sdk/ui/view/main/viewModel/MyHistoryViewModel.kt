/*
 * Loads a user's counseling session history for four session kinds (voice, video, chat and group)
 * and publishes each kind in its own LiveData list. Callers first store a link id with setLinkId
 * and then call requestNewCounselSessionHistory with one of the companion type codes, which runs
 * one private loader. Each loader raises the inherited loading flag and sends the repository a
 * request with that kind's page and the stored link id. On success it stores the matching section
 * of the response; on failure it lowers the flag and passes the error to ErrorMessageHelper with
 * the inherited _msg.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.NewCounselingSession
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.request.CounsellingSessionsType1Request
import com.synorio.maca_android_sdk.request.CounsellingSessionsType2Request
import com.synorio.maca_android_sdk.response.CounsellingSessionsType1Response
import com.synorio.maca_android_sdk.response.CounsellingSessionsType2Response
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyHistoryRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyHistoryRepositoryImpl

import kotlinx.coroutines.flow.StateFlow

/**
 * Both dependencies have defaults, so the view model can be built with no arguments, and other
 * implementations can be passed in their place.
 */
internal class MyHistoryViewModel(
    private val repository: MyHistoryRepository = MyHistoryRepositoryImpl(),
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
) : BaseViewModel() {

    /**
     * This is the repository's own StateFlow object, not a copy, so observers of this property see
     * every value the repository emits.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    // 라이브 데이터
    private val _linkId = MutableLiveData<String>()

    /**
     * Each session kind has its own page counter that starts at 1, and the loaders read it through
     * the private read-only view below. No method in this class writes any of the four counters,
     * so every request asks for page 1.
     */
    private val _chatPage = MutableLiveData(1)
    private val chatPage: LiveData<Int> get() = _chatPage

    private val _voicePage = MutableLiveData(1)
    private val voicePage: LiveData<Int> get() = _voicePage

    private val _videoPage = MutableLiveData(1)
    private val videoPage: LiveData<Int> get() = _videoPage

    private val _groupPage = MutableLiveData(1)
    private val groupPage: LiveData<Int> get() = _groupPage

    /**
     * A list is null when the response has no section for its kind, because the success callbacks
     * read the session field through a safe call.
     */
    private val _chatSessionList = MutableLiveData<List<NewCounselingSession>?>()
    private val _voiceSessionList = MutableLiveData<List<NewCounselingSession>?>()
    private val _videoSessionList = MutableLiveData<List<NewCounselingSession>?>()
    private val _groupSessionList = MutableLiveData<List<NewCounselingSession>?>()

    val linkId: LiveData<String> get() = _linkId
    val chatSessionList: LiveData<List<NewCounselingSession>?> get() = _chatSessionList
    val voiceSessionList: LiveData<List<NewCounselingSession>?> get() = _voiceSessionList
    val videoSessionList: LiveData<List<NewCounselingSession>?> get() = _videoSessionList
    val groupSessionList: LiveData<List<NewCounselingSession>?> get() = _groupSessionList

    /**
     * These are the codes callers pass to requestNewCounselSessionHistory, not the ct1 strings
     * sent in requests. For example, VOICE (0) runs the voice loader, whose request carries ct1
     * "11".
     */
    companion object {
        const val VOICE = 0
        const val VIDEO = 1
        const val CHAT = 2
        const val GROUP = 3
    }

    //***********************************************************************************************
    //Chat
    private fun requestNewCounselSessionChatHistory() {
        // The flag goes up before the repository call, and each of the success and error callbacks
        // brings it back down.
        _isLoading.value = true
        // The page number goes in page, with 10 sessions per page. The request reads
        // _linkId.value at call time, so setLinkId must run first or clids is sent as null.
        repository.requestNewCounselSessionHistory(
            CounsellingSessionsType2Request(
                page = chatPage.value,
                n = 10,
                o = 2,
                ct = null,
                clids = _linkId.value,
                sellerInfo = true,
                uids = null,
                s = "25",
                d = true,
                tfl = null,
                ct1 = "1",
            ),
            { response ->
                _chatSessionList.value = response.textChatSessionList?.session
                // The list is set before the flag is lowered, so an observer that reacts to
                // loading ending already has the new list.
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                // The error is passed on together with _msg, the LiveData that ErrorMessageHelper
                // posts the user-facing message to.
                ErrorMessageHelper.postMessage(it, _msg)
            },
            {}
        )
    }

    //***********************************************************************************************
    //Voice === Phone
    private fun requestNewCounselSessionVoiceHistory() {
        _isLoading.value = true
        // The request has the same shape as the chat request, except that it sends ct1 "11" and
        // uses voicePage. Its result is read from voiceChatSessionList rather than
        // textChatSessionList.
        repository.requestNewCounselSessionHistory(
            CounsellingSessionsType2Request(
                page = voicePage.value,
                n = 10,
                o = 2,
                ct = null,
                clids = _linkId.value,
                sellerInfo = true,
                uids = null,
                s = "25",
                d = true,
                tfl = null,
                ct1 = "11",
            ),
            { response ->
                _voiceSessionList.value = response.voiceChatSessionList?.session
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            },
            {}
        )
    }

    //***********************************************************************************************
    //Video
    private fun requestNewCounselSessionVideoHistory() {
        _isLoading.value = true

        // The request has the same shape as the chat request, except that it sends ct1 "13" and
        // uses videoPage. Its result is read from videoSessionList.
        repository.requestNewCounselSessionHistory(
            CounsellingSessionsType2Request(
                page = videoPage.value,
                n = 10,
                o = 2,
                ct = null,
                clids = _linkId.value,
                sellerInfo = true,
                uids = null,
                s = "25",
                d = true,
                tfl = null,
                ct1 = "13",
            ),
            { response ->
                _videoSessionList.value = response.videoSessionList?.session
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            },
            {}
        )
    }

    //***********************************************************************************************
    //Group
    private fun requestNewCounselSessionGroupHistory() {
        _isLoading.value = true
        // Group history is the only call that uses CounsellingSessionsType1Request, which carries
        // two type fields, ct1 and ct2, instead of a single ct1. Its result is
        // read from groupSessionList.
        repository.requestNewCounselSessionHistory(
            CounsellingSessionsType1Request(
                page = groupPage.value,
                n = 10,
                o = 2,
                ct = null,
                clids = _linkId.value,
                sellerInfo = true,
                uids = null,
                s = "25",
                d = true,
                tfl = null,
                ct1 = "3",
                ct2 = "4"
            ),
            { response ->
                _groupSessionList.value = response.groupSessionList?.session
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                ErrorMessageHelper.postMessage(it, _msg)
            },
            {}
        )
    }

    //***********************************************************************************************
    //setter, getter
    fun setLinkId(linkId: String?) {
        // A null argument is stored as is, and the next request then sends a null clids.
        _linkId.value = linkId
    }

    //***********************************************************************************************
    //Method
    fun requestNewCounselSessionHistory(type: Int){
        // The when has no else branch. A code outside 0 to 3, such as 4, starts no request, leaves
        // the loading flag as it is and posts no message.
        when(type){
            VOICE -> requestNewCounselSessionVoiceHistory()
            VIDEO -> requestNewCounselSessionVideoHistory()
            CHAT -> requestNewCounselSessionChatHistory()
            GROUP -> requestNewCounselSessionGroupHistory()
        }
    }
}
