/*
 * Shows a transparent-styled bottom sheet with three "more" rows. Each row opens
 * `MacaPaymentMethodTermsActivity` with an int "TERMS_TYPE" extra taken from the companion
 * constants. The style is set in `onCreate`, before the dialog exists. `setupDialog` then inflates
 * the layout, makes it the dialog's content and wires the three rows.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetPaymentMethodTermsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentMethodTermsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetPaymentMethodTermsBinding

    /**
     * These values, 0 to 2, are what travels in the "TERMS_TYPE" extra. Renumbering them changes
     * what the opened activity receives.
     */
    companion object{
        const val TRANSACTION_TERMS = 0
        const val PERSONAL_INFO_COLLECTION_GUIDE = 1
        const val PERSONAL_INFO_THIRD_PARTY_GUIDE = 2
    }

    private fun openTerms(termsType: Int) {
        val intent = Intent(context, MacaPaymentMethodTermsActivity::class.java)
        intent.putExtra("TERMS_TYPE", termsType)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    /**
     * `setupDialog` is a restricted support API, which is why the lint check is suppressed. The
     * binding is inflated without a parent and only attached through `setContentView`.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate<BottomSheetPaymentMethodTermsBinding>(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_payment_method_terms, null, false
        )
        dialog.setContentView(binding.root)
        binding.lifecycleOwner = this@PaymentMethodTermsBottomSheetFragment
        binding.paymentMethodTermsMore1Ll.setOnClickListener {
            openTerms(TRANSACTION_TERMS)
        }
        binding.paymentMethodTermsMore2Ll.setOnClickListener {
            openTerms(PERSONAL_INFO_COLLECTION_GUIDE)
        }
        binding.paymentMethodTermsMore3Ll.setOnClickListener {
            openTerms(PERSONAL_INFO_THIRD_PARTY_GUIDE)
        }
    }
}
