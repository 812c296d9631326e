/*
 * Turns incoming ReserveCounsellingEvents into server calls and state changes. publish pushes the
 * current ReserveCounsellingSuccessState to uiState, and sendEffect queues dialogs, toasts and
 * navigation on a buffered channel. Init fetches the product info and then the free slots. Picking
 * a day filters the slots into time texts, picking a time resolves the matching AvailableTime, and
 * reserving locks that slot. The reserve type is derived from the extras and recomputed after
 * Init. It decides which server calls list and lock the slots, and what follows a successful lock.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.response.CustomResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.request.EtmsTherapyListRequest
import com.synorio.maca_android_sdk.request.SstaInfoEtmsRequest
import com.synorio.maca_android_sdk.response.SstaInfoEtmsResponse
import com.synorio.maca_android_sdk.response.EtmsLock
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ReserveCounsellingRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ReserveCounsellingRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEffect
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingSuccessState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveType
import com.synorio.maca_android_sdk.util.DateFormatUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The reservation screen: the expert's free slots of one product, by day and time, from the
 * server's schedule. A product still to be bought locks the chosen slot and goes on to payment; a
 * session already bought (a "paymentSaleId" extra) locks the slot, asks for a check and registers
 * the reservation. [args] are the screen's intent extras; on Init the server's answer for the product
 * and the expert (ssta-info-etms) replaces the product's extras, which a caller may leave out.
 */
