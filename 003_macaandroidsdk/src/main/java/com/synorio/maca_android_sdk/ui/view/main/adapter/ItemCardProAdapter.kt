/*
 * Lists recommended Counselor entries as cards, each inflated from item_card_pro_list and bound by
 * ItemCardProViewHolder together with the shared sale template. setProList replaces the whole
 * backing list and redraws every row. hasProList lets callers check whether any counselor is
 * loaded. Card taps are handled inside the holder, which receives onItemProClick when it is
 * created.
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
) : RecyclerView.Adapter<ItemCardProViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder. RecyclerView creates a holder before it
     * binds one, so this is set before onBindViewHolder reads it.
     */
    lateinit var context: Context

    private var proList: ArrayList<Counselor> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCardProViewHolder {
        val binding = DataBindingUtil.inflate<ItemCardProListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_card_pro_list, parent, false
        )
        context = parent.context
        return ItemCardProViewHolder(binding, onItemProClick)
    }

    override fun onBindViewHolder(holder: ItemCardProViewHolder, position: Int) {
        holder.bind(context, proList[position], saleTemplate)
    }

    override fun getItemCount() = proList.size

    fun hasProList() = proList.isNotEmpty()

    @SuppressLint("NotifyDataSetChanged")
    fun setProList(recommendProList: List<Counselor>) {
        // Clearing first makes this a full replacement, so passing an empty list leaves no rows
        // and hasProList returns false.
        proList.clear()
        proList.addAll(recommendProList)
        notifyDataSetChanged()
    }
}
