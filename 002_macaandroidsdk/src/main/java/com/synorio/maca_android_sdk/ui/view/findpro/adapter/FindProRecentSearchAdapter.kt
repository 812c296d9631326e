/*
 * Shows the recent-search entries submitted to this ListAdapter. When a new list is submitted,
 * diffing treats two entries with the same id as the same row and redraws that row only if the two
 * entries are not equal. Both click callbacks are optional and are handed to each holder when it
 * is created, so the holder handles clicks while bind only passes the current item.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.synorio.maca_android_sdk.databinding.ItemFindProRecentSearchBinding
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.FindProRecentSearchHolder

/**
 * Either callback may be null, which lets the caller leave that action out.
 */
class FindProRecentSearchAdapter (
    private val onClickItem: ((FindProRecentSearchItem) -> Unit)?,
    private val onClickRemove: ((FindProRecentSearchItem) -> Unit)?,
) : ListAdapter<FindProRecentSearchItem, FindProRecentSearchHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindProRecentSearchHolder {
        val binding = ItemFindProRecentSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FindProRecentSearchHolder(
            binding,
            onClickItem,
            onClickRemove
        )
    }

    override fun onBindViewHolder(holder: FindProRecentSearchHolder, position: Int) {
        val item: FindProRecentSearchItem = getItem(position)

        holder.bind(item)
    }

    companion object {
        private val callback = object : DiffUtil.ItemCallback<FindProRecentSearchItem>() {
            override fun areItemsTheSame(oldItem: FindProRecentSearchItem, newItem: FindProRecentSearchItem): Boolean {
                // Identity by id lets an edited entry update its row in place instead of being
                // removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FindProRecentSearchItem, newItem: FindProRecentSearchItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
