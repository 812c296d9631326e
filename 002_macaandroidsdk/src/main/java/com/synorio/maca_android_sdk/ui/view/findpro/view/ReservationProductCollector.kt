/*
 * Takes each counselor and partner benefit prefs pair from a flow, stores a non-null counselor in
 * the fragment's view model and then requests sale template products.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.preferences.UserProperties
import kotlinx.coroutines.flow.FlowCollector

/**
 * 상담사 정보가 있으면 뷰모델에 반영하고, EAP 사용자 여부와 제휴사 ID로 판매 템플릿 상품을 요청합니다.
 */
internal class ReservationProductCollector(
    private val fragment: SelectReservationProductFragment
) : FlowCollector<Pair<Counselor?, PartnerBenefitsPrefs?>> {
    override suspend fun emit(value: Pair<Counselor?, PartnerBenefitsPrefs?>) {
        val (counselor, prefs) = value
        if (counselor == null) return
        fragment.viewModel.updateCounselorInfo(counselor)
        // The EAP flag is true only when prefs exists and its eapType is 5. requireContext throws
        // if the fragment is detached when a value arrives.
        fragment.viewModel.requestV2SaleTemplateProduct(
            isEapBenefit = prefs?.eapType == 5,
            partnerId = UserProperties.getPartnerId(fragment.requireContext())
        )
    }
}
