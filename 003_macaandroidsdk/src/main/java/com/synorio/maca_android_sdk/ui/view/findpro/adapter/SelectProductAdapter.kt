/*
 * Shows a flat list of V2SellerSaleTemplateAssociations items. Each row is bound through
 * SelectProductHolder, which also receives the productType given at construction.
 * setV2SellerSaleTemplateAssociationsList replaces the whole list and redraws every row, and taps
 * on an item are passed to onItemClick.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.ItemSelectProductBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.SelectProductHolder

class SelectProductAdapter(
    private val productType: Int,
    private val onItemClick: (V2SellerSaleTemplateAssociations) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter keeps its own list; the setter copies elements into it and does not keep the
     * caller's list.
     */
    private val v2SellerSaleTemplateAssociationsList = ArrayList<V2SellerSaleTemplateAssociations>()
    /**
     * Starts as COUNSELOR until setExpertType changes it.
     */
    private var expertType = COUNSELOR

    companion object {
        const val COUNSELOR = 1
        const val COACH = 2
        const val CHAT = 0
        const val VOICE = 1
        const val VIDEO = 2
        const val FACE = 3
        const val GROUP = 4
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The layout's view id serves as the only view type, and getItemViewType always returns
        // it, so the throw below is reached only if some other type is passed in.
        if (viewType == R.id.select_product_item_layout) {
            val binding: ItemSelectProductBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_select_product, parent, false
            )
            return SelectProductHolder(binding, onItemClick)
        }
        throw RuntimeException("Unknown ViewType Error")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast relies on onCreateViewHolder creating nothing but SelectProductHolder.
        val viewHolder: SelectProductHolder = holder as SelectProductHolder
        val item = v2SellerSaleTemplateAssociationsList[position]
        // Every row gets the same constructor-supplied productType.
        viewHolder.bind(item, productType)
    }

    override fun getItemViewType(position: Int): Int {
        return R.id.select_product_item_layout
    }

    override fun getItemCount(): Int {
        return v2SellerSaleTemplateAssociationsList.size
    }

    fun setV2SellerSaleTemplateAssociationsList(v2SellerSaleTemplateAssociationsList: List<V2SellerSaleTemplateAssociations>) {
        // Clearing before adding makes this a replacement rather than an append; an empty input
        // leaves the adapter with no rows.
        this.v2SellerSaleTemplateAssociationsList.clear()
        this.v2SellerSaleTemplateAssociationsList.addAll(v2SellerSaleTemplateAssociationsList)
        notifyDataSetChanged()
    }

    fun setExpertType(expertType: Int) {
        this.expertType = expertType
        // Every visible row is rebound after the change.
        notifyDataSetChanged()
    }
}
