package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.response.EtmsMyCancel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

/**
 * 취소 상담사 웹뷰 핸들러 클래스
 *
 * 사용자가 취소된 상담 항목을 클릭했을 때 해당 상담사의 상세 페이지를 WebView로 표시합니다.
 */
internal class CancelCounselorWebHandler(private val fragment: MyReserveFragment) : (EtmsMyCancel) -> Unit {
    /**
     * 취소 상담 항목 클릭 시 해당 상담사의 상세 페이지를 WebView에서 표시
     *
     * @param etms 취소된 상담 정보 (상담사 ID 포함)
     */
    override fun invoke(etms: EtmsMyCancel) {
        // 상담사 상세 페이지 URL로 WebView 액티비티 실행
        val intent = CommonWebViewActivity.launchIntent(fragment.requireContext(), WebViewConfig(
            webViewType = WebViewType.GET,                                        // GET 메소드로 페이지 로드
            url = "${WebPath.COUNSELOR.url}/${etms.sellerId}"))    // 상담사 상세 페이지 URL
        // Started without a result callback, so the cancel list is not reloaded when the page
        // closes.
        fragment.startActivity(intent)
    }
}
