/*
 * Shows recent-search entries submitted as a list, letting the diff callback decide which rows
 * move, change or appear, and binds each row to one entry. Both click callbacks may be null and
 * are handed to every holder as they are.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.synorio.maca_android_sdk.databinding.ItemFindProRecentSearchBinding
import com.synorio.maca_android_sdk.room.FindProRecentSearchItem
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.FindProRecentSearchHolder

class FindProRecentSearchAdapter(
    private val onClickItem: ((FindProRecentSearchItem) -> Unit)?,
    private val onClickRemove: ((FindProRecentSearchItem) -> Unit)?,
) : ListAdapter<FindProRecentSearchItem, FindProRecentSearchHolder>(callback) {

    companion object {
        private val callback = object : DiffUtil.ItemCallback<FindProRecentSearchItem>() {
            // Two entries with the same id count as one row, so a changed entry is updated in
            // place instead of being removed and inserted.
            override fun areItemsTheSame(
                oldItem: FindProRecentSearchItem,
                newItem: FindProRecentSearchItem
            ): Boolean = oldItem.id == newItem.id

            // Uses the entries' equality, so any difference it reports causes that row to be
            // rebound.
            override fun areContentsTheSame(
                oldItem: FindProRecentSearchItem,
                newItem: FindProRecentSearchItem
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindProRecentSearchHolder {
        return FindProRecentSearchHolder(
            ItemFindProRecentSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onClickItem,
            onClickRemove
        )
    }

    override fun onBindViewHolder(holder: FindProRecentSearchHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
