/*
 * Binds one instant-counseling sale template to a row showing an icon, its displayName and its
 * price, and passes the whole template to onItemClick on tap.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselorSaleTemplate
import com.synorio.maca_android_sdk.databinding.ItemInstantProductBinding
import com.synorio.maca_android_sdk.util.NumberFormatUtil

class InstantProductViewHolder(
    private val binding: ItemInstantProductBinding,
    private val onItemClick: (item: DirectCounselorSaleTemplate) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(directSaleTemplate: DirectCounselorSaleTemplate) {
        // Only a true hasTextChatCounselingVoucher selects the chat icon; false or null shows the
        // call icon.
        if (directSaleTemplate.hasTextChatCounselingVoucher == true) {
            // 메시지 이용
            binding.instantProductIv.setImageResource(R.drawable.ic_instant_chat)
        } else {
            // 바우처, 전화 이용
            binding.instantProductIv.setImageResource(R.drawable.ic_instant_call)
        }
        binding.instantProductTitleTv.text = directSaleTemplate.displayName
        // With a null price the price text is cleared, so a recycled row shows no stale price.
        if (directSaleTemplate.price != null) {
            val tempText: StringBuilder = StringBuilder()
            // The discounted amount replaces price when hasDiscountPrice is true, and the currency
            // unit is appended only if present, with no fallback text.
            if (directSaleTemplate.hasDiscountPrice == true) {
                tempText.append(NumberFormatUtil.toNumFormat(directSaleTemplate.discountPrice))
            } else {
                tempText.append(NumberFormatUtil.toNumFormat(directSaleTemplate.price))
            }
            if (directSaleTemplate.priceCurrencyUnitTranslated != null) {
                tempText.append(directSaleTemplate.priceCurrencyUnitTranslated)
            }

            binding.instantProductPriceTv.text = tempText
        } else {
            binding.instantProductPriceTv.text = ""
        }
        // The listener is replaced on every bind, so a recycled row reports its current template.
        binding.instantProductItemLayout.setOnClickListener {
            onItemClick.invoke(directSaleTemplate)
        }
    }
}
