/*
 * Shows a bottom sheet where the user picks one issued coupon or none, then reports that choice
 * back. setupDialog inflates the binding, copies the constructor arguments into the view model and
 * requests the coupon list. Observers pass the loaded lists into CouponAdapter. A tapped coupon is
 * validated first, and only a valid result becomes the selection and closes the sheet. Whatever
 * selection the view model holds when the fragment is destroyed goes to onItemClick, together with
 * the partner-coupon flag.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectCouponBinding
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.CouponAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.PopupInfoUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectCouponBottomSheetFragment(
    private val selectCouponId: String? = null,
    private val saleTemplateId: String? = null,
    private val sellerId: String? = null,
    private val onItemClick: (String?, Boolean?) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {
    companion object {
        const val CHAT = 0
        const val VOICE = 1
        const val FACE = 2
        const val GROUP = 3
    }

    lateinit var binding: BottomSheetSelectCouponBinding
    // Tapping a coupon row does not select it; it only asks the view model to validate that issued
    // coupon id, and selection waits for validateCouponId.
    private val couponAdapter by lazy {
        CouponAdapter { issuedCouponId ->
            viewModel.requestPartnerIssuedCouponValidator(issuedCouponId)
        }
    }

    // The factory builds the view model with no arguments, so its inputs only exist after
    // initVariable assigns them.
    private val viewModel: SelectCouponBottomSheetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectCouponBottomSheetViewModel() as T
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
        // A sheet the system rebuilds has lost its arguments and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The parent is null because the dialog receives the root through setContentView; binding
        // must be assigned here before the init calls that follow touch it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_select_coupon,
            null,
            false
        )
        dialog.setContentView(binding.root)

        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Runs before requestCoupon so the request sees saleTemplateId, sellerId and the preset
        // selection.
        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        viewModel.requestCoupon()

        // Choosing "none" clears the selected id and rebuilds the selection list; dismissing then
        // makes onDestroy report a null id.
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

    private fun initVariable() {

        viewModel.saleTemplateId = saleTemplateId
        viewModel.sellerId = sellerId
        viewModel.setSelectCouponId(selectCouponId)

        // A null preset means nothing is chosen, so the "none" radio is drawn on with the primary
        // tint; otherwise it is drawn off in grey.
        if (selectCouponId == null) {
            binding.radioNoneIv.setImageResource(R.drawable.ic_radio_on)
            binding.radioNoneIv.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.maca_color_primary)
        } else {
            binding.radioNoneIv.setImageResource(R.drawable.ic_radio_off)
            binding.radioNoneIv.imageTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.maca_color_666666)

        }
    }

    private fun initRecyclerView() {

            binding.couponRv.adapter = couponAdapter

    }

    private fun setViewModelCallBack() {
        // The adapter is refreshed only when both the issued list and the id map are non-empty; an
        // empty result leaves the adapter unchanged.
        observeEvent(viewModel.isCoupon(), this) {
            // 사용가능한 쿠폰을 selectIssuedCouponList 로 업데이트
            if (viewModel.issuedCouponList.value?.isNotEmpty() == true && viewModel.couponIdMap.value?.isNotEmpty() == true) {
                couponAdapter.setIssuedCouponList(viewModel.issuedCouponList.value!!)
                couponAdapter.setCouponIdMap(viewModel.couponIdMap.value!!)
                couponAdapter.setSelectIssuedCouponList(viewModel.selectIssuedCouponList.value!!)
            }
        }

        observeEvent(viewModel.isSelect(), this) {
            // 사용가능한 쿠폰을 selectIssuedCouponList 로 업데이트
            couponAdapter.setSelectIssuedCouponList(viewModel.selectIssuedCouponList.value!!)
        }

        // Null emissions are ignored; a non-null id is a coupon that passed validation, so it
        // becomes the selection and the sheet closes.
        viewModel.validateCouponId.observe(this){
            it?.let{
                binding.radioNoneIv.setImageResource(R.drawable.ic_radio_off)
                viewModel.setSelectCouponId(it)

                viewModel.setSelectIssuedCouponList()
                dismiss()
            }
        }

        viewModel.popupInfo.observe(this) {
            it?.let {
                // Missing title or description fall back to the usage-limit strings, and a missing
                // action type becomes 0.
                val title = it.title ?: getString(R.string.maca_coupon_use_limit_header)
                val content = it.description ?: getString(R.string.maca_coupon_use_limit_content)
                val actionType = it.actionType ?: 0

                PopupInfoUtil.popupInfoDialog(requireActivity(), title, content, actionType)
            }
        }

        viewModel.msg.observe(this){
            Toast.makeText(requireContext(),it,Toast.LENGTH_SHORT).show()
        }

    }

    override fun onDestroy() {
        // Fires on every destroy, including the back button and the automatic close after restore,
        // reporting the current selection (the constructor preset if nothing changed).
        onItemClick(
            viewModel.selectCouponId.value,
            viewModel.isPartnerCoupon().value
            )
        super.onDestroy()
    }


}
