/*
 * Requests more payment sales when scrolling stops with the last list item visible and the total
 * count is larger than what earlier pages covered.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class MyProductScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MyProductFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition == fragment.myProductItemAdapter.itemCount.minus(1)) {
                // Each page counts as 20 items, a null page as 1 and a null total as 0. With page
                // 3 and total 50, 50 > (3-1)*20 = 40, so a request is sent, but total 40 sends
                // none.
                if (fragment.viewModel.etmsPaymentSaleListPage.value ?: 1 > 0 &&
                    fragment.viewModel.totalCnt.value ?: 0 > ((fragment.viewModel.etmsPaymentSaleListPage.value ?: 1) - 1) * 20
                ) {
                    fragment.viewModel.requestEtmsPaymentSales()
                }
            }
        }
    }
}
