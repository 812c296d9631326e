/*
 * Copies the view model's current counseling data into the list adapter and toggles the
 * empty-state layouts. Each of the five values is read from the view model and passed to its
 * adapter setter only when it is non-null and non-empty, so an empty value leaves whatever the
 * adapter held before. The guidance layouts then depend on the link list alone: they are shown
 * when it is null or empty and hidden otherwise.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.view.View
import com.synorio.maca_android_sdk.databinding.FragmentCounselingPagingBinding
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.CounselingPagingAdapter

/**
 *
 *
 *viewの更新
 *
 */
class CounselingPagingViewUpdate(private val fragment: CounselingPagingFragment) {
    suspend fun invokeSuspend() {
        // 　相談履歴リストの更新
        if (!fragment.viewModel.counselingLinkList.value.isNullOrEmpty()) {
            fragment.counselingPagingAdapter.setCounselingLinkList(
                fragment.viewModel.counselingLinkList.value!!
            )
        }

        //　相談員IDマップの更新
        if (!fragment.viewModel.counselorIdMap.value.isNullOrEmpty()) {
            fragment.counselingPagingAdapter.setCounselorIdMap(
                fragment.viewModel.counselorIdMap.value!!
            )
        }

        //　相談者ID更新
        if (!fragment.viewModel.counseleeIdMap.value.isNullOrEmpty()) {
            fragment.counselingPagingAdapter.setCounseleeIdMap(
                fragment.viewModel.counseleeIdMap.value!!
            )
        }

        // 相談リンクとユーザーの関連付けの更新
        if (!fragment.viewModel.counselingLinkIdCounselingLinkUserAssociationsMap.value.isNullOrEmpty()) {
            fragment.counselingPagingAdapter.setCounselingLinkIdCounselingLinkUserAssociationsMap(
                fragment.viewModel.counselingLinkIdCounselingLinkUserAssociationsMap.value!!
            )
        }

        // 相談リンクIDマップの更新
        if (!fragment.viewModel.counselingLinkIdMap.value.isNullOrEmpty()) {
            fragment.counselingPagingAdapter.setCounselingLinkIdMap(
                fragment.viewModel.counselingLinkIdMap.value!!
            )
        }

        // 相談履歴が無い場合のみ案内表示を出す
        if (fragment.viewModel.counselingLinkList.value.isNullOrEmpty()) {
            // For example, a null or empty link list shows both layouts even when the ID maps were
            // just pushed to the adapter.
            fragment.binding.phraseLl.visibility = View.VISIBLE
            fragment.binding.proLayout.visibility = View.VISIBLE
        } else {
            // A list with at least one link hides both layouts.
            fragment.binding.phraseLl.visibility = View.GONE
            fragment.binding.proLayout.visibility = View.GONE
        }
    }

}
