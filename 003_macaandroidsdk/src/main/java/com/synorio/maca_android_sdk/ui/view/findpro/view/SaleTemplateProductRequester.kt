/*
 * Turns each combined counselor and partner-benefit value into a product request on the fragment's
 * view model. It is the collector of the fragment's combined flow, so emit runs again each time
 * either source changes. Each run stores the counselor first. It then either marks the list empty
 * or asks for the sale-template products with the EAP flag and the partner id.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import kotlinx.coroutines.flow.FlowCollector

internal class SaleTemplateProductRequester(
    private val fragment: SelectReservationProductFragment
) : FlowCollector<Pair<Counselor?, PartnerBenefitsPrefs?>> {
    override suspend fun emit(value: Pair<Counselor?, PartnerBenefitsPrefs?>) {
        val (fetchedCounselor, partnerBenefitsPrefs) = value

        // Without a counselor nothing is updated and no products are requested.
        fetchedCounselor ?: return

        // This is sent before the branch, so the view model holds the counselor even when the
        // product list is then set empty.
        fragment.viewModel.updateCounselorInfo(fetchedCounselor)

        // Missing prefs count as zero coupons, so an absent prefs object blocks purchase when the
        // limit flag is on.
        val limit = partnerBenefitsPrefs?.remainedCouponCount ?: 0f

        when {
            // Nothing can be bought when excess sessions are blocked and less than one coupon remains
            RenderConfig.IS_UNPURCHASABLE_EXCESSIVE_SESSION_LIMIT && limit < 1f -> {
                fragment.viewModel.updateUiStateEmpty()
            }
            else -> {
                fragment.viewModel
                    .requestV2SaleTemplateProduct(
                        if (partnerBenefitsPrefs != null) {
                            // Only an eapType of exactly 5 sends true; missing prefs send false.
                            partnerBenefitsPrefs.eapType == 5
                        } else {
                            false
                        },
                        UserProperties.getPartnerId(fragment.requireContext())
                    )
            }
        }
    }
}
