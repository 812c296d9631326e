/*
 * Renders one group-class schedule row in a RecyclerView list and reports taps through
 * onItemClick. bind first resets the views it later changes conditionally, because a recycled
 * holder still carries the previous row's colors, visibility and click listener. It then fills in
 * the date and price and styles the card as selected or not by comparing selectedPosition with
 * position. Last, it picks a sale state that either greys the row out behind blindRl or makes it
 * tappable. Only an unpurchased row whose saleStatus equals RECRUIT and that has at least one
 * remaining seat gets a working click listener.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.databinding.ItemGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil

class GroupScheduleSelectHolder(
    private val binding: ItemGroupScheduleSelectBinding,
    private val onItemClick: (selectedPosition: Int?, schedule: Schedule?) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    /**
     * These codes are compared against schedule.saleStatus in bind; any other value falls into the
     * else branch and renders like a closed row.
     */
    companion object {
        const val READY = 0
        const val RECRUIT = 20
        const val END_RECRUITMENT = 23
        const val CANCEL = 30
    }

    /**
     * Holds the last bound schedule; bind overwrites it on every call.
     */
    var schedule: Schedule? = null

    @SuppressLint("SetTextI18n")
    fun bind(selectedPosition: Int?, position: Int, schedule: Schedule) {
        this.schedule = schedule

        binding.executePendingBindings()
        binding.discountPercentPriceTv.visibility = View.GONE
        binding.standardPriceCl.visibility = View.GONE
        binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_333333))
        binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_009b9c))
        binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_008989))
        binding.badgeDeadlineTv.visibility = View.GONE
        binding.blindRl.visibility = View.GONE
        binding.scheduleItemMcv.setRippleColorResource(R.color.maca_color_00000000)
        // An empty listener replaces any earlier one, so a row rebound into a disabled state
        // cannot still fire onItemClick; only the RECRUIT branch installs a real listener.
        binding.scheduleItemMcv.setOnClickListener { }

        // A null count is treated as zero, which sends a RECRUIT row to the closed branch below.
        val remainedCnt = schedule.remainedCnt ?: 0
        // 그룹 수업 날짜
        binding.titleTv.text = DateFormatUtil.formatGroupScheduleTime(schedule.timeFrom)

        // 그룹 수업 가격 표기
        var discountPrice = "0"
        var originPrice = "0"
        val sb1: StringBuilder = StringBuilder()
        val sb2: StringBuilder = StringBuilder()

        // Both strings default to "0" when the schedule has no such price, so the row still shows
        // a number followed by a unit.
        schedule.discountPrice?.let { discountPrice = NumberFormatUtil.toNumFormat(it) }
        schedule.price?.let { originPrice = NumberFormatUtil.toNumFormat(it).toString() }

        sb1.append(discountPrice)
        sb2.append(originPrice)

       // The translated currency unit is appended to both prices; when there is none, "원" is
       // appended instead.
       schedule.priceCurrencyUnitTranslated?.let {
            sb1.append(it)
            sb2.append(it)
        } ?: run {
            sb1.append("원")
            sb2.append("원")
        }

        // With a discount, priceTv shows the discounted text and standardPriceTv the original;
        // when hasDiscountPrice is false or null, priceTv shows the original.
        if (schedule.hasDiscountPrice == true) {
            // 할인 적용된 가격
            binding.priceTv.text = sb1
            // 원래 가격
            binding.standardPriceTv.text = sb2

            // The percent label and the original-price container are shown together, and only for
            // a non-null percent other than "0%"; an exact "0%" keeps both hidden even though
            // hasDiscountPrice is true.
            if (schedule.discountPercentText != null && schedule.discountPercentText != "0%") {
                // 할인된 %
                binding.discountPercentPriceTv.text = schedule.discountPercentText
                binding.discountPercentPriceTv.visibility = View.VISIBLE
                binding.standardPriceCl.visibility = View.VISIBLE
            } else {
                binding.discountPercentPriceTv.visibility = View.GONE
                binding.standardPriceCl.visibility = View.GONE
            }
        } else {
            // 원래 가격
            binding.priceTv.text = sb2
            binding.discountPercentPriceTv.visibility = View.GONE
            binding.standardPriceCl.visibility = View.GONE
        }


        val scheduleItemMcv = binding.scheduleItemMcv
        // A null selectedPosition never equals a position, so with nothing selected every row
        // takes the unselected style.
        if (selectedPosition != position) {
            scheduleItemMcv.strokeColor = binding.root.context.getColor(R.color.maca_color_21222222)
            scheduleItemMcv.setCardBackgroundColor(
                binding.root.context.getColor(R.color.maca_color_ffffff)
            )
        } else {
            // 선택한 아이템 색상 변경
            scheduleItemMcv.strokeColor = binding.root.context.getColor(R.color.maca_color_primary)
            // The secondary color gets alpha 50 out of 255, a light tint behind the primary
            // stroke.
            scheduleItemMcv.setCardBackgroundColor(
                ColorUtils.setAlphaComponent(binding.root.context.getColor(R.color.maca_color_secondary), 50)
            )
        }
        // Requests a redraw of the card after its stroke and background change.
        scheduleItemMcv.invalidate()
        
        // button style
        if (schedule.alreadyPurchased == true) {
            // 이미 구매한 모집인원
            binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
            binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
            binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
            binding.blindRl.visibility = View.VISIBLE
            binding.subTitleTv.visibility = View.VISIBLE
            binding.subTitleTv.text = "구매완료"
        } else {
            when (schedule.saleStatus) {
                READY -> {
                    binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
                    binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.blindRl.visibility = View.VISIBLE
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = "준비중"

                }

                RECRUIT -> {
                    if (remainedCnt > 0) {
                        // Fewer than four seats adds the deadline badge and a count text, e.g.
                        // remainedCnt 2 shows "2자리 남음"; 4 or more hides the subtitle.
                        if (remainedCnt < 4) {
                            val tempText = "$remainedCnt" + "자리 남음"

                            binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_d36d00))
                            binding.badgeDeadlineTv.visibility = View.VISIBLE
                            binding.subTitleTv.visibility = View.VISIBLE
                            binding.subTitleTv.text = tempText
                        } else {
                            binding.subTitleTv.visibility = View.GONE
                        }
                        // selectedPosition here is the value captured at this bind, so tapping the
                        // selected row sends (null, null) to clear the selection and tapping
                        // another row sends its position and schedule; the adapter must rebind
                        // rows after the selection changes for this toggle to compare against the
                        // current selection.
                        binding.scheduleItemMcv.setOnClickListener {
                            if (selectedPosition != position) {
                                onItemClick.invoke(position, schedule)
                            } else {
                                onItemClick.invoke(null, null)
                            }
                        }
                    } else {
                        // 모집마감은 3번 케이스와 동일한 처리
                        // 개수가 0인 경우 강제로 구매 자격 없애는 처리
                        binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                        binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
                        binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                        binding.blindRl.visibility = View.VISIBLE
                        binding.subTitleTv.visibility = View.VISIBLE
                        binding.subTitleTv.text = "모집마감"
                    }
                }

                // END_RECRUITMENT, CANCEL and unknown codes all render the same as a RECRUIT row
                // with no seats left: greyed text, visible blind and "모집마감".
                END_RECRUITMENT -> {
                    binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
                    binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.blindRl.visibility = View.VISIBLE
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = "모집마감"
                }

                CANCEL -> {
                    binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
                    binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.blindRl.visibility = View.VISIBLE
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = "모집마감"
                }

                else -> {
                    binding.titleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.subTitleTv.setTextColor(binding.root.context.getColor(R.color.maca_color_4d222222))
                    binding.priceTv.setTextColor(binding.root.context.getColor(R.color.maca_color_6e222222))
                    binding.blindRl.visibility = View.VISIBLE
                    binding.subTitleTv.visibility = View.VISIBLE
                    binding.subTitleTv.text = "모집마감"
                }
            }
        }
    }
}
