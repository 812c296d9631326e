package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

/**
 * Counselor 웹뷰 핸들러 클래스
 *
 * 상담사 카드를 클릭했을 때 해당 상담사의 상세 페이지를 WebView로 표시합니다.
 */
internal class CounselorWebHandler(private val fragment: MyReserveFragment) : (Counselor) -> Unit {
    /**
     * 상담사 카드 클릭 시 상담사 상세 페이지를 WebView에서 표시
     *
     * @param data 클릭된 Counselor 데이터 (상담사 ID 포함)
     */
    override fun invoke(data: Counselor) {
        // 상담사 상세 페이지 URL로 WebView 액티비티 실행
        val intent = CommonWebViewActivity.launchIntent(fragment.requireContext(), WebViewConfig(
            webViewType = WebViewType.GET,           // GET 메소드로 페이지 로드
            url = "${WebPath.COUNSELOR.url}/${data.id}"))  // 상담사 상세 페이지 URL
        // Started with plain startActivity, so no result comes back to the fragment.
        fragment.startActivity(intent)
    }
}
