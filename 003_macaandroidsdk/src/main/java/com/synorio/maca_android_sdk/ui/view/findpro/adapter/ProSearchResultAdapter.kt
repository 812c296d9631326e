/*
 * Shows counselor search results in a RecyclerView, with an optional header row at position 0 that
 * displays a query string and a count. The header is present while queryCount is non-null, so the
 * item count, view type and bind index each adjust by one for it. It starts as an empty query with
 * zero, so the header shows from the start. clearList removes the header along with the
 * counselors, setQueryCount brings it back, and addList appends counselors after the existing
 * rows.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemProListBinding
import com.synorio.maca_android_sdk.databinding.ItemProSearchHeaderBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.ProHolder
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.ProSearchHeaderHolder

internal class ProSearchResultAdapter(
    private val onItemClick: (item: Counselor) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_COUNSELOR = 1
    }

    /**
     * Counselor rows in display order; while the header is present, adapter position equals the
     * index here plus one.
     */
    private val counselors = ArrayList<Counselor>()
    /**
     * Null means there is no header row; any non-null pair means the header exists and shows this
     * value.
     */
    private var queryCount: Pair<String, Int>? = Pair("", 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            TYPE_HEADER -> {
                val headerBinding = ItemProSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProSearchHeaderHolder(headerBinding)
            }
            else -> {
                // Any view type other than TYPE_HEADER produces a counselor row, and its clicks
                // call onItemClick.
                val binding = ItemProListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProHolder(binding, onItemClick)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        // Example: a header plus 3 counselors gives 4 rows.
        return counselors.size + if (queryCount != null) 1 else 0
    }

    // Position 0 is the header row while queryCount is set, every other position is a counselor
    // row.
    override fun getItemViewType(position: Int): Int {
        return if (queryCount != null) position.coerceAtMost(1) else TYPE_COUNSELOR
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProSearchHeaderHolder) {
            // The header view type is only returned while queryCount is non-null, so this
            // assertion holds when the header is bound.
            holder.bind(queryCount!!)
        } else if (holder is ProHolder) {
            // Shifted by one while the header occupies position 0, so position 1 binds
            // counselors[0].
            holder.bind(counselors[if (queryCount != null) position - 1 else position])
        }
    }

    fun addList(list: List<Counselor>) {
        // This count is taken before adding and includes the header, so with a header and 3
        // counselors the new rows are inserted starting at position 4.
        val temp = itemCount
        counselors.addAll(list)
        notifyItemRangeInserted(temp, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        counselors.clear()
        queryCount = null
        // A full refresh is used because the header and all counselor rows disappear at once.
        notifyDataSetChanged()
    }

    fun setQueryCount(item: Pair<String, Int>) {
        val hadHeader = queryCount != null
        queryCount = item
        // Only the header row at position 0 shows the query and count, so only it is refreshed, or
        // inserted when clearList had dropped it.
        if (hadHeader) notifyItemChanged(0) else notifyItemInserted(0)
    }
}
