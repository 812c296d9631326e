package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectProductActivity

/**
 * 상품 선택 핸들러 클래스
 *
 * 사용자가 상담사를 선택했을 때 해당 상담사의 상품 선택 화면으로 이동합니다.
 * 선택된 상담사의 ID를 다음 화면에 전달합니다.
 */
internal class SelectProductHandler(private val fragment: MyReserveFragment) : (EtmsMyReservation) -> Unit {
    /**
     * 상담사 선택 시 해당 상담사의 상품 선택 화면으로 이동
     *
     * @param reservationData 선택된 예약/상담사 정보
     */
    override fun invoke(reservationData: EtmsMyReservation) {
        // 선택된 상담사 ID를 SelectProductActivity에 전달
        fragment.startActivity(
            Intent(fragment.context, SelectProductActivity::class.java).putExtra("counselorId", reservationData.sellerId)
        )
    }
}
