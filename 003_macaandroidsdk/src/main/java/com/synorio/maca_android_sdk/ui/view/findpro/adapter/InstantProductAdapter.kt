/*
 * Renders a list of DirectCounselorSaleTemplate items that is given at construction and never
 * replaced here, so new data needs a new adapter. Each row's holder receives the click callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.common.DirectCounselorSaleTemplate
import com.synorio.maca_android_sdk.databinding.ItemInstantProductBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InstantProductViewHolder

class InstantProductAdapter(
    private val directSaleTemplateList: List<DirectCounselorSaleTemplate>,
    private val onItemClick: ((DirectCounselorSaleTemplate) -> Unit)
) : RecyclerView.Adapter<InstantProductViewHolder>() {

    override fun getItemCount(): Int {
        // Reads the size on every call, so the count follows the list passed to the constructor.
        return directSaleTemplateList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstantProductViewHolder {
        // Uses the generated binding's own inflate instead of DataBindingUtil. attachToParent is
        // false because RecyclerView attaches the row itself.
        val binding = ItemInstantProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstantProductViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: InstantProductViewHolder, position: Int) {
        holder.bind(directSaleTemplateList[position])
    }
}
