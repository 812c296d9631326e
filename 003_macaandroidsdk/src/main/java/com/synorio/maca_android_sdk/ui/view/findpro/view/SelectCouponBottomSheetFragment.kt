/*
 * Shows the user's issued coupons in a bottom sheet and lets them pick one or none. setupDialog
 * inflates the data-bound layout, passes the constructor arguments to the view model, attaches
 * observers and only then asks the view model to load coupons. Tapping a coupon row does not
 * select it directly: the view model validates it first, and only a non-null validated id marks
 * the choice and closes the sheet. The "none" row clears the selection at once, and messages from
 * the view model appear as a popup dialog or a toast.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectCouponBinding
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.CouponAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.PopupInfoUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking one coupon; the chosen id and partner flag go to onItemClick when the
 * fragment is destroyed, whichever way it closes. One the system rebuilds after a rotation or
 * process death has lost these arguments and closes itself.
 */
class SelectCouponBottomSheetFragment(
    private val selectCouponId: String? = null,
    private val saleTemplateId: String? = null,
    private val sellerId: String? = null,
    private val onItemClick: (id: String?, isPartnerCoupon: Boolean?) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {
    companion object {
        const val CHAT = 0
        const val VOICE = 1
        const val FACE = 2
        const val GROUP = 3
    }

    lateinit var binding: BottomSheetSelectCouponBinding

    // Lazy so the adapter is built on first use in initRecyclerView; a tapped item only goes to
    // the view model's partner-coupon check, and the selection itself is completed by the
    // validateCouponId observer.
    private val couponAdapter by lazy {
        CouponAdapter {
            viewModel.requestPartnerIssuedCouponValidator(it)
        }
    }

    // The factory runs only when the fragment's ViewModelStore holds no instance yet, giving it a
    // new repository; the unchecked cast holds because only this view model type is requested
    // here.
    private val viewModel by viewModels<SelectCouponBottomSheetViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SelectCouponBottomSheetViewModel(
                    ProductPaymentRepositoryImpl()
                ) as T
            }
        }
    }

    // Needs binding to exist, so it runs inside setupDialog after inflation; the "none" radio is
    // on and tinted primary only when no coupon id was passed in, e.g. null gives ic_radio_on, any
    // id gives ic_radio_off in grey.
    private fun initVariable() {
        viewModel.setSaleTemplateId(saleTemplateId)
        viewModel.setSellerId(sellerId)
        viewModel.setSelectCouponId(selectCouponId)
        if (selectCouponId == null) {
            binding.radioNoneIv.setImageResource(R.drawable.ic_radio_on)
            binding.radioNoneIv.imageTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.maca_color_primary
            )
        } else {
            binding.radioNoneIv.setImageResource(R.drawable.ic_radio_off)
            binding.radioNoneIv.imageTintList = ContextCompat.getColorStateList(
                requireContext(), R.color.maca_color_666666
            )
        }
    }

    private fun initRecyclerView() {
        binding.couponRv.adapter = couponAdapter
    }

    private fun setViewModelCallBack() {
        // The adapter is filled only when both the issued list and the id map are non-empty, so an
        // empty or null result leaves the list as it was.
        viewModel.isCoupon.observeEvent(this) {
            if (!viewModel.issuedCouponList.value.isNullOrEmpty() &&
                !viewModel.couponIdMap.value.isNullOrEmpty()
            ) {
                couponAdapter.setIssuedCouponList(viewModel.issuedCouponList.value!!)
                couponAdapter.setCouponIdMap(viewModel.couponIdMap.value!!)
                couponAdapter.setSelectIssuedCouponList(selectedFlags())
            }
        }
        viewModel.isSelect.observeEvent(this) {
            couponAdapter.setSelectIssuedCouponList(selectedFlags())
        }
        // A plain observe rather than an event, so null values are ignored; a non-null id turns
        // the "none" radio off, stores the id, rebuilds the flags and closes the sheet, whose
        // onDestroy then reports the choice.
        viewModel.validateCouponId.observe(this) {
            if (it != null) {
                binding.radioNoneIv.setImageResource(R.drawable.ic_radio_off)
                viewModel.setSelectCouponId(it)
                viewModel.setSelectIssuedCouponList()
                dismiss()
            }
        }
        // Missing title or description fall back to the coupon-limit string resources, and a
        // missing action type is sent as 0.
        viewModel.popupInfo.observe(this) {
            if (it != null) {
                PopupInfoUtil.popupInfoDialog(
                    requireActivity(),
                    it.title ?: getString(R.string.maca_coupon_use_limit_header),
                    it.description ?: getString(R.string.maca_coupon_use_limit_content),
                    it.actionType ?: 0
                )
            }
        }
        viewModel.msg.observe(this) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /** The view model's selection flags, a null flag read as not selected. */
    private fun selectedFlags() = ArrayList(viewModel.selectIssuedCouponList.value!!.map { it == true })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
        if (savedInstanceState != null) dismiss()
    }

    // Builds the content here rather than in onCreateView; observers are attached before
    // requestCoupon so the first results reach them.
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_select_coupon, null, false
        )
        dialog.setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this

        initVariable()
        initRecyclerView()
        setViewModelCallBack()
        viewModel.requestCoupon()
        // Choosing "none" stores a null id and recomputes the flags before closing, so onDestroy
        // reports null as the coupon id.
        binding.couponNoneItemRl.setOnClickListener {
            binding.radioNoneIv.setImageResource(R.drawable.ic_radio_on)
            viewModel.setSelectCouponId(null)
            viewModel.setSelectIssuedCouponList()
            dismiss()
        }
        binding.toolbarLeftLayout.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        // Passes the view model's current values, nulls included, so closing via the toolbar
        // reports the selection that was already held.
        onItemClick(viewModel.selectCouponId.value, viewModel.isPartnerCoupon.value)
        super.onDestroy()
    }
}
