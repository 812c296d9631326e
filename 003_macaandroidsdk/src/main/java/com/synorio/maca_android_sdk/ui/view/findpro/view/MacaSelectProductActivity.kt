/*
 * Runs the product-selection screen for one counselor. A hand-written factory builds the view
 * model around a new repository. The counselor id read from the launching intent is passed to the
 * view model before the counselor and EAP benefit requests start. The EAP banner is then driven by
 * the view model's `eapUser` LiveData. The reservation product fragment is added only on first
 * creation, and every resume logs a screen-view event.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.databinding.ActivitySelectProductBinding
import com.synorio.maca_android_sdk.ui.view.findpro.repository.SelectProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel
import com.synorio.maca_android_sdk.util.Extensions.formattedFloatToString

class MacaSelectProductActivity : BaseActivity<ActivitySelectProductBinding>(R.layout.activity_select_product) {
    /**
     * The factory ignores `modelClass` and always returns a `SelectProductViewModel` through an
     * unchecked cast. It only works for this one view model type.
     */
    private val viewModel: SelectProductViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = SelectProductRepositoryImpl()
                return SelectProductViewModel(repository) as T
            }
        }
    }

    /**
     * This is null when the intent has no "counselorId" extra. The null is passed as-is both to
     * the view model and to the tracking bundle.
     */
    private val counselorId: String? by lazy { intent.getStringExtra("counselorId") }
    private val reservationProductFragment: SelectReservationProductFragment by lazy {
        SelectReservationProductFragment()
    }

    companion object{
        const val CAMERA = Manifest.permission.CAMERA
    }

    private fun initUi(){
        binding.topNavCv.setContent {
            SystemTopNav(
                useCloseButton = true,
                onBackOrCloseClick = {
                    finish()
                }
            )
        }
    }

    /**
     * The id has to be set before the two requests, because they run right after it on the same
     * view model.
     */
    private fun initVariable() {
        viewModel.setCounselorId(counselorId)
        viewModel.requestCounselor()
        viewModel.requestEapPartnerBenefitBand()
    }

    private fun initObserver(){
        // The observer is tied to the activity's lifecycle, so it only receives updates while the
        // activity is started.
        viewModel.eapUser.observe(this) {
            it.run {
                // If `eapUser` is null, the banner type falls back to 1. The count text falls back
                // to "0" whenever the formatting call yields null.
                binding.eapLineBanner.type = this?.eapType ?: 1
                binding.eapLineBanner.remainingSessionTv.text = getString(
                    R.string.maca_eap_remaining_session, this?.remainedCouponCount.formattedFloatToString() ?: "0"
                )
                // The banner is visible only when `isEapEasyPayment` is exactly true. A null user
                // or a false flag hides it.
                binding.eapLineBanner.root.visibility = if (this?.isEapEasyPayment == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVariable()
        initObserver()
        initUi()
        // On recreation the fragment manager restores the fragment it already had. Replacing again
        // would swap in the new, unused lazy instance.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(binding.mainContainer.id, reservationProductFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from another screen logs another
        // "product_select" view.
        Tracking.firebaseScreenViewEvent(
            this,
            bundleOf(
                "screen_name" to "product_select",
                "expert_id" to counselorId
            )
        )
    }
}
