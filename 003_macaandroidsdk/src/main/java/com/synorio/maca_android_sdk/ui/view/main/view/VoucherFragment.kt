/*
 * Hosts the voucher screen, which is drawn with Compose inside the fragment's layout. A view model
 * with product and reservation repositories drives VoucherRoute in non-preview mode.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentVoucherBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.repository.MyReserveRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.view.route.VoucherRoute
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherViewModel

class VoucherFragment : BaseFragment<FragmentVoucherBinding>(R.layout.fragment_voucher) {


    /**
     * The factory ignores modelClass and always builds a VoucherViewModel. The viewModels delegate
     * asks it only when the fragment's store has no instance yet, so the repositories are created
     * once and survive configuration changes.
     */
    private val viewModel: VoucherViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val productRepository = MyProductRepositoryImpl()
                val reserveRepository = MyReserveRepositoryImpl()
                return VoucherViewModel(productRepository, reserveRepository) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set once the view exists, because binding is only usable from this point.
        binding.voucherCv.setContent {
            VoucherRoute(viewModel, isPreview = false)
        }

    }
}
