/*
 * Calls fragment.initData() for the main reservation list when scrolling stops on its last row, as
 * long as totalCnt is positive and larger than etmsMyReservationList's size. For example, with
 * totalCnt 12 and 10 loaded, it fires once the bottom is reached.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyReserveScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MyReserveFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {  //스크롤을 멈추었을 때

                // findLastVisibleItemPosition counts partly visible rows, so a last row that is
                // only partly shown also triggers this.
                if(layoutManager.findLastVisibleItemPosition() == fragment.myReserveItemAdapter.itemCount-1) {

                    if(fragment.viewModel.totalCnt.value != null) {
                        if (fragment.viewModel.totalCnt.value!! > 0){
                            if(fragment.viewModel.totalCnt.value!! > fragment.viewModel.etmsMyReservationList.value!!.size) {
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
