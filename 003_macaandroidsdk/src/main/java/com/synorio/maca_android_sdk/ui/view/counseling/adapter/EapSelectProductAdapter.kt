/*
 * Shows one RecyclerView list made of two sections: sale template associations first, then face
 * therapy locations after them. Position alone decides the section. getItemViewType and
 * onBindViewHolder both split at the same threshold, the association count, so each holder is cast
 * to the type it was created as. Product rows report clicks to onItemClick and location rows to
 * the optional onCenterItemClick.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.FaceTherapyLocation
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductBinding
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductCenterBinding
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.EapSelectProductCenterHolder
import com.synorio.maca_android_sdk.ui.view.counseling.viewHolder.EapSelectProductHolder

@SuppressLint("NotifyDataSetChanged")
@StabilityInferred(parameters = 0)
class EapSelectProductAdapter(
        private val onItemClick: (V2SellerSaleTemplateAssociations) -> Unit,
        private val onCenterItemClick: ((FaceTherapyLocation) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val v2SellerSaleTemplateAssociationsList = ArrayList<V2SellerSaleTemplateAssociations>()
    private val faceTherapyLocationList = ArrayList<FaceTherapyLocation>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layout view ids serve as view type keys; any other type value throws, though
        // getItemViewType only returns these two.
        return when (viewType) {
            R.id.product_cl -> {
                val binding: ItemEapSelectProductBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_eap_select_product,
                        parent, false
                )
                EapSelectProductHolder(binding, onItemClick)
            }
            R.id.product_center_cl -> {
                val binding: ItemEapSelectProductCenterBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_eap_select_product_center,
                        parent, false
                )
                // onCenterItemClick may be null, and it is null when the adapter is built with one
                // argument.
                EapSelectProductCenterHolder(binding, onCenterItemClick)
            }
            else ->
                throw RuntimeException("Unknown ViewType Error")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: with 3 associations and 2 locations, positions 0 to 2 bind associations 0 to 2,
        // and positions 3 and 4 bind locations 0 and 1 after subtracting 3.
        if( position < v2SellerSaleTemplateAssociationsList.size )
            (holder as EapSelectProductHolder).bind( v2SellerSaleTemplateAssociationsList[position] )
        else
            (holder as EapSelectProductCenterHolder).bind( faceTherapyLocationList[ position - v2SellerSaleTemplateAssociationsList.size ] )
    }

    override fun getItemViewType(position: Int): Int {
        return if(position < v2SellerSaleTemplateAssociationsList.size )
            R.id.product_cl
        else
            R.id.product_center_cl
    }

    override fun getItemCount(): Int = v2SellerSaleTemplateAssociationsList.size + faceTherapyLocationList.size

    /**
     * Only the association section is cleared; the location list is left as it is.
     */
    fun clearV2SellerSaleTemplateAssociationsList() {
        v2SellerSaleTemplateAssociationsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so two calls without clearing in between show both batches;
     * call clearV2SellerSaleTemplateAssociationsList first to get a fresh list.
     */
    fun setV2SellerSaleTemplateAssociationsList(v2SellerSaleTemplateAssociationsList: List<V2SellerSaleTemplateAssociations> ) {
        this.v2SellerSaleTemplateAssociationsList.addAll(v2SellerSaleTemplateAssociationsList)
        notifyDataSetChanged()
    }

}
