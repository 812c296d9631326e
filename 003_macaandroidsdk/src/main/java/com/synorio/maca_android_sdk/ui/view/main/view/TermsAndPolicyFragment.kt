package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.view.View
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentTermsAndPolicyBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.toFullUrl

/**
 * One page of the terms-and-policy screens: the legal document of the "type" argument (the tab
 * position: terms of service, privacy policy, refund policy, agreement), shown from the web host.
 */
class TermsAndPolicyFragment :
    BaseFragment<FragmentTermsAndPolicyBinding>(R.layout.fragment_terms_and_policy) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, a missing "type", and any unknown number all show the terms of
        // service.
        val path = when (arguments?.getInt("type", TERMS_OF_SERVICE) ?: TERMS_OF_SERVICE) {
            PRIVACY_POLICY -> WebPath.LEGAL_PRIVACY.url
            REFUND_POLICY -> "/legal/refund-sdk"
            AGREEMENT -> WebPath.LEGAL_SENSITIVE.url
            else -> "/legal/terms-sdk"
        }
        binding.termsAndPolicyWebView.loadUrl(path.toFullUrl())
    }

    companion object {
        // The tab positions of MacaTermsAndPolicyActivity and TermsAndPolicyActivity.
        const val TERMS_OF_SERVICE = 0
        const val PRIVACY_POLICY = 1
        /**
         * VoucherRoute opens the refund policy with the literal 2, so this value must stay 2.
         */
        const val REFUND_POLICY = 2
        const val AGREEMENT = 3
    }
}
