package com.synorio.maca_android_sdk.ui.view.main.viewModel

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.response.ErrorResponse

/**
 * 이용권 화면 Contract
 * - 사용 가능 / 사용 완료 두 탭의 State, 화면 이벤트, 한 번만 처리하는 Effect 정의
 */
object VoucherContract {

    /** 사용 가능 탭의 정렬 기준: 유효기간 오름차순 / 내림차순. The request sends the name in lower case. */
    enum class UnifiedVoucherSortBy {
        EXPIRY_ASC,
        EXPIRY_DESC,
    }

    /** 회차 예약 상태, as unified_reservation_status_string gives it. */
    enum class ReservationStatus(val statusString: String) {
        /**
         * fromStatusString compares with ==, so these strings must match the server's exactly,
         * case included.
         */
        PENDING("pending"),
        CONFIRMED("confirmed"),
        COMPLETED("completed"),
        CANCELED("canceled");

        /**
         * Unlike VoucherStatus, there is no fallback here: null means no reservation action.
         */
        companion object {
            /** An unknown or missing status gives null: the session has no reservation to act on. */
            fun fromStatusString(statusString: String?): ReservationStatus? =
                entries.firstOrNull { it.statusString == statusString }
        }
    }

    /** 이용권 상태, as unified_voucher_status_string gives it. */
    enum class VoucherStatus(val statusString: String) {
        /**
         * The hyphens in "in-use" and "used-up" are part of the match.
         */
        AVAILABLE("available"),
        IN_USE("in-use"),
        USED_UP("used-up"),
        EXPIRED("expired"),
        REFUNDED("refunded");

        /**
         * An unknown status falls back to IN_USE, and isAvailable counts IN_USE, so such a voucher
         * stays on the usable side.
         */
        companion object {
            /** An unknown or missing status reads as in use. */
            fun fromStatusString(statusString: String?): VoucherStatus =
                entries.firstOrNull { it.statusString == statusString } ?: IN_USE

            /** A voucher can still be used while it is available or in use. */
            fun isAvailable(status: VoucherStatus): Boolean = status == AVAILABLE || status == IN_USE
        }
    }

    /** 한 탭의 상태 */
    internal data class VoucherTabState(
        val voucherList: List<VoucherModel> = emptyList(),
        val totalCnt: Int = 0,
        val sortBy: UnifiedVoucherSortBy = UnifiedVoucherSortBy.EXPIRY_ASC,
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isEnd: Boolean = false,
    )

    /** 화면 전체 상태: 두 탭, 빈 화면의 추천 전문가, EAP 혜택 쿠폰 사용 여부 */
    internal data class VoucherUiState(
        val availableState: VoucherTabState = VoucherTabState(),
        val completeState: VoucherTabState = VoucherTabState(),
        val recommendList: List<RecommendedExpertModel> = emptyList(),
        val isUsingEapBenefitCoupon: Boolean = false,
    )

    internal sealed interface VoucherEvent {
        data class Init(val counselorId: String?) : VoucherEvent
        data class Refresh(val tabIndex: Int, val reloadAll: Boolean = false) : VoucherEvent
        data object LoadMore : VoucherEvent
        data class ChangeTab(val tabIndex: Int) : VoucherEvent
        /** [sortBy] is the order shown now; the view model asks for the other one. */
        data class ClickSort(val sortBy: UnifiedVoucherSortBy) : VoucherEvent
        /**
         * Carries the action model as well as the session. The confirm event that follows carries
         * only the session.
         */
        data class ClickReservationCancel(
            val session: VoucherSessionModel,
            val actionModel: VoucherActionModel,
        ) : VoucherEvent
        data class ClickReservationCancelConfirm(val session: VoucherSessionModel) : VoucherEvent
    }

    internal sealed interface VoucherEffect {
        /**
         * isError defaults to false, so a plain ShowToast is an ordinary message.
         */
        data class ShowToast(val msg: String, val isError: Boolean = false) : VoucherEffect
        data class ShowReserveCancelDialog(val session: VoucherSessionModel) : VoucherEffect
        /**
         * counsellingLinkId may be null when the session has no link to point to.
         */
        data class ShowReserveErrorDialog(
            val error: ErrorResponse,
            val counsellingLinkId: String?,
        ) : VoucherEffect
    }
}

/** The screen state from the two tabs, the recommended experts and the EAP coupon flag. */
internal fun uiStateTransform(): suspend (
    VoucherContract.VoucherTabState,
    VoucherContract.VoucherTabState,
    List<RecommendedExpertModel>,
    Boolean,
) -> VoucherContract.VoucherUiState = { available, complete, recommendList, isUsingEapBenefitCoupon ->
    VoucherContract.VoucherUiState(available, complete, recommendList, isUsingEapBenefitCoupon)
}

/** The recommended experts, filtered by what the partner's view control allows. */
internal fun voucherRecommendModelListTransform(): suspend (
    List<Counselor>,
    PartnerViewControlPrefs?,
) -> List<RecommendedExpertModel> = { counselors, viewControl -> recommendModelList(counselors, viewControl) }
