package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import androidx.activity.addCallback
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityPaymentMethodTermsWebViewBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity

/**
 *  MACA - 결제 약관, 개인 정보 수집, 제3자 제공 동의 페이지 화면 처리
 */
internal class PaymentMethodTermsWebViewActivity :
    BaseActivity<ActivityPaymentMethodTermsWebViewBinding>(
        R.layout.activity_payment_method_terms_web_view
    ) {

    /**
     *  Activity 가 생성될 때 호출
     *
     *  @param savedInstanceState 저장된 상태 복원을 위한 번들
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered disabled, so the default back handling applies until it is
        // enabled. While enabled, back steps through the WebView history first and closes the
        // screen only when no earlier page is left.
        onBackPressedDispatcher.addCallback(this, false) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
        }
        // If the extra is missing, the transaction terms are shown. Callers pass one of the
        // companion constants below under this key.
        val termsType = intent.getIntExtra("TERMS_TYPE", TRANSACTION_TERMS)
        // The WebView settings must be applied before configureView calls loadUrl, or the first
        // page loads without JavaScript and DOM storage.
        configureWebView()
        configureView(termsType = termsType)
    }

    /**
     *  WebView 설정
     *
     *  브라우저에서 동작을 할 수 있도록 설정
     */
    private fun configureWebView() {
        binding.webView.settings.apply {
            // 페이지를 화면 너비에 맞춰 표시
            loadWithOverviewMode = true
            // A wide viewport together with overview mode scales a desktop-width page down to the
            // screen width instead of showing it at full size.
            useWideViewPort = true
            // 확대, 축소 기능 가능 여부
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = true
        }
        // The terms pages are loaded with JavaScript and DOM storage turned on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
    }

    /**
     *  WebView 내부 디자인 및 초기 설정
     *
     *  @param termsType 표시할 약관 종류
     */
    private fun configureView(termsType: Int) {
        // The toolbar back button always closes the screen, even when the WebView has history to
        // go back to.
        binding.backButtonLayout.setOnClickListener { finish() }
        val url: String
        when(termsType) {
            TRANSACTION_TERMS -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_payment_method_terms_content1)
                url = TRANSACTION_TERMS_URL
            }
            PERSONAL_INFO_COLLECTION_GUIDE -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_payment_method_terms_content2)
                url = PERSONAL_INFO_COLLECTION_GUIDE_URL
            }
            PERSONAL_INFO_THIRD_PARTY_GUIDE -> {
                binding.toolbarTitleTextView.text = getString(R.string.maca_payment_method_terms_content3)
                url = PERSONAL_INFO_THIRD_PARTY_GUIDE_URL
            }
            else -> {
                // An unknown terms type falls back to the transaction terms, so the screen never
                // opens without a page.
                binding.toolbarTitleTextView.text = getString(R.string.maca_payment_method_terms_content1)
                url = TRANSACTION_TERMS_URL
            }
        }
        // Each branch sets the title and URL together, so the toolbar always names the page that
        // is loaded.
        binding.webView.loadUrl(url)
    }

    companion object {
        // 약관 종류
        /** 거래 약관 */
        internal const val TRANSACTION_TERMS = 0
        /** 개인정보 수집 안내 */
        internal const val PERSONAL_INFO_COLLECTION_GUIDE = 1
        /** 개인정보 제3자 제공 안내 */
        internal const val PERSONAL_INFO_THIRD_PARTY_GUIDE = 2

        // 거래 약관 URL
        internal const val TRANSACTION_TERMS_URL = "https://terms.example/2f69980ea8574bb9854bfcac8dbe5674"
        // 개인정보 수집 안내 URL
        internal const val PERSONAL_INFO_COLLECTION_GUIDE_URL = "https://terms.example/685095eb087045ec87b5d7cf43990e47"
        // 개인정보 제3자 제공 안내 URL
        internal const val PERSONAL_INFO_THIRD_PARTY_GUIDE_URL = "https://terms.example/3-16b372e647594a6b804e033fc447fcc7"
    }
}
