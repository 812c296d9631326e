/*
 * Shows one issued coupon in a list row: bind looks up the coupon definition by the issued
 * coupon's id, hands it to the data binding, and fills the discount, name and effective-period
 * texts. The coupon field holds the latest lookup, and the click listener set once in init reads
 * it, so a click reports the coupon of the row's current bind.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.databinding.ItemMyCouponBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import kotlin.math.roundToInt

class MyCouponHolder(
    private val binding: ItemMyCouponBinding,
    onItemClick: (coupon: Coupon) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    var coupon: Coupon? = null

    init {
        binding.couponLayout.setOnClickListener {
            // When bind found no coupon for the id, the field is null and a click does nothing.
            coupon?.let { onItemClick(it) }
        }
    }

    fun bind(issuedCoupon: IssuedCoupon, couponIdMap: Map<String, Coupon>) {
        coupon = couponIdMap[issuedCoupon.couponId]
        binding.coupon = coupon
        binding.executePendingBindings()

        coupon?.let { coupon ->
            val discountText = StringBuilder()

            // The discount is rounded, then followed by % for the percent method or the translated
            // method otherwise, then a space and the ticket label; for example 12.6 with percent
            // gives 13% and the label. With no discount the text stays empty.
            coupon.discountCanonicalized?.let { discountResult ->
                discountText.append(discountResult.roundToInt())

                if (coupon.discountMethodString.equals("percent", ignoreCase = true)) {
                    discountText.append("%")
                }
                else {
                    discountText.append(coupon.discountMethodTranslated)
                }

                discountText.append(" ").append(binding.root.context.getString(R.string.maca_discount_ticket))
            }
            binding.typeTextView.text = discountText

            binding.subTypeTextView.text = coupon.nameTranslated

            val startDate = issuedCoupon.effectivePeriodStart?.let { DateFormatUtil.getFormattedCouponEffectiveDate(it) }
            val endDate = issuedCoupon.effectivePeriodEnd?.let { DateFormatUtil.getFormattedCouponEffectiveDate(it) }

            val effectivePeriod = StringBuilder()
                .append(binding.root.context.getString(R.string.maca_effective_period))
                .append(" : ").append(startDate).append(" ~ ").append(endDate)

            binding.effectivePeriodTextView.text = effectivePeriod
        }
    }
}
