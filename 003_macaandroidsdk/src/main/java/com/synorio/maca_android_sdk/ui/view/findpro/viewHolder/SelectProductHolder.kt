/*
 * Renders one product row in a RecyclerView list of sale templates and reports taps on it. bind
 * takes the template and a row type. GROUP rows show a composed summary and a more-information
 * label. Every other type shows a session-count title and a discounted or standard price, with a
 * per-session price when there are several sessions.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.ItemSelectProductBinding
import com.synorio.maca_android_sdk.util.NumberFormatUtil

class SelectProductHolder(
    private val binding: ItemSelectProductBinding,
    // 아이템 클릭 시 호출
    private val onItemClick: (product: V2SellerSaleTemplateAssociations) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Row type values for bind; only GROUP is compared here, and every other value takes the price
     * branch.
     */
    companion object {
        const val CHAT = 0
        const val VOICE = 1
        const val VIDEO = 2
        const val FACE = 3
        const val GROUP = 4
    }

    fun bind(
        sellerSaleTemplateAssociations: V2SellerSaleTemplateAssociations,
        productType: Int
    ) {
        binding.executePendingBindings()

        binding.apply {
            // Holders are reused, so the optional price views are hidden first and each branch
            // turns on only what its item needs; otherwise a previous item's views would stay
            // visible.
            splitPriceTv.visibility = View.GONE
            discountPercentPriceTv.visibility = View.GONE
            standardPriceCl.visibility = View.GONE

            // 그룹 상품만 내용을 다르게 바인드 해준다.
            if (productType == GROUP) {
                // Builds category/count/minutes/people, e.g. productType 3, productQuantity 4,
                // sessionTime 60, limits 3 and 5 gives "온라인/4회/60분/3~5명". Missing values count as
                // 0.
                val sb = StringBuilder()
                // Only productType 3 selects the first category label; any other value, including
                // null, selects the second.
                val hasSessionTemplate = sellerSaleTemplateAssociations.productType == 3
                // 온라인, 오프라인 등의 카테고리
                val category = if (hasSessionTemplate) "온라인" else "오프라인"
                // 세션 횟수
                val sessionTimeTemp =sellerSaleTemplateAssociations.productQuantity ?: 0
                // 세션당 시간
                val sessionTime = sellerSaleTemplateAssociations.sessionTime ?: 0L
                val minLimitPeople = sellerSaleTemplateAssociations.minLimitPeople ?: 0
                val maxLimitPeople = sellerSaleTemplateAssociations.maxLimitPeople ?: 0

                sb.append(category)
                sb.append("/")
                sb.append(sessionTimeTemp)
                sb.append("회/")
                sb.append(sessionTime)
                sb.append("분/")
                // Equal limits print one number, e.g. 4 and 4 gives "4명" rather than "4~4명".
                if (minLimitPeople == maxLimitPeople) sb.append(minLimitPeople).append("명")
                else sb.append(minLimitPeople).append("~").append(maxLimitPeople).append("명")

                titleTv.text = sellerSaleTemplateAssociations.saleTemplateName
                subTitleTv.text = sb

                splitPriceTv.visibility = View.GONE
                discountPercentPriceTv.visibility = View.GONE
                standardPriceCl.visibility = View.GONE

                priceTv.setText(R.string.maca_more_information)
            } else {
                val sessionTimeTemp =sellerSaleTemplateAssociations.productQuantity
                // When productQuantity is null, the title and subtitle are not set in this branch,
                // and the split price stays hidden from the reset above.
                if (sessionTimeTemp != null) {
                    titleTv.text = StringBuilder().apply {
                        append(sessionTimeTemp)
                        append("회권")
                    }

                    subTitleTv.text = StringBuilder().apply {
                        append("50분")
                        append(" X ")
                        append(sessionTimeTemp)
                        append("회")
                    }

                    // 2회 이상이면 회당 가격 표시
                    splitPriceTv.visibility = if (sessionTimeTemp > 1) View.VISIBLE else View.GONE
                }
                val discountPrice = sellerSaleTemplateAssociations.discountPrice?.let { NumberFormatUtil.toNumFormat(it)} ?: "0"
                val price = sellerSaleTemplateAssociations.price?.let { NumberFormatUtil.toNumFormat(it) } ?: "0"
                val priceStr = StringBuilder().apply {
                    append(discountPrice)
                    append(sellerSaleTemplateAssociations.priceCurrencyUnitTranslated)
                }
                val standardPriceStr = StringBuilder().apply {
                    append(price)
                    append(sellerSaleTemplateAssociations.priceCurrencyUnitTranslated)
                }
                // The apply block both builds the per-session tag and sets the price views, so the
                // `this` given to splitPriceTv is the finished tag text.
                val tag = StringBuilder().apply {
                    append(" (1회당 ")
                    // 할인가 적용 유무
                    if (sellerSaleTemplateAssociations.hasDiscountPrice == true) {
                        // 가격 / 횟수 = tag 가격
                        append(
                            NumberFormatUtil.toNumFormat(
                                sellerSaleTemplateAssociations.discountPrice?.let {
                                    // The per-session amount is the price divided by the session
                                    // count, with 1 used when the count is null; e.g.
                                    // discountPrice 90000 and 3 sessions formats 30000.
                                    it / (sessionTimeTemp ?: 1)
                                }
                            )
                        )
                        append("원)")
                        priceTv.text = priceStr
                        standardPriceTv.text = standardPriceStr
                        splitPriceTv.text = this

                        // 할인가 표시
                        val discount = sellerSaleTemplateAssociations.discountPercentText
                        // The discount badge and the standard price container appear together, and
                        // only when the percent text is non-null and not "0%".
                        if (discount != null && discount != "0%") {
                            discountPercentPriceTv.text = StringBuilder().apply {
                                append(sellerSaleTemplateAssociations.discountPercentText)
                                append(" 할인")
                            }
                            discountPercentPriceTv.visibility = View.VISIBLE
                            standardPriceCl.visibility = View.VISIBLE
                        } else {
                            discountPercentPriceTv.visibility = View.GONE
                            standardPriceCl.visibility = View.GONE
                        }
                    } else {
                        append(NumberFormatUtil.toNumFormat(sellerSaleTemplateAssociations.price?.let { it / (sessionTimeTemp ?: 1) }))
                        append("원)")
                        priceTv.text = standardPriceStr
                        splitPriceTv.text = this

                        discountPercentPriceTv.visibility = View.GONE
                        standardPriceCl.visibility = View.GONE
                    }
                }
            }


            // The listener is replaced on each bind, so a tap reports the item currently bound to
            // this holder.
            productItemMcv.setOnClickListener {
                onItemClick.invoke(sellerSaleTemplateAssociations)
            }
        }
    }
}
