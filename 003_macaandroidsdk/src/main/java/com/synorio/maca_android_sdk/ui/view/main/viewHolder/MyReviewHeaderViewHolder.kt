/*
 * Binds a header row that renders three string resources as an HTML bullet list into contentTv,
 * shows the moreLl section only when the user has a review, and forwards taps on moreContentLl to
 * the onMoreClick callback.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyReviewHeaderBinding
import com.synorio.maca_android_sdk.util.setHtmlCompat

internal class MyReviewHeaderViewHolder(
    private val binding: ItemMyReviewHeaderBinding,
    private val onMoreClick: () -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(hasReview: Boolean) {
        // The markup is rebuilt on every bind and passed to setHtmlCompat, with each list item
        // prefixed by a non-breaking space entity.
        binding.contentTv.setHtmlCompat(buildString {
            append("<ul>")
            append("<li>&nbsp;" + binding.root.context.getString(R.string.maca_my_review_content1) + "</li>")
            append("<li>&nbsp;" + binding.root.context.getString(R.string.maca_my_review_content2) + "</li>")
            append("<li>&nbsp;" + binding.root.context.getString(R.string.maca_my_review_content3) + "</li>")
            append("</ul>")
        })

        if (hasReview) {
            binding.moreLl.visibility = View.VISIBLE
        } else {
            binding.moreLl.visibility = View.GONE
        }
        binding.moreContentLl.setOnClickListener {
            onMoreClick()
        }
    }
}
