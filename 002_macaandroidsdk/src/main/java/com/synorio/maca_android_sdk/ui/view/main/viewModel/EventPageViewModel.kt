/*
 * Holds the state of one event page and drives its two repository calls. The screen first sets
 * eventId and type, then calls issueEventInfoRequest; that call fills the button, flag, target and
 * external URL fields and marks the page finished when the event is not running. It then fires
 * webViewOn. A later issueEventRequest either fires externalUrlOpen or stores popup and coupon
 * results before firing dialog. Messages and loading state go through the msg and isLoading
 * holders inherited from BaseViewModel.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHandler
import com.synorio.maca_android_sdk.ui.view.main.repository.EventPageRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

class EventPageViewModel(
    private val repository: EventPageRepository
) : BaseViewModel() {

    /**
     * Request inputs, written only through setEventId and setType; both are sent as event_info_id
     * and event_type.
     */
    private val _eventId = MutableLiveData<String>()
    val eventId: LiveData<String> get() = _eventId
    private val _type = MutableLiveData<String>()
    val type: LiveData<String> get() = _type
    /**
     * Both start at false, so observers see false until a response changes them.
     */
    private val _already = MutableLiveData(false)
    val already: LiveData<Boolean> get() = _already
    private val _finished = MutableLiveData(false)
    val finished: LiveData<Boolean> get() = _finished
    private val _priorityFlagType = MutableLiveData<Int>()
    val priorityFlagType: LiveData<Int> get() = _priorityFlagType
    private val _targetId = MutableLiveData<String>()
    val targetId: LiveData<String> get() = _targetId
    private val _actionType = MutableLiveData<Int>()
    val actionType: LiveData<Int> get() = _actionType
    private val _externalUrl = MutableLiveData<String>()
    val externalUrl: LiveData<String> get() = _externalUrl
    private val _finishTitle = MutableLiveData<String>()
    val finishTitle: LiveData<String> get() = _finishTitle
    private val _finishMessage = MutableLiveData<String>()
    val finishMessage: LiveData<String> get() = _finishMessage
    private val _buttonText = MutableLiveData<String>()
    val buttonText: LiveData<String> get() = _buttonText
    private val _isButtonDisplay = MutableLiveData<Boolean>()
    val isButtonDisplay: LiveData<Boolean> get() = _isButtonDisplay

    /**
     * One-shot signals: each emit wraps Unit in an Event so the screen can react once per trigger.
     */
    private val _webViewOn = MutableLiveData<Event<Unit>>()
    val webViewOn: LiveData<Event<Unit>> get() = _webViewOn

    private val _couponClick = MutableLiveData<Event<Unit>>()
    val couponClick: LiveData<Event<Unit>> get() = _couponClick

    private val _dialog = MutableLiveData<Event<Unit>>()
    val dialog: LiveData<Event<Unit>> get() = _dialog

    private val _externalUrlOpen = MutableLiveData<Event<Unit>>()
    val externalUrlOpen: LiveData<Event<Unit>> get() = _externalUrlOpen

    /**
     * With a missing id or type, the page is marked finished and no request is sent.
     */
    fun issueEventInfoRequest(){
        if (eventId.value == null || type.value == null) {
            setFinished(true)
        }else{
            repository.requestIssueEventInfo(
                hashMapOf(
                    "event_info_id" to eventId.value!!,
                    "event_type" to type.value!!
                ),
                onSuccess = { res ->
                    if (res.eventInfo != null) {
                        // After the null check above, each optional field below is copied only
                        // when present, so an absent field keeps the previous value.
                        val eventInfo = res.eventInfo!!
                        eventInfo.buttonText?.let {
                            setButtonText(it)
                        }
                        eventInfo.isButtonDisplay?.let {
                            setIsButtonDisplay(it)
                        }
                        eventInfo.prioritySaleTemplateFlagType?.let {
                            // The flag is stored as an Int, which is the type that
                            // priorityFlagType exposes.
                            setPriorityFlagType(it.toInt())
                        }
                        eventInfo.targetId?.let{
                            setTargetId(it)
                        }
                        eventInfo.externalUrl?.let {
                            _externalUrl.value = it
                        }
                        val isOnGoing = eventInfo.isOngoing
                        val start = eventInfo.effectivePeriodStart
                        val end = eventInfo.effectivePeriodEnd
                        // All three of isOngoing, start and end must be present; if any one is
                        // missing, the event counts as finished.
                        if (isOnGoing != null && start != null && end != null) {
                            if (isEventOngoing(isOnGoing, start, end)){
                                val errors = res.errors
                                // Errors are looked at only for a running event, and only the
                                // first message is shown.
                                if (!errors.isNullOrEmpty()) {
                                    get_msg().value = errors[0].message
                                }else{
                                    if (!isEventOngoing(isOnGoing, start, end)) {
                                        setFinished(true)
                                    }
                                }
                            }else{
                                setFinished(true)
                            }
                        }else {
                            setFinished(true)
                        }
                    }
                    webViewOn()
                },
                onError = {
                    get_isLoading().value = false
                    ErrorMessageHandler.handle(it, get_msg())
                },
                onException = {
                    get_isLoading().value = false
                }
            )
        }
    }

    fun issueEventRequest(){
        // Assumes setEventId and setType were already called, since both values are unwrapped with
        // !!.
        repository.requestIssueEvent(
            hashMapOf(
                "event_info_id" to eventId.value!!,
                "event_type" to type.value!!
            ),
            onSuccess = { res ->
                if (!res.errors.isNullOrEmpty()) {
                    // Returning here skips the URL, popup and dialog steps, so an error response
                    // leaves all state unchanged.
                    get_msg().value = res.errors[0].message
                    return@requestIssueEvent
                } else {
                    // A non-empty external URL takes priority: the URL is opened instead of the
                    // dialog, and popupInfo and issuedItems are not read.
                    if (externalUrl.value != null && externalUrl.value!!.isNotEmpty()) {
                        emit(_externalUrlOpen)
                        return@requestIssueEvent
                    }
                    res.popupInfo?.also { popupInfo ->
                        popupInfo.actionType?.let {
                            setActionType(it)
                        }
                        // Title and description are copied even when null, which clears any
                        // earlier text.
                        _finishTitle.value = popupInfo.title
                        _finishMessage.value = popupInfo.description
                    }
                    res.issuedItems?.also { issuedItems ->
                        issuedItems.prioritySaleTemplateFlagType?.let {
                            setPriorityFlagType(it.toInt())
                        }
                        // A null couponList sets already to true, and a non-empty list sets it to
                        // false; an empty list leaves already as it was.
                        issuedItems.couponList?.also { list ->
                            if (list.isNotEmpty()) {
                                setAlready(false)
                            }
                        } ?: run {
                            setAlready(true)
                        }
                    }
                    // Fired only after the state above is updated, so dialog observers read the
                    // new title, message and flags.
                    dialog()
                }
            },
            onError = {
                get_isLoading().value = false
                ErrorMessageHandler.handle(it, get_msg())
            },
            onException = {
                get_isLoading().value = false
            }
        )
    }

    fun setEventId(s: String) {
        _eventId.value = s
    }

    fun setType(s: String) {
        _type.value = s
    }

    /**
     * Called from the screen to signal a coupon tap through couponClick.
     */
    fun confirm() {
        emit(_couponClick)
    }

    fun dialog() {
        emit(_dialog)
    }

    private fun isEventOngoing(onGoing:Boolean, startTime:Long, endTime:Long): Boolean {
        // The start and end bounds are exclusive: with start 1000, end 2000 and the current time
        // 1500 the result is true, while at 2000 or with onGoing false it is false.
        return (onGoing && startTime < System.currentTimeMillis() && System.currentTimeMillis() < endTime)
    }

    private fun setButtonText(s: String) {
        _buttonText.value = s
    }

    private fun setIsButtonDisplay(b: Boolean) {
        _isButtonDisplay.value = b
    }

    private fun setAlready(b:Boolean){
        _already.value = b
    }

    private fun setFinished(b:Boolean){
        _finished.value = b
    }

    private fun setActionType(i: Int) {
        _actionType.value = i
    }

    private fun setPriorityFlagType(i: Int) {
        _priorityFlagType.value = i
    }

    private fun setTargetId(targetId: String) {
        _targetId.value = targetId
    }

    private fun webViewOn() {
        emit(_webViewOn)
    }

}
