package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.FaceTherapyLocation
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductCenterBinding

class EapSelectProductCenterHolder(
    private val binding: ItemEapSelectProductCenterBinding,
    private val onCenterItemClick: ((FaceTherapyLocation) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The label is the offline counseling text plus the location's short name. The listener is
     * replaced on each bind, and does nothing without a callback.
     */
    fun bind(faceTherapyLocation: FaceTherapyLocation) {
        val context = binding.root.context
        val productName = StringBuilder()
        productName.append(context.getString(R.string.maca_offline_counseling)).append(" ").append(faceTherapyLocation.shortName)
        binding.productCenterTv.text = productName
        binding.startCenterBtn.setOnClickListener {
            onCenterItemClick?.invoke(faceTherapyLocation)
        }
    }
}
