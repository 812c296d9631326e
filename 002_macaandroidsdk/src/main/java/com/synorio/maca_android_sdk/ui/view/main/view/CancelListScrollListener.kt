package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 취소 목록 스크롤 리스너
 * - 취소 내역 RecyclerView의 스크롤 이벤트 처리
 * - 페이지네이션 구현을 위한 스크롤 감지 및 추가 데이터 로딩
 */
class CancelListScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: MyReserveFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 스크롤이 정지된 상태일 때만 처리
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            // 마지막 아이템이 보이면 추가 데이터 로딩 시작
            if (lastVisiblePosition == fragment.myCancelItemAdapter.itemCount -1) {
                // Loading continues only while the reported total exceeds the loaded count; a null
                // or zero total stops paging. The loaded list value must be non-null here or this
                // throws.
                if (fragment.viewModel.cancelTotalCnt.value != null && fragment.viewModel.cancelTotalCnt.value!! > 0 && fragment.viewModel.cancelTotalCnt.value!! > fragment.viewModel.etmsMyCancelReservationList.value!!.size) {
                    fragment.initData()     // 추가 데이터 가져오기
                }
            }
        }
    }
}