class ReserveCounsellingViewModel(
    private val args: Bundle?,
    private val repository: ReserveCounsellingRepository = ReserveCounsellingRepositoryImpl(),
) : BaseViewModel() {

    /**
     * Starts as Loading and becomes Success on the first publish; no other state is set here.
     */
    private val _uiState = MutableStateFlow<ReserveCounsellingUiState>(ReserveCounsellingUiState.Loading)
    val uiState: StateFlow<ReserveCounsellingUiState> = _uiState.asStateFlow()

    /**
     * The channel is buffered and read with receiveAsFlow, so each effect reaches one collector
     * once, and effects sent while nothing collects wait in the buffer.
     */
    private val _effect = Channel<ReserveCounsellingEffect>(Channel.BUFFERED)
    val effect: Flow<ReserveCounsellingEffect> = _effect.receiveAsFlow()

    /** The product being reserved, as the payment screen needs it. */
    val saleTemplate = MutableLiveData<V2SellerSaleTemplateAssociations?>()
    /**
     * Set when a lock succeeds and cleared on skip or on cancel; registerReservation needs it.
     */
    val lockId = MutableLiveData<String?>()
    val reserverName = MutableLiveData<String?>()
    val reserverPhone = MutableLiveData<String?>()
    val externalCode = MutableLiveData<String?>(args?.getString("externalCode"))
    /** The answer of a purchase made here, read by the complete screen. */
    val data = MutableLiveData<Any?>()

    /** The slot the user picked, null until a time is chosen. */
    var selectedTime: AvailableTime? = null
        private set

    /**
     * Its presence alone makes this the reservation of a bought session (ReserveType.RESERVE).
     */
    private val paymentSaleId: String? = args?.getString("paymentSaleId")
    /**
     * A missing or unknown flag type falls back to COUNSELING; Init may replace it with the
     * server's value.
     */
    private var flagType = SaleTemplateFlagType.fromType(args?.getInt("saleTemplateFlagType", 0))
        ?: SaleTemplateFlagType.COUNSELING
    /**
     * The free slots after showTimes has filtered and sorted them; day and time picks are looked
     * up in this list.
     */
    private var slots: List<AvailableTime> = emptyList()
    /**
     * The last published state; each step copies it with its changes, and publish replaces it.
     */
    private var state = ReserveCounsellingSuccessState(
        reserveType = reserveType(),
        saleTemplateFlagType = flagType,
        saleTemplateName = args?.getString("saleTemplateNameTranslated") ?: "",
    )

    /**
     * Builds a first saleTemplate from the extras through JSON, so the payment screen has a
     * product even when the info call on Init gives none.
     */
    init {
        val json = JsonObject().apply {
            addProperty("sale_template_id", args?.getString("saleTemplateId"))
            // The product's code, from the order form the screen was given, for the payment screen.
            addProperty("sale_template_code", args?.getString("sellerIdSaleTemplateCodeMaps")?.let {
                // Reads the code from the first element of the JSON array in the extra; any parse
                // failure or missing field yields null instead of an exception.
                runCatching { JsonParser.parseString(it).asJsonArray[0].asJsonObject["sale_template_code"].asString }.getOrNull()
            })
            addProperty("sale_template_name", args?.getString("saleTemplateNameTranslated"))
            addProperty("seller_id", args?.getString("sellerId"))
            addProperty("price_currency_unit", args?.getInt("currencyUnit", 0))
            addProperty("price_currency_unit_translated", args?.getString("currencyUnitTranslated"))
            addProperty("flag_type", flagType.type)
        }
        saleTemplate.value = Gson().fromJson(json, V2SellerSaleTemplateAssociations::class.java)
    }

    fun dispatch(event: ReserveCounsellingEvent) {
        when (event) {
            // The slots are requested after the info is taken and also from the third callback, so
            // a failed info call still lists slots using the extras' values.
            ReserveCounsellingEvent.Init -> repository.requestSstaInfoEtms(
                SstaInfoEtmsRequest(args?.getString("sellerId"), args?.getString("saleTemplateId"), paymentSaleId),
                { takeSstaInfo(it); requestAvailableTimes() }, {}, { requestAvailableTimes() }
            )
            ReserveCounsellingEvent.Refresh -> requestAvailableTimes()
            is ReserveCounsellingEvent.DateSelected -> selectDate(event.date)
            is ReserveCounsellingEvent.TimeSelected -> {
                // Matches the time text within the selected day. Because slots are sorted, the
                // earliest of any same-day slots with equal text is taken.
                selectedTime = slots.firstOrNull { sameDay(it, state.selectedDate) && timeText(it) == event.time }
                // The state's time text is set even when no slot matched.
                publish(state.copy(selectedTime = event.time))
            }
            ReserveCounsellingEvent.ClickReserve -> {
                // An offline purchase first collects a name and phone number in a sheet, and
                // SubmitOfflineReserveInfo then does the lock.
                if (state.reserveType == ReserveType.OFFLINE_PURCHASE) {
                    sendEffect(ReserveCounsellingEffect.ShowBottomSheet(BottomSheetType.OFFLINE_RESERVE_INFO))
                } else {
                    lockSelectedTime()
                }
            }
            // Skipping goes to payment holding neither a slot nor a lock.
            ReserveCounsellingEvent.ClickSkip -> {
                selectedTime = null
                lockId.value = null
                sendEffect(ReserveCounsellingEffect.MoveToProductPayment)
            }
            is ReserveCounsellingEvent.SubmitOfflineReserveInfo -> {
                reserverName.value = event.name
                reserverPhone.value = event.phoneNumber
                lockSelectedTime()
            }
            is ReserveCounsellingEvent.SubmitPhoneNumber -> {
                // A null phone number keeps the one already held.
                event.phoneNumber?.let { reserverPhone.value = it }
                lockSelectedTime()
            }
            ReserveCounsellingEvent.SubmitReservationCheck -> registerReservation()
            // The lock id is cleared before the unlock call, and every callback of that call is
            // ignored.
            ReserveCounsellingEvent.CancelReservationCheck -> {
                val id = lockId.value ?: return
                lockId.value = null
                repository.requestMyReservationUnLock(id, {}, {}, {})
            }
        }
    }

    /**
     * The order matters: a paymentSaleId gives RESERVE even for an offline product. Example:
     * paymentSaleId set and flag OFFLINE gives RESERVE, not OFFLINE_PURCHASE.
     */
    private fun reserveType() = when {
        paymentSaleId != null -> ReserveType.RESERVE
        flagType == SaleTemplateFlagType.OFFLINE -> ReserveType.OFFLINE_PURCHASE
        else -> ReserveType.PURCHASE
    }

    /** The product and the expert as the server has them: the name, flag type, session time and expert's name. */
    private fun takeSstaInfo(response: SstaInfoEtmsResponse) {
        // A response without sstaInfo changes nothing.
        val info = response.sstaInfo ?: return
        saleTemplate.value = info
        // An unknown server flag type keeps the current one. The reserve type is recomputed
        // afterwards, so a product the server marks offline becomes OFFLINE_PURCHASE.
        flagType = SaleTemplateFlagType.fromType(info.flagType) ?: flagType
        state = state.copy(
            reserveType = reserveType(),
            saleTemplateFlagType = flagType,
            saleTemplateName = info.saleTemplateName ?: state.saleTemplateName,
            sessionTime = info.sessionTime?.toInt() ?: state.sessionTime,
            expertName = response.expert?.nickname ?: state.expertName,
        )
    }

    /**
     * Publishes loading, picks the list call by reserve type and then flag type, and hands the
     * slots to showTimes. An error in the response, or a failure, ends loading and shows the
     * message as a toast.
     */
    private fun requestAvailableTimes() {
        val counselorId = args?.getString("sellerId")
        publish(state.copy(isLoading = true))
        val onTimes: (CustomResponse, List<AvailableTime>?) -> Unit = { response, times ->
            val error = response.errors?.firstOrNull()
            if (error != null) {
                publish(state.copy(isLoading = false))
                sendEffect(ReserveCounsellingEffect.ShowToast(error.message))
            } else {
                showTimes(times.orEmpty())
            }
        }
        val onFailure: (String?) -> Unit = {
            publish(state.copy(isLoading = false))
            sendEffect(ReserveCounsellingEffect.ShowToast(it))
        }
        when {
            // A bought session lists slots by its payment sale id; other products list by sale
            // template id, and interpretation has its own call.
            state.reserveType == ReserveType.RESERVE -> repository.requestEtmsCommonList(
                EtmsTherapyListRequest(counselorId, paymentSaleId, null),
                { onTimes(it, it.etmsTherapyList) }, {}, onFailure
            )
            flagType == SaleTemplateFlagType.INTERPRET -> repository.requestInterpretAvailableTimeList(
                args?.getString("saleTemplateId"), counselorId,
                { onTimes(it, it.etmsInterpretList) }, {}, onFailure
            )
            else -> repository.requestEtmsTherapyList(
                EtmsTherapyListRequest(counselorId, null, args?.getString("saleTemplateId")),
                { onTimes(it, it.etmsTherapyList) }, {}, onFailure
            )
        }
    }

    private fun showTimes(times: List<AvailableTime>) {
        // Slots after the last day the product may be used ("leastDay") are not offered.
        val leastDay = args?.getLong("leastDay", 0L) ?: 0L
        // Slots without a start are dropped, and a leastDay of 0 or less means no limit. Example:
        // a leastDay of 1,000 keeps a slot at 900 and drops one at 1,100.
        slots = times.filter { it.timeFrom != null && (leastDay <= 0L || it.timeFrom!! <= leastDay) }
            .sortedBy { it.timeFrom }
        // Distinct days in sorted order, so the first and last of them give the range the calendar
        // offers.
        val days = slots.map { dayOf(it.timeFrom!!) }.toSortedSet()
        // A new slot list clears any earlier day and time pick, since the old slot may no longer
        // exist.
        selectedTime = null
        state = state.copy(
            startDate = days.firstOrNull(),
            endDate = days.lastOrNull(),
            availableDays = days,
            selectedDate = null,
            availableTimes = null,
            selectedTime = null,
            isLoading = false,
        )
        publish(state)
        // An empty list still publishes its empty state before the dialog; the dialog chosen
        // depends on whether the session is already bought.
        if (slots.isEmpty()) {
            sendEffect(
                if (state.reserveType == ReserveType.RESERVE) ReserveCounsellingEffect.ShowTimeRefreshDialog
                else ReserveCounsellingEffect.ShowPurchasedDialog
            )
        }
    }

    /**
     * Clearing selectedTime stops a time from an earlier day staying picked; a null date also
     * clears the time list.
     */
    private fun selectDate(date: Date?) {
        selectedTime = null
        publish(
            state.copy(
                selectedDate = date,
                availableTimes = date?.let { day -> slots.filter { sameDay(it, day) }.map { timeText(it) } },
                selectedTime = null,
            )
        )
    }

    /** Locks the chosen slot on the server; a slot another user holds is refused with its message. */
    private fun lockSelectedTime() {
        // Without a picked slot, nothing is sent.
        val time = selectedTime ?: return
        // A missing start is sent as 0, and the ids are added only when the extras hold them.
        val params = hashMapOf<String, Any>("time_from" to (time.timeFrom ?: 0L))
        args?.getString("sellerId")?.let { params["counselor_id"] = it }
        args?.getString("saleTemplateId")?.let { params["sale_template_id"] = it }
        publish(state.copy(isLoading = true))
        val onLock: (CustomResponse, EtmsLock?) -> Unit = { response, lock ->
            publish(state.copy(isLoading = false))
            val error = response.errors?.firstOrNull()
            if (error != null || lock?.id == null) {
                // A response with no error but no lock id is refused too, with an empty
                // ErrorResponse.
                sendEffect(ReserveCounsellingEffect.ShowReservedErrorDialog(error ?: unknownError()))
            } else {
                lockId.value = lock.id
                // A bought session asks for a check before registering; a purchase goes straight
                // to payment holding the lock id.
                if (state.reserveType == ReserveType.RESERVE) {
                    sendEffect(ReserveCounsellingEffect.ShowBottomSheet(BottomSheetType.RESERVATION_CHECK))
                } else {
                    sendEffect(ReserveCounsellingEffect.MoveToProductPayment)
                }
            }
        }
        val onFailure: (String?) -> Unit = {
            publish(state.copy(isLoading = false))
            sendEffect(ReserveCounsellingEffect.ShowToast(it))
        }
        when {
            state.reserveType == ReserveType.RESERVE -> {
                // Only the lock for a bought session carries the payment sale id.
                paymentSaleId?.let { params["payment_sale_id"] = it }
                repository.requestEtmsMyReservationRegistrationLock(params, { onLock(it, it.etmsLock) }, {}, onFailure)
            }
            flagType == SaleTemplateFlagType.INTERPRET ->
                repository.requestInterpretReservationLock(params, { onLock(it, it.etmsLock) }, {}, onFailure)
            else -> repository.requestEtmsTherapyReservationLock(params, { onLock(it, it.etmsLock) }, {}, onFailure)
        }
    }

    /** Registers the locked slot as the reservation of the bought session. */
    private fun registerReservation() {
        // Runs only after a successful lock, because it needs lockId.
        val id = lockId.value ?: return
        val params = hashMapOf<String, Any>("lock_id" to id)
        paymentSaleId?.let { params["payment_sale_id"] = it }
        publish(state.copy(isLoading = true))
        repository.requestEtmsMyReservationRegistration(params, { response ->
            publish(state.copy(isLoading = false))
            val error = response.errors?.firstOrNull()
            // Success needs isResult to be true as well as no error; a null isResult counts as
            // failure.
            if (error != null || response.isResult != true) {
                sendEffect(ReserveCounsellingEffect.ShowReservedErrorDialog(error ?: unknownError()))
            } else {
                sendEffect(ReserveCounsellingEffect.MoveToReserveList())
            }
        }, {}, {
            publish(state.copy(isLoading = false))
            sendEffect(ReserveCounsellingEffect.ShowToast(it))
        })
    }

    private fun publish(newState: ReserveCounsellingSuccessState) {
        state = newState
        // The flag is true only when both the state's time text and the resolved slot are set.
        // Example: a TimeSelected whose text matched no slot sets the text but leaves the flag
        // false.
        _uiState.value = ReserveCounsellingUiState.Success(newState, newState.selectedTime != null && selectedTime != null)
    }

    private fun sendEffect(effect: ReserveCounsellingEffect) {
        // Sending inside a coroutine means the caller does not wait; when the buffer is full, the
        // send suspends in that coroutine.
        viewModelScope.launch { _effect.send(effect) }
    }

    private fun unknownError() = ErrorResponse(null, null, null, null, null, null, null)

    /**
     * Days are compared through DateFormatUtil.toSimpleDate, so two times share a day when it maps
     * them to equal dates.
     */
    private fun dayOf(time: Long): Date = DateFormatUtil.toSimpleDate(Date(time))

    private fun sameDay(time: AvailableTime, day: Date?): Boolean =
        day != null && time.timeFrom != null && dayOf(time.timeFrom!!) == dayOf(day.time)

    private fun timeText(time: AvailableTime): String =
        DateFormatUtil.getFormattedChatRoomSystemMessageSessionTime(time.timeFrom ?: 0L)
}
