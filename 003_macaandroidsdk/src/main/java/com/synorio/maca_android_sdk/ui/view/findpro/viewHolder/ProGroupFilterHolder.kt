/*
 * Binds a filter chip to a `CommonCode`, showing `codeValue` and drawing the chip bold when
 * checked and normal when not. User toggles restyle the chip and report the code and its new state
 * through `onCheckedChange`.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.graphics.Typeface

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.common.CommonCode
import com.synorio.maca_android_sdk.databinding.ItemFindProTagChipBinding

@StabilityInferred(parameters = 0)
class ProGroupFilterHolder(
    private val binding: ItemFindProTagChipBinding,
    private val onCheckedChange: (String, Boolean) -> Unit,
): RecyclerView.ViewHolder(binding.root) {
    /**
     * The chip's typeface is read once when the holder is built. Every bold or normal change
     * starts from this same base, so repeated toggles do not stack styles.
     */
    var saveTypeFace: Typeface? = binding.tagChip.typeface

    fun bind(
        commonCode: CommonCode,
        isChecked: Boolean
    ) {
        binding.executePendingBindings()

        binding.tagChip.apply {
            text = commonCode.codeValue
            // The listener from an earlier bind is cleared before isChecked is set, so it cannot
            // fire here with the new check state.
            setOnCheckedChangeListener(null)
            this.isChecked = isChecked

            if (isChecked) {
                this.setTypeface(saveTypeFace, Typeface.BOLD)
            } else {
                this.setTypeface(saveTypeFace, Typeface.NORMAL)
            }

            setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    this.setTypeface(saveTypeFace, Typeface.BOLD)
                } else {
                    this.setTypeface(saveTypeFace, Typeface.NORMAL)
                }
                // A null `code` still changes the typeface but skips the callback.
                commonCode.code?.let { code ->
                    onCheckedChange.invoke(code, b)
                }
            }
        }
    }
}
