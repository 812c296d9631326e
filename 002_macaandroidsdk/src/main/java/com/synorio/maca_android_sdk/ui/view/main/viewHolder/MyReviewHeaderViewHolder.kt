/*
 * Binds the header row of the review list. It fills contentTv with a three-item HTML bullet list
 * built from string resources, using the shared companion context. It shows the "more" section
 * only when hasReview is true, and forwards taps on moreContentLl to the onMoreClick callback
 * supplied by the adapter.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyReviewHeaderBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity.Companion.context
import com.synorio.maca_android_sdk.util.setHtmlCompat

class MyReviewHeaderViewHolder(
    private val binding:ItemMyReviewHeaderBinding,
    private val onMoreClick: (() -> Unit)
):RecyclerView.ViewHolder(binding.root) {
    fun bind(hasReview:Boolean){
        binding.contentTv.setHtmlCompat(
            "<ul>" +
                    "<li>&nbsp;${context.getString(R.string.maca_my_review_content1)}</li>" +
                    "<li>&nbsp;${context.getString(R.string.maca_my_review_content2)}</li>" +
                    "<li>&nbsp;${context.getString(R.string.maca_my_review_content3)}</li>" +
                    "</ul>"
        )

        if (hasReview){
            binding.moreLl.visibility = View.VISIBLE
        }else{
            binding.moreLl.visibility = View.GONE
        }

        // The listener is set again on every bind; setOnClickListener replaces the previous one,
        // so a recycled holder never stacks listeners.
        binding.moreContentLl.setOnClickListener {
            onMoreClick()
        }
    }
}
