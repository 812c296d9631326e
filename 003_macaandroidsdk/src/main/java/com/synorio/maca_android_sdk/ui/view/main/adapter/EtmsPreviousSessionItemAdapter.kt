/*
 * Shows a list of CounsellingSession rows, each inflated from item_previous_session_status through
 * data binding and filled by EtmsPreviousSessionItemHolder. Callers supply data with
 * ListAdapter.submitList, and EtmsPreviousSessionDiffItemCallback decides which rows change. Taps
 * go back to onItemClick with the tapped session and its current position.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemPreviousSessionStatusBinding
import com.synorio.maca_android_sdk.response.CounsellingSession
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.EtmsPreviousSessionItemHolder

class EtmsPreviousSessionItemAdapter(private val onItemClick: (counsellingSession: CounsellingSession, position: Int) -> Unit) :
    ListAdapter<CounsellingSession, EtmsPreviousSessionItemHolder>(EtmsPreviousSessionDiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtmsPreviousSessionItemHolder {
        val binding = DataBindingUtil.inflate<ItemPreviousSessionStatusBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_previous_session_status, parent, false
        )
        return EtmsPreviousSessionItemHolder(binding)
    }

    override fun onBindViewHolder(holder: EtmsPreviousSessionItemHolder, position: Int) {
        val data = getItem(position)
        holder.setEtmsSessionRequest(data, position)
        holder.itemView.setOnClickListener {
            // The position is read when the row is tapped rather than taken from the bind call,
            // because later list updates can move a row without rebinding it.
            val current = holder.adapterPosition
            // NO_POSITION means the holder is being removed or its layout is pending, so the tap
            // is ignored.
            if (current != RecyclerView.NO_POSITION) {
                onItemClick(getItem(current), current)
            }
        }
    }
}
