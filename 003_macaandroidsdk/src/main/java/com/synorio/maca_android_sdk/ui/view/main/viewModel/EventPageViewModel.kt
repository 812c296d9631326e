/*
 * Holds an event page's state as private MutableLiveData with read-only LiveData views, and sends
 * the page's requests through an EventPageRepository. The screen must call setEventId and setType
 * first. issueEventInfoRequest then fills the button, target, URL and priority fields, decides
 * whether the event has finished, and signals webViewOn. issueEventRequest either signals
 * externalUrlOpen, or fills the popup fields and already and then signals dialog. Both requests
 * post failure messages into _msg through ErrorMessageHelper and clear _isLoading in their failure
 * and final callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.EventPageRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EventPageRepositoryImpl
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * The repository defaults to EventPageRepositoryImpl, so callers can pass another
 * EventPageRepository implementation instead.
 */
internal class EventPageViewModel(
    private val repository: EventPageRepository = EventPageRepositoryImpl()
) : BaseViewModel() {

    //--- Private LiveData
    private val _eventId = MutableLiveData<String>()
    private val _type = MutableLiveData<String>()
    /**
     * already and finished start as false rather than null, so observers see a defined value
     * before any response arrives.
     */
    private val _already: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _finished: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _priorityFlagType: MutableLiveData<Int> = MutableLiveData()
    private val _targetId: MutableLiveData<String> = MutableLiveData()
    private val _actionType: MutableLiveData<Int?> = MutableLiveData()
    private val _externalUrl: MutableLiveData<String> = MutableLiveData()
    private val _finishTitle: MutableLiveData<String> = MutableLiveData()
    private val _finishMessage: MutableLiveData<String> = MutableLiveData()
    private val _buttonText: MutableLiveData<String> = MutableLiveData()
    private val _isButtonDisplay: MutableLiveData<Boolean?> = MutableLiveData()

    //--- Public LiveData
    val eventId: LiveData<String> get() = _eventId
    val type: LiveData<String> get() = _type
    val already: LiveData<Boolean> get() = _already
    val finished: LiveData<Boolean> get() = _finished
    val priorityFlagType: LiveData<Int> get() = _priorityFlagType
    val targetId: LiveData<String> get() = _targetId
    val actionType: LiveData<Int?> get() = _actionType
    val externalUrl: LiveData<String> get() = _externalUrl
    val finishTitle: LiveData<String> get() = _finishTitle
    val finishMessage: LiveData<String> get() = _finishMessage
    val buttonText: LiveData<String> get() = _buttonText
    val isButtonDisplay: LiveData<Boolean?> get() = _isButtonDisplay

    //--- Public_Event LiveData
    val webViewOn: LiveData<Event<Unit>> get() = _webViewOn
    val couponClick: LiveData<Event<Unit>> get() = _couponClick
    val dialog: LiveData<Event<Unit>> get() = _dialog
    val externalUrlOpen: LiveData<Event<Unit>> get() = _externalUrlOpen


    //--- Private_Event LiveData
    private val _webViewOn = MutableLiveData<Event<Unit>>()
    private val _couponClick = MutableLiveData<Event<Unit>>()
    private val _dialog = MutableLiveData<Event<Unit>>()
    private val _externalUrlOpen = MutableLiveData<Event<Unit>>()

    fun issueEventInfoRequest() {
        // Without both an id and a type, no request is sent and the page is marked finished
        // immediately.
        if(eventId.value == null || type.value == null) {
            setFinished(true)
            return
        }

        val param = hashMapOf(
            "event_info_id" to eventId.value!!,
            "event_type" to type.value!!
        )

        repository.requestIssueEventInfo(
            param,
            { response ->
                response.eventInfo?.let {

                    it.buttonText?.let { buttonText ->
                        setButtonText(buttonText)

                    }

                    it.isButtonDisplay?.let { isButtonDisplay ->
                        setIsButtonDisplay(isButtonDisplay)

                    }
                    it.prioritySaleTemplateFlagType?.let { flagType ->
                        setPriorityFlagType(flagType.toInt())
                    }

                    it.targetId?.let { targetId ->
                        setTargetId(targetId)
                    }

                    it.externalUrl?.let { url ->
                        _externalUrl.value = url
                    }

                    // finished becomes true whenever isOngoing, effectivePeriodStart or
                    // effectivePeriodEnd is missing, or when the period check fails. When the
                    // event is ongoing, finished is left as it was and only the first error
                    // message, if any, is shown.
                    it.isOngoing?.let { onGoing ->
                        val effectivePeriodStart = it.effectivePeriodStart
                        if (effectivePeriodStart != null) {
                            it.effectivePeriodEnd?.let { endTime ->
                                if (isEventOngoing(
                                        onGoing,
                                        effectivePeriodStart,
                                        endTime
                                    )
                                ) {
                                    val list = response.errors
                                    if (list != null && list.isNotEmpty()) {
                                        _msg.value = (list[0]).message
                                    } else {
                                        if (!isEventOngoing(
                                                onGoing,
                                                effectivePeriodStart,
                                                endTime
                                            )
                                        ) {
                                            setFinished(true)
                                        }
                                    }
                                } else {
                                    setFinished(true)
                                }
                            } ?: setFinished(true)
                        } else {
                            setFinished(true)
                        }
                    } ?: setFinished(true)
                }
                // This runs after any successful response, even when eventInfo is null, so the web
                // view is signalled whether or not any fields were filled.
                webViewOn()
            },
            { error ->
                _isLoading.value = false
                ErrorMessageHelper.postMessage(error, _msg)
            },
            {
                _isLoading.value = false
            }
        )
    }

    /**
     * Unlike issueEventInfoRequest, there is no guard here: if setEventId or setType was never
     * called, the !! operators throw NullPointerException before any request is sent.
     */
    fun issueEventRequest() {
        val param = hashMapOf(
            "event_info_id" to eventId.value!!,
            "event_type" to type.value!!
        )

        repository.requestIssueEvent(
            param,
            { response ->
                val errors = response.errors
                if (errors != null && errors.isNotEmpty()) {
                    // Only the first error's message is shown, and the element is cast to
                    // ErrorResponse to read it.
                    _msg.value = (errors[0] as ErrorResponse).message
                } else {
                    // A non-empty external URL stored by issueEventInfoRequest takes precedence.
                    // The labelled return leaves the success lambda, so the popup fields, already
                    // and the dialog signal are all skipped.
                    _externalUrl.value?.let { url ->
                        if (url.isNotEmpty()) {
                            _externalUrlOpen.emit()
                            return@requestIssueEvent
                        }
                    }

                    response.popupInfo?.let {
                        it.actionType?.let { type ->
                            setActionType(type) }
                        _finishTitle.value = it.title
                        _finishMessage.value = it.description
                    }

                    response.issuedItems?.let {
                        it.prioritySaleTemplateFlagType?.let { type ->
                            setPriorityFlagType(type.toInt())
                        }

                        // There are three cases: a non-empty list sets already to false, a null
                        // list sets it to true, and an empty list leaves already unchanged (false
                        // by default, or whatever an earlier call set).
                        val couponList = it.couponList
                        if (couponList != null) {
                            if (couponList.isNotEmpty()) {
                                setAlready(false)
                            }
                        } else {
                            setAlready(true)
                        }
                    }
                    // dialog is signalled whenever there were no errors and no external URL, even
                    // if both popupInfo and issuedItems were null.
                    dialog()
                }
            },
            { error ->
                _isLoading.value = false
                ErrorMessageHelper.postMessage(error, _msg)
            },
            {
                _isLoading.value = false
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
     * Raises couponClick without sending any request.
     */
    fun confirm() {
        _couponClick.emit()
    }

    fun dialog() {
        _dialog.emit()
    }

    /**
     * startTime and endTime must be in the same epoch milliseconds as System.currentTimeMillis,
     * and both bounds are exclusive. With start 1000, end 2000 and onGoing true, a current time of
     * 1500 gives true, while 1000 or 2000 gives false. A false onGoing always gives false.
     */
    private fun isEventOngoing(onGoing: Boolean, startTime: Long, endTime: Long): Boolean {
        return onGoing && (startTime < System.currentTimeMillis() && System.currentTimeMillis() < endTime)
    }

    private fun setButtonText(s: String) {
        _buttonText.value = s
    }

    private fun setIsButtonDisplay(b: Boolean) {
        _isButtonDisplay.value = b
    }

    private fun webViewOn() {
        _webViewOn.emit()
    }

    private fun setAlready(b: Boolean) {
        _already.value = b
    }

    private fun setFinished(b: Boolean) {
        _finished.value = b
    }

    private fun setActionType(type: Int) {
        _actionType.value = type
    }

    private fun setPriorityFlagType(type: Int) {
        _priorityFlagType.value = type
    }

    private fun setTargetId(type: String) {
        _targetId.value = type
    }
}
