/*
 * Shows one face-to-face counseling center as the offline counseling string, a space and the
 * center's short name, and passes taps on its start button to an optional callback.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.FaceTherapyLocation
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductCenterBinding

@StabilityInferred(parameters = 0)
class EapSelectProductCenterHolder(
    private val binding: ItemEapSelectProductCenterBinding,
    private val onCenterItemClick: ((center: FaceTherapyLocation) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(faceTherapyLocation: FaceTherapyLocation) {
        val context = binding.root.context
        binding.productCenterTv.text = StringBuilder()
            .append(context.getString(R.string.maca_offline_counseling)).append(" ")
            .append(faceTherapyLocation.shortName)
        // The listener is replaced on every bind, so a recycled holder reports the center it
        // currently shows; without a callback, a tap does nothing.
        binding.startCenterBtn.setOnClickListener {
            onCenterItemClick?.invoke(faceTherapyLocation)
        }
    }
}
