/*
 * Shows group codes as checkable chips. A chip is checked when its code is in the selectedItem
 * list given at construction, and toggles are reported through onCheckedChange.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.common.CommonCode
import com.synorio.maca_android_sdk.databinding.ItemFindProTagChipBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.ProGroupFilterHolder

class ProGroupFilterAdapter(
    private val selectedItem: ArrayList<String>?,
    private val onCheckedChange: (String, Boolean) -> Unit
) : RecyclerView.Adapter<ProGroupFilterHolder>() {

    private val commonCode = ArrayList<CommonCode>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProGroupFilterHolder {
        return ProGroupFilterHolder(
            ItemFindProTagChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCheckedChange
        )
    }

    override fun onBindViewHolder(holder: ProGroupFilterHolder, position: Int) {
        holder.bind(
            commonCode = commonCode[position],
            isChecked = this.selectedItem?.contains(commonCode[position].code) ?: false
        )
    }

    override fun getItemCount(): Int {
        return this.commonCode.size
    }

    /**
     * Replaces all codes, and each row's checked state is worked out again when it is rebound.
     */
    fun setItemList(commonCode: List<CommonCode>){
        this.commonCode.clear()
        this.commonCode.addAll(commonCode)
        notifyDataSetChanged()
    }


}
