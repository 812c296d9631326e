/*
 * Shows a list of Counselor entries as cards in a RecyclerView. Each row is inflated from a
 * data-binding layout and handed to ItemCardProViewHolder along with the shared sale template and
 * the click callback. setProList replaces the whole list. The Context captured in
 * onCreateViewHolder is reused when binding, so rows can only be bound after at least one holder
 * has been created; RecyclerView always creates a holder before it binds one.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemCardProListBinding
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlSaleTemplate
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.ItemCardProViewHolder

class ItemCardProAdapter(
    private val saleTemplate: EapAffiliationViewControlSaleTemplate?,
    private val onItemProClick: (counselor: Counselor) -> Unit
): RecyclerView.Adapter<ItemCardProViewHolder>() {

    private var proList: ArrayList<Counselor> = ArrayList()

    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCardProViewHolder {
        val binding: ItemCardProListBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.item_card_pro_list, parent,false)

        // Overwritten on every holder creation. Because it is lateinit, reading it before any
        // onCreateViewHolder call would throw.
        context = parent.context
        return ItemCardProViewHolder(binding, onItemProClick)
    }

    override fun onBindViewHolder(holder: ItemCardProViewHolder, position: Int) {
        holder.bind(context, proList[position], saleTemplate)
    }

    override fun getItemCount(): Int = proList.size

    fun hasProList(): Boolean {
        return proList.isNotEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProList(recommendProList: List<Counselor>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not shown until setProList is called again.
        this.proList.clear()
        this.proList.addAll(recommendProList)
        // No diffing is done, so every visible row is rebound, even for an unchanged list.
        notifyDataSetChanged()
    }
}
