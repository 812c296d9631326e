package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 기존(이전) 예약 목록 스크롤 리스너
 * - 이전 예약 RecyclerView의 스크롤 이벤트 처리
 * - 페이지네이션 구현을 위한 스크롤 감지 및 추가 데이터 로딩
 */
class PreviousReserveScrollListener(private val layoutManager: LinearLayoutManager,
                                    private val fragment: MyReserveFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged( recyclerView: RecyclerView,  newState: Int) {
        // 스크롤이 정지된 상태일 때만 처리
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // 마지막 아이템이 보이면 추가 데이터 로딩 시작
            if(lastVisiblePosition == fragment.myPreviousReserveItemAdapter.itemCount - 1) {
                // Paging stops once the loaded previous-reservation count reaches the total, e.g.
                // a total of 20 with 20 loaded. etmsMyPreviousReservationList must be non-null
                // here.
                if (fragment.viewModel.previousTotalCnt.value != null && fragment.viewModel.previousTotalCnt.value!! > 0 && fragment.viewModel.previousTotalCnt.value!! > fragment.viewModel.etmsMyPreviousReservationList.value!!.size) {
                    // RecyclerView가 하단에 도달했을 때 추가 상담 데이터 로딩
                    fragment.initData()
                }
            }
        }
    }
}
