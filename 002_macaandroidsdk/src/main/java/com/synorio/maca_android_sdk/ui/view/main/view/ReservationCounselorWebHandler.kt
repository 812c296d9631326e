package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

/**
 * 예약 상담사 웹뷰 핸들러 클래스
 *
 * 사용자가 예약의 상담사 정보를 클릭했을 때 해당 상담사의 상세 페이지를 WebView로 표시합니다.
 * 상담사 ID가 있는 경우에만 해당 상담사의 상세 정보 페이지로 이동합니다.
 */
internal class ReservationCounselorWebHandler(private val fragment: MyReserveFragment) : (EtmsMyReservation) -> Unit {
    /**
     * 예약 상담사 정보 클릭 시 상담사 상세 페이지를 WebView에서 표시
     *
     * @param reservationData 클릭된 예약 정보 (상담사 ID 포함)
     */
    override fun invoke(reservationData: EtmsMyReservation) {
        // 상담사 ID가 있는 경우에만 웹뷰 표시
        reservationData.sellerId?.let { sellerId ->
            // 상담사 상세 페이지 URL로 WebView 액티비티 실행
            val intent = CommonWebViewActivity.launchIntent(fragment.requireContext(), WebViewConfig(
                webViewType = WebViewType.GET,                                    // GET 메소드로 페이지 로드
                url = "${WebPath.COUNSELOR.url}/$sellerId"))        // 상담사 상세 페이지 URL
            // Launched without a result callback, so this fragment is not refreshed when the web
            // page closes.
            fragment.startActivity(intent)
        }
    }
}
