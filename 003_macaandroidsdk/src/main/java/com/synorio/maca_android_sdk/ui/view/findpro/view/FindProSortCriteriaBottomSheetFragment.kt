/*
 * Bottom sheet offering sort choices for find-professional results, reporting the tapped choice's
 * index through onResult and then closing. newInstance stores an isInterpret flag in the
 * arguments, which bind reads to relabel the first button and hide the low-price option.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetSortCriteriaFilterBinding
import com.synorio.maca_android_sdk.util.SimpleBottomSheet

class FindProSortCriteriaBottomSheetFragment: SimpleBottomSheet<BottomSheetSortCriteriaFilterBinding>(R.layout.bottom_sheet_sort_criteria_filter) {

    override val flag: Int = 3

    // 전문가 찾기 결과 정렬
    var onResult: ((Int) -> Unit)? = null

    /**
     * Null when no arguments were set; bind treats null the same as false.
     */
    private val isInterpret: Boolean? by lazy {
        arguments?.getBoolean("isInterpret", false)
    }

    companion object {
        @JvmStatic
        fun newInstance(isInterpret: Boolean = false): FindProSortCriteriaBottomSheetFragment  {
            return FindProSortCriteriaBottomSheetFragment().apply {
                val bundle:Bundle = Bundle().apply {
                    putBoolean("isInterpret", isInterpret)
                }
                arguments = bundle
            }
        }
    }

    override fun bind(binding: BottomSheetSortCriteriaFilterBinding) {
        with(binding) {
            orderRecommendationBtn.text = if (isInterpret == true) getString(R.string.maca_sort_order_basic) else getString(
                R.string.maca_sort_order_recommendation)
            orderLowPriceBtn.visibility = if(isInterpret == true) View.GONE else View.VISIBLE

            // This order fixes the indices sent to onResult: 0 first, 1 high rating, 2 low price,
            // 3 counseling count; hiding low price keeps those indices.
            val listBtn = listOf<TextView>(orderRecommendationBtn, orderHighRatingBtn, orderLowPriceBtn, orderMoreCounselingCountBtn)

            listBtn.forEachIndexed{idx, button ->
                button.setOnClickListener {
                    // With onResult null, a tap only dismisses the sheet.
                    onResult?.invoke(idx)
                    dismiss()
                }
            }
        }
    }
}
