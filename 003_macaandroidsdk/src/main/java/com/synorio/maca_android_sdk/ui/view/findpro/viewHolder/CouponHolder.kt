/*
 * Binds one selectable coupon row in a RecyclerView. bind stores the issued coupon for the click
 * listener set once in init, looks up its coupon definition by couponId, and builds up to three
 * text lines from it. A tap reports the issued coupon's id, and the caller passes
 * selectIssuedCoupon to pick the on or off radio icon and tint.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.databinding.ItemSelectCouponBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import kotlin.math.roundToInt

class CouponHolder (
    private val binding: ItemSelectCouponBinding,
    onItemClick: (id: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind before any tap can use it; while it is null, or its id is null, a tap does
     * nothing.
     */
    var issuedCoupon: IssuedCoupon? = null

    init {
        binding.selectCouponLayout.setOnClickListener {
            issuedCoupon?.id?.let { id -> onItemClick(id) }
        }
    }

    /**
     * couponIdMap supplies the name and discount; if it has no entry for couponId, no text line is
     * written.
     */
    fun bind(issuedCoupon: IssuedCoupon, selectIssuedCoupon: Boolean, couponIdMap: Map<String, Coupon>) {
        this.issuedCoupon = issuedCoupon
        binding.issuedCoupon = issuedCoupon
        binding.executePendingBindings()

        val coupon = couponIdMap[issuedCoupon.couponId]
        if(coupon != null) {
            // Each line is built only when its source field is non-null, and only then is its view
            // made visible.
            val couponText1 = StringBuilder()
            if(coupon.nameTranslated != null) {
                couponText1.append(coupon.nameTranslated)
                binding.couponText1.visibility = View.VISIBLE
            }

            val couponText2 = StringBuilder()
            if(coupon.discountCanonicalized != null) {
                // The discount is rounded to a whole number, so 9.6 shows as 10 and 12.4 as 12.
                couponText2.append(coupon.discountCanonicalized!!.roundToInt())
                // The match ignores case, so "Percent" also gets "%"; any other method appends its
                // translated label instead, and the discount-ticket string follows after a space.
                if(coupon.discountMethodString.equals("percent", true))
                    couponText2.append("%")
                else
                    couponText2.append(coupon.discountMethodTranslated)
                couponText2.append(" ").append(binding.root.context.getString(R.string.maca_discount_ticket))
                binding.couponText2.visibility = View.VISIBLE
            }

            val couponText3 = StringBuilder()
            if(issuedCoupon.effectivePeriodEnd != null) {
                // The end date is formatted by DateFormatUtil with style 2, then a fixed Korean
                // suffix is appended.
                couponText3.append(DateFormatUtil.getFormattedDotEffectiveTime(2,
                    issuedCoupon.effectivePeriodEnd!!)).append(" 까지 사용가능")
                binding.couponText3.visibility = View.VISIBLE
            }

            binding.couponText1.text = couponText1.toString()
            binding.couponText2.text = couponText2.toString()
            binding.couponText3.text = couponText3.toString()
        }

        // Selection changes only the radio icon and its tint colour, primary when selected and
        // grey otherwise.
        if(selectIssuedCoupon) {
            binding.radioIv.setImageResource(R.drawable.ic_radio_on)
            binding.radioIv.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.maca_color_primary)
        } else {
            binding.radioIv.setImageResource(R.drawable.ic_radio_off)
            binding.radioIv.imageTintList = ContextCompat.getColorStateList(binding.root.context, R.color.maca_color_666666)
        }
    }
}
