/*
 * Declares the types that make up one reservation screen's contract: enums for the kind of booking
 * and the bottom sheet to show, a UI state that is either loading or holds a data snapshot, input
 * events, and one-off effects. Events carry user choices in. State describes what to render.
 * Effects name single actions such as navigation, dialogs or toasts.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.ZeroPurchaseJsonResponse
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import java.util.Date

object ReserveCounsellingContract {
    /** 예약형태 식별자 */
    enum class ReserveType {
        PARTNER_PURCHASE,
        OFFLINE_PURCHASE,
        PURCHASE,
        RESERVE,
    }

    /** 바텀시트용 타입 식별자 */
    enum class BottomSheetType {
        NONE,
        OFFLINE_RESERVE_INFO,
        RESERVATION_CHECK,
        COUNSELING_NOTIFICATION,
    }

    /**
     * Loading carries no data. Success pairs the snapshot with the button flag, so the flag can
     * change without rebuilding the snapshot's fields.
     */
    sealed class ReserveCounsellingUiState {
        data object Loading : ReserveCounsellingUiState()

        data class Success(val state: ReserveCounsellingSuccessState, val isButtonEnabled: Boolean) : ReserveCounsellingUiState()
    }

    /**
     * Every field has a default, so a bare constructor gives a PURCHASE booking of the COUNSELING
     * template with no dates or selection, quantity 1f, empty names and ids, and session time 0.
     */
    data class ReserveCounsellingSuccessState(
        val reserveType: ReserveType = ReserveType.PURCHASE,
        val startDate: Date? = null,
        val endDate: Date? = null,
        val availableDays: Set<Date> = emptySet(),
        val selectedDate: Date? = null,
        val availableTimes: List<String>? = null,
        val selectedTime: String? = null,
        val quantity: Float? = 1f,
        val saleTemplateFlagType: SaleTemplateFlagType = SaleTemplateFlagType.COUNSELING,
        val saleTemplateName: String = "",
        val expertName: String = "",
        val sessionTime: Int = 0,
        val isLoading: Boolean = false,
        val userId: String = "",
        val partnerId: String = "",
    )

    sealed class ReserveCounsellingEvent {
        data object Init : ReserveCounsellingEvent()

        /**
         * The date is nullable, so a selection can also be cleared by sending null.
         */
        data class DateSelected(val date: Date?) : ReserveCounsellingEvent()

        data class TimeSelected(val time: String?) : ReserveCounsellingEvent()

        data object ClickReserve : ReserveCounsellingEvent()

        data object ClickSkip : ReserveCounsellingEvent()

        /**
         * @param phoneNumber - 전화번호
         */
        data class SubmitPhoneNumber(val phoneNumber: String? = null) : ReserveCounsellingEvent()

        /**
         * Offline 정보 입력
         * @param name - 이름
         * @param phoneNumber - 전화번호
         */
        data class SubmitOfflineReserveInfo(val name: String, val phoneNumber: String) : ReserveCounsellingEvent()

        data object Refresh : ReserveCounsellingEvent()

        data object SubmitReservationCheck : ReserveCounsellingEvent()

        data object CancelReservationCheck : ReserveCounsellingEvent()
    }

    sealed class ReserveCounsellingEffect {
        data object MoveToProductPayment : ReserveCounsellingEffect()

        /**
         * The type may also be NONE, which is one of the BottomSheetType values.
         */
        data class ShowBottomSheet(val type: BottomSheetType) : ReserveCounsellingEffect()

        data object ShowTimeRefreshDialog : ReserveCounsellingEffect()

        /** No free time is left for a product still to be bought: offers buying without a time. */
        data object ShowPurchasedDialog : ReserveCounsellingEffect()

        data class ShowToast(val msg: String?) : ReserveCounsellingEffect()

        data class ShowReservedErrorDialog(val error: ErrorResponse) : ReserveCounsellingEffect()

        data class MoveToPurchaseCompleted(val json: ZeroPurchaseJsonResponse) : ReserveCounsellingEffect()

        data class MoveToPurchaseError(val msg: String?) : ReserveCounsellingEffect()

        /**
         * msg defaults to null, so the move can happen with no message.
         */
        data class MoveToReserveList(val msg: String? = null) : ReserveCounsellingEffect()
    }
}
