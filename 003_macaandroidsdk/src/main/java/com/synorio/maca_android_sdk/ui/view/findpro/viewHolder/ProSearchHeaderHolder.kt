/*
 * Shows a search-result header. The query text and the result count from the pair are inserted
 * into a string resource, and the result is parsed as HTML so its markup appears as styled text.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.annotation.SuppressLint
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemProSearchHeaderBinding

class ProSearchHeaderHolder(
    private val binding: ItemProSearchHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(queryCount: Pair<String, Int>) {
        val htmlText = binding.root.resources.getString(
            R.string.maca_find_pro_search_result_info,
            queryCount.first, queryCount.second
        )
        binding.searchResultInfoTv.text = Html.fromHtml(htmlText)
    }
}
