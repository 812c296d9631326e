/*
 * Binds a header row from a pair of HTML text and a visibility flag; a null pair hides the row and
 * leaves its text unchanged, and a null text keeps the previous one.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.EtmsMyReserveHeaderBinding
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.util.setHtml

class MyReserveItemHeaderHolder(private val binding: EtmsMyReserveHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(headerData: Pair<String, Boolean>?) {
        binding.executePendingBindings()

        binding.myReserveHeaderTv.apply {
            headerData?.first?.let { setHtml(it) }
            isVisibility(headerData?.second ?: false)
        }
    }
}
