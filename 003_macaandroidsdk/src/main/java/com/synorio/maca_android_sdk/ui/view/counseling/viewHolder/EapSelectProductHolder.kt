package com.synorio.maca_android_sdk.ui.view.counseling.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselorProductType
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.ItemEapSelectProductBinding
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener

class EapSelectProductHolder(
    private val binding: ItemEapSelectProductBinding,
    private val onItemClick: (V2SellerSaleTemplateAssociations) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sellerSaleTemplateAssociations: V2SellerSaleTemplateAssociations) {
        val context = binding.root.context
        binding.executePendingBindings()

        // Any product type other than voice, video or offline gets the chat icon, matching the
        // chat name below.
        binding.productIv.setImageResource( when(sellerSaleTemplateAssociations.productType) {
            CounselorProductType.VOICE.type -> R.drawable.ic_voice_product_new
            CounselorProductType.VIDEO.type -> R.drawable.ic_video_product_new
            CounselorProductType.OFFLINE.type -> R.drawable.ic_face_product_new
            else -> R.drawable.ic_chat_product_new
        })

        // For voice, video and chat, the coaching flag picks the coaching label. Any other flag
        // picks the therapy label.
        val productName =  when(sellerSaleTemplateAssociations.productType) {
            CounselorProductType.VOICE.type -> {
                if(sellerSaleTemplateAssociations.flagType ==  SaleTemplateFlagType.COACHING.type)
                    context.getString(R.string.maca_coaching_product_voice)
                else context.getString(R.string.maca_voice_therapy)
            }
            CounselorProductType.VIDEO.type -> {
                if(sellerSaleTemplateAssociations.flagType ==  SaleTemplateFlagType.COACHING.type)
                    context.getString(R.string.maca_coaching_product_video)
                else context.getString(R.string.maca_video_therapy)
            }
            CounselorProductType.OFFLINE.type -> {
                // A null template name makes the product name null. An empty one becomes the
                // offline counseling label, plus the center name if known.
                sellerSaleTemplateAssociations.saleTemplateName?.let {
                    name -> if(name.isEmpty()) {
                        val centerName = sellerSaleTemplateAssociations.center?.name
                        StringBuilder().apply {
                            append(context.getString(R.string.maca_offline_counseling))
                            centerName?.let {append(" ").append(it)}
                        }
                    } else name
                }
            }
            else -> {
                if(sellerSaleTemplateAssociations.flagType ==  SaleTemplateFlagType.COACHING.type)
                    context.getString(R.string.maca_coaching_product_chat)
                else context.getString(R.string.maca_text_therapy)
            }
        }

        binding.productTv.text =  productName
        // The price is formatted with NumberFormatUtil and placed into the won string resource.
        binding.productPartnerCl.originalPriceTv.text = context.getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(sellerSaleTemplateAssociations.price))
        binding.productPartnerCl.startBtn.setText(R.string.maca_reservation)

        // A single-click listener, replaced on every bind, so the button reports the association
        // now bound.
        binding.productPartnerCl.startBtn.setOnSingleClickListener  {
            onItemClick(sellerSaleTemplateAssociations)
        }
    }
}
