/*
 * Hosts the product-selection screen. It builds its view model around a new repository, passes it
 * the counselor id from the launching intent, starts the counselor and benefit requests, and shows
 * an EAP banner driven by the observed user data. onCreate runs these steps in a fixed order: it
 * sets the id before the requests, then registers the observer, builds the top bar, and places the
 * fragment only on first creation.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.Manifest
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivitySelectProductBinding
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.repository.SelectProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel
import com.synorio.maca_android_sdk.util.Extensions

class SelectProductActivity : BaseActivity<ActivitySelectProductBinding>(R.layout.activity_select_product) {
    /**
     * The factory runs only when no view model is retained for this activity, so a rotation reuses
     * the existing repository instead of building a new one.
     */
    private val viewModel: SelectProductViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = SelectProductRepositoryImpl()
                @Suppress("UNCHECKED_CAST")
                return SelectProductViewModel(repository) as T
            }
        }
    }
    /**
     * Yields null when the intent has no "counselorId" extra; that null is passed to the view
     * model unchanged.
     */
    private val counselorId: String? by lazy { intent.getStringExtra("counselorId") }

    companion object {
        const val CAMERA = Manifest.permission.CAMERA
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initVariable()
        initObserver()
        initUi()

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would build a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                replace(binding.mainContainer.id, reservationProductFragment)
                commit()
            }
        }
    }

    private fun initUi() {
        binding.topNavCv.setContent {
            SystemTopNav(useBackButton = true, onBackOrCloseClick = ::finish)
        }
    }

    private fun initVariable() {
        viewModel.run {
            setCounselorId(this@SelectProductActivity.counselorId)
            requestCounselor()
            requestEapPartnerBenefitBand()
        }
    }

    private fun initObserver() {
        viewModel.run {
            eapUser.observe(this@SelectProductActivity) {
                binding.eapLineBanner.run {
                    // A null user falls back to type 1 and a "0" session count, and the banner
                    // stays hidden because null is not true.
                    type = it?.eapType ?: 1
                    remainingSessionTv.text = getString(R.string.maca_eap_remaining_session, Extensions.formattedFloatToString(it?.remainedCouponCount) ?: "0")
                    root.isVisible = it?.isEapEasyPayment == true
                }
            }
        }
    }

    private val reservationProductFragment by lazy { SelectReservationProductFragment() }
}
