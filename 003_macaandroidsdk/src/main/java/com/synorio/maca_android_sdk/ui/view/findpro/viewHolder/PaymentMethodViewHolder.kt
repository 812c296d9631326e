/*
 * Shows one payment method as a card. Types 10 to 13 show a logo image, and every other type shows
 * the translated name as text. The card is highlighted when `selectedPosition` equals this item's
 * position, and a click sends the position and the method to `onItemClick`, which decides the
 * selection. Both visibilities are set in every branch, so a recycled view never keeps the image
 * or text state of a different type.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.graphics.Color

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AvailablePaymentMethod
import com.synorio.maca_android_sdk.databinding.ItemPaymentMethodListBinding

/**
 * 결제 방법 아이템.
 *
 * @property binding 아이템 레이아웃 바인딩
 * @property onItemClick 아이템 클릭 이벤트 콜백
 */
@StabilityInferred(parameters = 0)
class PaymentMethodViewHolder(
    private val binding: ItemPaymentMethodListBinding,
    private val onItemClick: (Int, AvailablePaymentMethod) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    /**
     * These are the type codes from `AvailablePaymentMethod.type` that `bind` matches on.
     */
    companion object {
        /// 신용카드
        const val CREDIT_CARD_TYPE = 1
        /// 계좌 이체
        const val ACCOUNT_TRANSFER_TYPE = 2
        /// 모바일 결제
        const val MOBILE_PHONE_TYPE = 4
        /// Toss pay
        const val TOSS_PAY_TYPE = 10
        /// Kakao pay
        const val KAKAO_PAY_TYPE = 11
        /// Naver pay
        const val NAVER_PAY_TYPE = 12
        /// Samsung pay
        const val SAMSUNG_PAY_TYPE = 13
    }

    /**
     * 결제 방법 아이템에 대한 View 설정.
     *
     * @param selectedPosition  선택된 position
     * @param position          아이템 Position
     * @param availablePaymentMethod    결제 방법 정보
     */
    fun bind(
        selectedPosition: Int,
        position: Int,
        availablePaymentMethod: AvailablePaymentMethod
    ) {
        // Any pending layout binding is flushed before the views are changed by hand.
        binding.executePendingBindings()

        // Each logo type hides the text and shows its own drawable. For example, 11 shows the
        // Kakao Pay logo.
        when (availablePaymentMethod.type) {
            SAMSUNG_PAY_TYPE -> {
                binding.paymentMethodTv.isVisible = false
                binding.paymentMethodIv.isVisible = true
                binding.paymentMethodIv.setImageResource(R.drawable.ic_samsung_pay)
            }
            NAVER_PAY_TYPE -> {
                binding.paymentMethodTv.isVisible = false
                binding.paymentMethodIv.isVisible = true
                binding.paymentMethodIv.setImageResource(R.drawable.ic_naver_pay)
            }
            KAKAO_PAY_TYPE -> {
                binding.paymentMethodTv.isVisible = false
                binding.paymentMethodIv.isVisible = true
                binding.paymentMethodIv.setImageResource(R.drawable.ic_kakao_pay)
            }
            TOSS_PAY_TYPE -> {
                binding.paymentMethodTv.isVisible = false
                binding.paymentMethodIv.isVisible = true
                binding.paymentMethodIv.setImageResource(R.drawable.ic_toss_pay)
            }
            // Types 1, 2 and 4 do the same as the `else` branch: they show `nameTranslated` as
            // text.
            CREDIT_CARD_TYPE, MOBILE_PHONE_TYPE, ACCOUNT_TRANSFER_TYPE -> {
                binding.paymentMethodTv.isVisible = true
                binding.paymentMethodIv.isVisible = false
                binding.paymentMethodTv.text = availablePaymentMethod.nameTranslated
            }
            else -> {
                binding.paymentMethodTv.isVisible = true
                binding.paymentMethodIv.isVisible = false
                binding.paymentMethodTv.text = availablePaymentMethod.nameTranslated
            }
        }

        binding.paymentMethodMcv.also { paymentMethodMcv ->
            if (selectedPosition == position) {
                paymentMethodMcv.strokeColor = paymentMethodMcv.context.getColor(R.color.maca_color_primary)
                paymentMethodMcv.setCardBackgroundColor(paymentMethodMcv.context.getColor(R.color.maca_color_tertiary))
            } else {
                paymentMethodMcv.strokeColor = Color.parseColor("#21222222")
                paymentMethodMcv.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            }

            // `invalidate` makes the card redraw with the new colours.
            paymentMethodMcv.invalidate()
        }

        binding.paymentMethodMcv.apply {
            setOnClickListener {
                // The position passed is the one given at bind time, not looked up when the click
                // happens.
                onItemClick.invoke(position, availablePaymentMethod)
            }
        }
    }
}
