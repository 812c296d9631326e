/*
 * Shows counselors as rows bound by ProHolder, which also receives the item click callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemProListBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.ProHolder

class ProAdapter(private val onItemCLick: (Counselor) -> Unit) : RecyclerView.Adapter<ProHolder>() {

    private val pro = ArrayList<Counselor>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProHolder {
        val binding: ItemProListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_pro_list,
            parent,
            false
        )
        return ProHolder(binding, onItemCLick)
    }

    override fun onBindViewHolder(holder: ProHolder, position: Int) {
        holder.bind(pro[position])
    }

    override fun getItemCount(): Int {
        return pro.size
    }

    /**
     * Appends to the current rows instead of replacing them, so calling it twice with the same
     * counselors lists them twice. Call proListClear first to replace the rows.
     */
    fun setProList(proList: List<Counselor>) {
        pro.addAll(proList)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows and redraws, which leaves the list blank until setProList is called again.
     */
    fun proListClear() {
        pro.clear()
        notifyDataSetChanged()
    }
}
