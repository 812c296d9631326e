package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.ItemPreviousSessionStatusBinding
import com.synorio.maca_android_sdk.response.CounsellingSession
import com.synorio.maca_android_sdk.util.DateFormatUtil

class EtmsPreviousSessionItemHolder(val binding: ItemPreviousSessionStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setEtmsSessionRequest(item: CounsellingSession, position: Int) {
        // Round number is one-based: position 0 shows "1회차". The time line is only set when both
        // ends exist, and is cleared when either is null.
        binding.roundTv.text = "${position + 1}회차"
        if (item.timeFrom != null && item.timeTo != null) {
            binding.timeTv.text = DateFormatUtil.getFormattedEffectiveTimeScopeKr(
                item.timeFrom!!, item.timeTo!!
            )
        } else {
            binding.timeTv.text = ""
        }
        binding.statusTv.text = item.etmsStatusTranslated
    }
}
