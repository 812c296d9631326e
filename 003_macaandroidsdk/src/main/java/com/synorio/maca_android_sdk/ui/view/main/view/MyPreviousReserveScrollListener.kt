/*
 * Does the same as the cancel listener, but for the previous-reservation list: when scrolling goes
 * idle at its last row, it compares previousTotalCnt with the loaded list size and calls
 * fragment.initData() only while items remain. State is read live from the fragment's adapter and
 * view model.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyPreviousReserveScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MyReserveFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {  //스크롤을 멈추었을 때

                // This compares adapter positions, so the adapter count and the LiveData list size
                // are assumed to agree.
                if(layoutManager.findLastVisibleItemPosition() == fragment.myPreviousReserveItemAdapter.itemCount-1) {

                    if(fragment.viewModel.previousTotalCnt.value != null) {
                        if (fragment.viewModel.previousTotalCnt.value!! > 0 ){
                            // The !! throws if etmsMyPreviousReservationList has not been set yet.
                            if (fragment.viewModel.previousTotalCnt.value!! > fragment.viewModel.etmsMyPreviousReservationList.value!!.size){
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
