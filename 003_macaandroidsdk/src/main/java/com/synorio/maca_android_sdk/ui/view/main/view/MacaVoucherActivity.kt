/*
 * Hosts the Compose voucher screen in the layout's compose view and gives it a VoucherViewModel
 * and the caller's "counselorId" extra. The model comes from a custom factory that builds it with
 * new product and reservation repositories. A screen view is logged on each resume, and the same
 * result code is set on every finish.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityVoucherBinding
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.view.route.VoucherRoute
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherViewModel

class MacaVoucherActivity : BaseActivity<ActivityVoucherBinding>(R.layout.activity_voucher) {

    /**
     * The factory ignores modelClass and always builds a VoucherViewModel through an unchecked
     * cast. viewModels keeps the model across configuration changes, so the factory runs only when
     * no model is stored yet.
     */
    private val viewModel: VoucherViewModel by viewModels{
        object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>):T {
                val myProductRepository = MyProductRepositoryImpl()
                val myReserveRepository = MyReserveRepositoryImpl()
                return VoucherViewModel(myProductRepository, myReserveRepository) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.voucherCv.setContent {
            // Read inside the composable; it is null when the extra is absent.
            val counselorId = intent.getStringExtra("counselorId")
            VoucherRoute(viewModel, counselorId)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another view.
        Tracking.firebaseScreenViewEvent(this, bundleOf("screen_name" to "voucher"))
    }

    override fun finish() {
        // Set before super.finish() so the caller gets this code on every exit path, including
        // back.
        setResult(9992)
        super.finish()
    }

    companion object {
        const val RESERVE_COMPLETE_REQUEST_CODE = 100
    }
}
