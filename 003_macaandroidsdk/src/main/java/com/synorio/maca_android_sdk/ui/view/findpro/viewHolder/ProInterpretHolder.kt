/*
 * Renders one counselor row for the selection list. The row shows the nickname, a circle-cropped
 * profile image loaded through Glide with a placeholder, a grade-and-role label, rating and review
 * count, a busy badge and a select button. bind() recomputes every view from the given counselor.
 * It also re-registers the select listener each time, so a recycled holder reports the counselor
 * it currently shows.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemProInterpretListBinding
import com.synorio.maca_android_sdk.design.config.ColorConfig
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.util.expertProfileUrl
import com.synorio.maca_android_sdk.util.loadCircleCropImage
import com.bumptech.glide.Glide

class ProInterpretHolder(
    private val binding: ItemProInterpretListBinding,
    private val onSelectClick: (Counselor) -> Unit,
    private val onMoreClick: (Counselor, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Updated on each bind.
     */
    var pro: Counselor? = null

    /**
     * Only grades 1 and 2 map to a tier string. Null or any other value gives an empty string.
     */
    private fun getCounselorGrade(context: Context, grade: Int?): String {
        return if (grade == 1) {
            context.getString(R.string.maca_tier_1)
        } else if (grade == 2) {
            context.getString(R.string.maca_tier_2)
        } else {
            ""
        }
    }

    /**
     * isCounselor is checked first, so a counselor flagged as both counselor and coach is shown as
     * a counselor.
     */
    private fun getCounselorRole(context: Context, counselor: Counselor): String {
        return if (counselor.isCounselor == true) {
            context.getString(R.string.maca_counselor)
        } else if (counselor.isCoach == true) {
            context.getString(R.string.maca_coach)
        } else {
            ""
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(pro: Counselor, position: Int) {
        this.pro = pro
        binding.executePendingBindings()
        val context = binding.root.context

        binding.nicknameTv.text = pro.nickname
        val profileUrl = pro.prefetchedImageInfos.expertProfileUrl()
        Glide.with(context).loadCircleCropImage(
            R.drawable.ic_unknown_user,
            profileUrl,
            binding.expertIv
        )

        // The label is the grade text and the role text joined by a space. For example, grade 1
        // with isCoach true gives the tier-1 string, a space and the coach string. A grade with no
        // tier or role still shows the view, with a single space as its text.
        pro.grade?.let { grade ->
            binding.gradeTv.isVisibility(true)

            val grade = getCounselorGrade(context, grade.toInt())
            val role = getCounselorRole(context, pro)

            binding.gradeTv.text = "$grade $role"
            binding.gradeTv.visibility = View.VISIBLE
        } ?: run {
            binding.gradeTv.visibility = View.GONE
        }

        // Falls back from the preformatted string to the numeric value and then to "0.00".
        binding.reviewsStarTextView.text = pro.starCountString ?: pro.starCount?.toString() ?: "0.00"
        // The raw string is wrapped in parentheses, so "12" becomes "(12)", and null shows "(0)".
        // The text is set even when the review area is hidden below.
        pro.reviewCount?.let { reviewCount ->
            val sb = StringBuilder().apply {
                append("(")
                append(reviewCount)
                append(")")
            }
            binding.reviewsCountTextView.text = sb
        } ?: run {
            binding.reviewsCountTextView.text = "(0)"
        }

        // 리뷰 수에 따라 리뷰 영역 visible 조정
        pro.reviewCount?.toIntOrNull()?.takeIf { it > 0 }?.let {
            binding.reviewLayout.visibility = View.VISIBLE
        } ?: run {
            binding.reviewLayout.visibility = View.GONE
        }


        // 예약 대기 여부에 따라 예약 대기 뱃지 visible 조정
        binding.waitBadgeTv.visibility = if (pro.isBusy == true) View.VISIBLE else View.INVISIBLE

        // Select
        binding.selectTv.setTextColor(ColorConfig.getPrimaryBtnTextColor().toArgb())
        // Captures this bind's counselor and replaces any listener set by an earlier bind.
        binding.selectLl.setOnClickListener { onSelectClick(pro) }
    }
}
