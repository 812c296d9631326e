/*
 * Binds one recent-search row, showing its query. A row tap and the remove button both pass the
 * bound item to their own optional callbacks.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.databinding.ItemFindProRecentSearchBinding
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem

class FindProRecentSearchHolder (
    private val binding: ItemFindProRecentSearchBinding,
    private val onClickItem: ((item: FindProRecentSearchItem) -> Unit)?,
    private val onClickRemove: ((item: FindProRecentSearchItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listeners are set again on every bind so they capture the current item; a null callback
     * makes that tap do nothing.
     */
    fun bind(item: FindProRecentSearchItem) {
        binding.queryTv.text = item.query
        binding.parentLayout.setOnClickListener {
            onClickItem?.invoke(item)
        }
        binding.xBtn.setOnClickListener {
            onClickRemove?.invoke(item)
        }
    }
}
