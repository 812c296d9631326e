/*
 * Opens the reservation counselling screen for a tapped reservation when reservation features are
 * enabled, and otherwise shows a short toast. The chosen reservation is first stored in the
 * fragment's view model. Its fields are then copied one by one into intent extras. The screen is
 * started through the fragment's result launcher so that its result comes back to the fragment.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import android.widget.Toast
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity

// 예약 선택 핸들러
// - 예약 항목 클릭 시 예약 정보를 담아 예약 상담 화면 실행
internal class ReserveSelectHandler(private val fragment: MyReserveFragment) : (EtmsSessionRequest, EtmsMyReservation) -> Unit {
    override fun invoke( sessionRequest: EtmsSessionRequest,  etms: EtmsMyReservation) {
        when (RenderConfig.SHOW_ETMS) {
            true -> {
                // Set before the screen is launched, alongside the extras built below.
                fragment.viewModel.setSeletedEtmsMyReservation(etms)
                val intent = Intent(fragment.context, ReserveCounsellingActivity::class.java)
                intent.putExtra("saleTemplateNameTranslated", etms.saleTemplateName)
                intent.putExtra("currencyUnit", etms.currencyUnit)
                intent.putExtra("currencyUnitTranslated", etms.currencyUnitTranslated)
                intent.putExtra("sellerId", etms.sellerId)
                // Payment and sale ids are joined with a hyphen: payment 12 and sale 34 give
                // "12-34".
                intent.putExtra(
                    "paymentSaleId",
                    "${etms.paymentId}-${etms.saleId}"
                )
                intent.putExtra(
                    "effectivePeriod",
                    etms.effectivePeriod
                )
                intent.putExtra(
                    "paymentTime",
                    etms.paymentTime
                )
                intent.putExtra(
                    "saleTemplateFlagType",
                    etms.flagType
                )
                // Both values must be non-null; otherwise the leastDay extra is left out entirely.
                if (etms.effectivePeriodEndTime != null && etms.effectivePeriodView != null) {
                    intent.putExtra(
                        "leastDay",
                        fragment.setLeastDay(etms.effectivePeriodEndTime!!, etms.effectivePeriodView!!)
                    )
                }
                // Started through resultLauncher rather than startActivity, so the fragment
                // receives the screen's result.
                fragment.resultLauncher.launch(intent)
            }
            false -> {
                Toast.makeText(fragment.context, "해당 앱은 예약관련 기능을 사용할 수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
