/*
 * Shows a list of integer triples as rows inflated from a progress-bar item layout, giving each
 * row its triple together with the constructor's maxLength. setReviewCountList copies the given
 * entries into the adapter's own list and redraws every row, so later changes to the caller's list
 * do not show until it is passed in again.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.CounsellorReviewCountViewHolder

class CounsellorReviewCountAdapter(private val maxLength: Int) :
    RecyclerView.Adapter<CounsellorReviewCountViewHolder>() {

    private var reviewCountList = arrayListOf<Triple<Int, Int, Int>>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CounsellorReviewCountViewHolder {
        return CounsellorReviewCountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_review_score_progress_bar, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CounsellorReviewCountViewHolder, position: Int) {
        holder.bind(reviewCountList[position], maxLength)
    }

    override fun getItemCount() = reviewCountList.size

    fun setReviewCountList(reviewCountList: ArrayList<Triple<Int, Int, Int>>) {
        // Clearing before adding makes each call replace the shown rows rather than append to
        // them.
        this.reviewCountList.clear()
        this.reviewCountList.addAll(reviewCountList)
        notifyDataSetChanged()
    }
}
