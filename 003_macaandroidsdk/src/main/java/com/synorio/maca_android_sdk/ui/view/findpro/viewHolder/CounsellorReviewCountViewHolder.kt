/*
 * Binds one row of a review-score breakdown: the first value of the triple becomes the score
 * label, the second the progress bar maximum, and the third both the bar progress and the
 * formatted count text.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.ItemReviewScoreProgressBarBinding
import com.synorio.maca_android_sdk.util.NumberFormatUtil

class CounsellorReviewCountViewHolder(
    private val binding: ItemReviewScoreProgressBarBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reviewCount: Triple<Int, Int, Int>, maxLength: Int) {
        binding.executePendingBindings()
        // The count view's width is set from the formatted maxLength text, not this row's count,
        // so every row bound with the same maxLength gets an equally wide count column.
        binding.scoreCntTv.width = binding.scoreCntTv.paint.measureText(NumberFormatUtil.toNumFormat(maxLength)).toInt()
        binding.scoreTv.text = reviewCount.first.toString()
        binding.progressBar.max = reviewCount.second
        binding.progressBar.progress = reviewCount.third
        binding.scoreCntTv.text = NumberFormatUtil.toNumFormat(reviewCount.third)
    }
}
