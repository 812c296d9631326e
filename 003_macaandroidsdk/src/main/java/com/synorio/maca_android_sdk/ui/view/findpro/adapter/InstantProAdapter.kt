/*
 * Lists DirectCounselor entries in a RecyclerView. The content is replaced wholesale through
 * setProList or emptied through setClearPro, and each call is followed by a full refresh. Every
 * holder gets the same onItemCLick callback, which takes a String.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.databinding.ItemInstantProListBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InstantProHolder

class InstantProAdapter(
    private val onItemCLick: (String) -> Unit
) : RecyclerView.Adapter<InstantProHolder>() {
    private val pro = ArrayList<DirectCounselor>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstantProHolder {
        val binding: ItemInstantProListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_instant_pro_list,
            parent,
            false
        )
        // One callback is shared by all holders, and InstantProHolder decides which String it
        // passes.
        return InstantProHolder(binding, onItemCLick)
    }

    override fun onBindViewHolder(holder: InstantProHolder, position: Int) {
        holder.bind(pro[position])
    }

    override fun getItemCount(): Int {
        return pro.size
    }

    fun setProList(proList: List<DirectCounselor>) {
        pro.clear()
        pro.addAll(proList)
        // Copies the given elements and rebinds every row. An empty list leaves no rows, the same
        // result as setClearPro.
        notifyDataSetChanged()
    }

    fun setClearPro() {
        pro.clear()
        notifyDataSetChanged()
    }
}
