/*
 * Builds the three sort options in code as a padded vertical LinearLayout of TextViews inside a
 * bottom sheet, with no layout file. Tapping a row stores its ReviewSortType in the
 * activity-scoped InterpretProfileViewModel, asks for a refreshed review list and dismisses the
 * sheet.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lets the user order an interpretation's reviews: newest, highest rating or lowest rating. The
 * choice goes to the profile's shared view model, which reloads the reviews from the first page.
 */
class InterpretReviewSortBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * activityViewModels shares the instance with the host activity and its other fragments. The
     * factory runs only when the activity holds no InterpretProfileViewModel yet, so the choice
     * lands on the profile screen's own model.
     */
    private val viewModel: InterpretProfileViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InterpretProfileViewModel() as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 16dp converted to pixels; each row uses 1.5 times this value (24dp) on its left and
        // right.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, padding, 0, padding)
        }
        listOf(
            ReviewSortType.Recent to R.string.maca_sort_order_recent,
            ReviewSortType.Desc to R.string.maca_sort_order_high_rating,
            ReviewSortType.Asc to R.string.maca_sort_order_low_rating,
        ).forEach { (type, label) ->
            list.addView(TextView(requireContext()).apply {
                setText(label)
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding * 3 / 2, padding, padding * 3 / 2, padding)
                setOnClickListener {
                    // The sort type is set before the refresh call, so the reload from the first
                    // page already uses the new order.
                    viewModel.setSortType(type)
                    viewModel.requestGetInterpretCounsellingReviews(isRefresh = true)
                    dismiss()
                }
            })
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): InterpretReviewSortBottomSheetFragment = InterpretReviewSortBottomSheetFragment()
    }
}
