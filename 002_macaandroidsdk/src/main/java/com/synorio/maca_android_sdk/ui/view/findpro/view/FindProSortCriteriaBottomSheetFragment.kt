/*
 * Bottom sheet offering four sort buttons; tapping one passes the button's position in the list to
 * onResult and then dismisses the sheet. newInstance stores isInterpret in the arguments bundle,
 * and bind reads it to relabel the first button and hide the low-price button.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetSortCriteriaFilterBinding
import com.synorio.maca_android_sdk.util.SimpleBottomSheet

class FindProSortCriteriaBottomSheetFragment() :
    SimpleBottomSheet<BottomSheetSortCriteriaFilterBinding>(R.layout.bottom_sheet_sort_criteria_filter) {

    override val flag: Int = 3

    /**
     * Receives the button index: 0 recommendation or basic, 1 high rating, 2 low price, 3
     * counseling count; while null, a tap only dismisses.
     */
    var onResult : ((Int) -> Unit)? = null

    /**
     * Null when no arguments were set; the checks below treat null the same as false.
     */
    private val isInterpret by lazy {
        this.arguments?.getBoolean("isInterpret", false)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            isInterpret: Boolean = false
        ) = FindProSortCriteriaBottomSheetFragment().apply {
            val args = Bundle()
            args.putBoolean("isInterpret", isInterpret)
            this.arguments = args
        }
    }

    override fun bind(binding: BottomSheetSortCriteriaFilterBinding) {
        binding.orderRecommendationBtn.text =
                if(isInterpret == true){
                    getString(R.string.maca_sort_order_basic)
                }else {
                    getString(R.string.maca_sort_order_recommendation)
                }


        // The button is hidden, not dropped from the list below, so the remaining indices stay
        // fixed and counseling count still reports 3.
        binding.orderLowPriceBtn.isVisible = isInterpret != true

        val orderBtns = listOf<TextView>(
            binding.orderRecommendationBtn, binding.orderHighRatingBtn, binding.orderLowPriceBtn,
            binding.orderMoreCounselingCountBtn
        )

        orderBtns.forEachIndexed { index, view ->
            view.setOnClickListener {
                onResult?.invoke(index)
                dismiss()
            }
        }
    }

}
