/*
 * Lists NewCounselingSession history rows, each inflated from item_my_history and filled by
 * MyHistoryHolder. Each row is bound with its session and the adapter-wide linkId.
 * setCounselingSessionList appends, so successive pages stack up, and setClearAdapter empties the
 * list before a fresh load. Taps are handled by the holder through onItemCLick.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.NewCounselingSession
import com.synorio.maca_android_sdk.databinding.ItemMyHistoryBinding
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyHistoryHolder

class MyHistoryAdapter(
    private val linkId: String?,
    private val onItemCLick: (NewCounselingSession) -> Unit
) : RecyclerView.Adapter<MyHistoryHolder>() {

    private val counselingSessionList: ArrayList<NewCounselingSession> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHistoryHolder {
        val binding = DataBindingUtil.inflate<ItemMyHistoryBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_history, parent, false
        )
        return MyHistoryHolder(binding, onItemCLick)
    }

    override fun onBindViewHolder(holder: MyHistoryHolder, position: Int) {
        val newHistory = counselingSessionList[position]
        holder.bind(
            newHistory,
            linkId
        )

    }

    fun setCounselingSessionList(counselingSessionList: List<NewCounselingSession>) {
        // New items are added after the existing ones: adding 5 sessions to 10 existing gives 15
        // rows.
        this.counselingSessionList.addAll(counselingSessionList)
        notifyDataSetChanged()
    }

    fun setClearAdapter() {
        this.counselingSessionList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = counselingSessionList.size


}
