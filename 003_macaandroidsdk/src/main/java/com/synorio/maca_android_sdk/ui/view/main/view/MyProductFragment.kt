/*
 * Connects MyProductViewModel, built over MyProductRepositoryImpl, to a RecyclerView. The
 * arguments set the view model's type, link id and counselor id. The adapter gets click,
 * link-update and bottom-sheet handlers that call back into this fragment, and a scroll listener
 * asks for further pages. Each isHistory event pushes a copy of the current sale list into the
 * adapter; an empty list instead shows the empty-state layouts and asks for recommended experts.
 * The first request starts from requestSalesWhenStarted in the view's lifecycle scope, and refund
 * outcomes appear through the three dialog helpers.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentMyProductBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyProductItemAdapter
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyProductViewModel
import com.synorio.maca_android_sdk.util.DefaultDialog
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.launch

/**
 * One page of MyProductActivity: the products bought, in use ("type" IN_USE) or finished (USED),
 * twenty at a time, with recommended experts when there are none. A row's reserve button opens the
 * voucher screen, its more button the refund sheet.
 */
@Deprecated("Deprecated in v2.0.0")
class MyProductFragment : BaseFragment<FragmentMyProductBinding>(R.layout.fragment_my_product) {

    internal val viewModel: MyProductViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                MyProductViewModel(MyProductRepositoryImpl()) as T
        }
    }

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var myProductItemAdapter: MyProductItemAdapter

    /**
     * lazy runs the factory on first access, not when the fragment is constructed.
     */
    internal val itemCardProAdapter by lazy(MyProductItemCardProAdapterFactory(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments; getInt gives 0 for a missing
        // "type".
        viewModel.setType(requireArguments().getInt("type"))
        viewModel.setLinkId(requireArguments().getString("linkId"))
        viewModel.setCounselorId(requireArguments().getString("counselorId"))

        // The adapter falls back to IN_USE if type holds no value.
        myProductItemAdapter = MyProductItemAdapter(
            viewModel.type.value ?: MyProductViewModel.IN_USE,
            null,
            MyProductSaleItemClick(this),
            MyProductSaleLinkUpdater(this),
            MyProductSaleBottomSheetOpener(this),
        )
        val layoutManager = LinearLayoutManager(requireContext())
        binding.myProductRecyclerView.layoutManager = layoutManager
        binding.myProductRecyclerView.adapter = myProductItemAdapter
        // The listener gets the same layout manager the RecyclerView uses.
        binding.myProductRecyclerView.addOnScrollListener(MyProductScrollListener(layoutManager, this))

        // The event carries no data; the sale list is read from the view model at the moment the
        // event arrives.
        viewModel.isHistory.observeEvent(viewLifecycleOwner) {
            val list = viewModel.etmsPaymentSaleList.value.orEmpty()
            binding.phraseLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.proLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            if (list.isEmpty()) viewModel.requestRecommendPro()
            // toList gives the adapter its own copy, separate from the LiveData's list.
            myProductItemAdapter.setEtmsPaymentSaleList(list.toList())
        }
        // The recommended experts arrive after the request made above for an empty list.
        viewModel.recommendProList.observe(viewLifecycleOwner) { setupRecommendedPros(it) }
        viewModel.msg.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }

        // The coroutine runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { requestSalesWhenStarted() }
    }

    /** Truncates toward zero, as MyReserveFragment does. */
    internal fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int = (dp * displayMetrics.density).toInt()

    internal fun showRefundDialog() = showMessageDialog(R.string.maca_my_product_refund_content)

    internal fun showCannotRefundDialog() = showMessageDialog(R.string.maca_my_product_cannot_refund_content)

    internal fun showPartnerRefundDialog() = showMessageDialog(R.string.maca_my_product_partner_refund_content)

    /**
     * A single-button dialog: the negative button is hidden, and the positive one only dismisses.
     */
    private fun showMessageDialog(messageId: Int) {
        DefaultDialog(requireContext()).apply {
            binding.messageTv.text = getString(messageId)
            binding.negativeTv.visibility = View.GONE
            binding.positiveTv.setOnClickListener { dismiss() }
        }.show()
    }
}
