/*
 * Calls fragment.initData() when scrolling stops with the last row of the cancelled-reservation
 * list in view and the loaded list is still shorter than cancelTotalCnt. The fragment's adapter
 * and view model are read on every idle event, so both must exist before this listener is
 * attached.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyCancelScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MyReserveFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {  //스크롤을 멈추었을 때

                // An empty list also passes, since findLastVisibleItemPosition returns NO_POSITION
                // (-1), which equals itemCount-1.
                if(layoutManager.findLastVisibleItemPosition() == fragment.myCancelItemAdapter.itemCount-1) {

                    if(fragment.viewModel.cancelTotalCnt.value != null) {
                        if (fragment.viewModel.cancelTotalCnt.value!! > 0){
                            // With a total of 25 and 20 loaded, initData runs; with 20 of 20
                            // loaded, it stops.
                            if(fragment.viewModel.cancelTotalCnt.value!! > fragment.viewModel.etmsMyCancelReservationList.value!!.size) {
                                fragment.initData()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
