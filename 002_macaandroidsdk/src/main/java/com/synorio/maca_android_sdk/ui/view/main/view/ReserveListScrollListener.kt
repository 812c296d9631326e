package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 예약 목록 스크롤 리스너
 * - 예약 RecyclerView의 스크롤 이벤트 처리
 * - 페이지네이션 구현을 위한 스크롤 감지 및 추가 데이터 로딩
 */
class ReserveListScrollListener(private val layoutManager: LinearLayoutManager,
                                private val fragment: MyReserveFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged( recyclerView: RecyclerView,  newState: Int) {
        // 스크롤이 정지된 상태일 때만 처리
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // 마지막 아이템이 보이면 추가 데이터 로딩 시작
            if(lastVisiblePosition == fragment.myReserveItemAdapter.itemCount - 1) {
                // Requests the next page only when the total is known, positive and larger than
                // the loaded list. The list value must already be set or the !! throws.
                if (fragment.viewModel.totalCnt.value != null && fragment.viewModel.totalCnt.value!! > 0 && fragment.viewModel.totalCnt.value!! > fragment.viewModel.etmsMyReservationList.value!!.size) {
                    fragment.initData()  // 추가 상담 목록 가져오기
                }
            }
        }
    }
}
