/*
 * Holds one header row of the list and sets its single text view to the title passed to bind.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.ItemInterpretHeaderBinding

class InterpretHeaderHolder(
    private val binding: ItemInterpretHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.headerTv.text = title
    }
}
