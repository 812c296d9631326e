/*
 * Shows a mixed list of PsytestInterpretMapper entries as headers, single items and collapsible
 * grouped items. getItemViewType maps each entry's subtype to a companion constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder feeds it that entry's
 * fields. Grouped holders receive setExpandState, so a tap inside one changes the stored
 * isExpanded flag and only that row is rebound. The whole list is replaced or emptied at once,
 * followed by a full refresh.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.common.PsytestInterpretMapper
import com.synorio.maca_android_sdk.common.PsytestInterpretMapper.GroupedItem
import com.synorio.maca_android_sdk.common.PsytestInterpretMapper.Header
import com.synorio.maca_android_sdk.common.PsytestInterpretMapper.Item
import com.synorio.maca_android_sdk.databinding.InterpretListItemBinding
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedListBinding
import com.synorio.maca_android_sdk.databinding.ItemInterpretHeaderBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InterpretGroupedHolder
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InterpretHeaderHolder
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InterpretHolder

/**
 * 심리상담 리스트 어댑터
 */
class InterpretAdapter(private val onItemClick: ((InterpretCounselling?) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the entries in display order, and the positions RecyclerView passes in index directly
     * into this list.
     */
    private val interpret = ArrayList<PsytestInterpretMapper>()

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these three subtypes must cover every
        // PsytestInterpretMapper. For example, [Header, Item, GroupedItem] yields the types 0, 1,
        // 2.
        return when (interpret[position]) {
            is Item -> TYPE_ITEM
            is GroupedItem -> TYPE_GROUPED_ITEM
            is Header -> TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding: ItemInterpretHeaderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_interpret_header,
                    parent,
                    false
                )
                InterpretHeaderHolder(binding)
            }

            TYPE_ITEM -> {
                val binding: InterpretListItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.interpret_list_item,
                    parent,
                    false
                )
                InterpretHolder(binding, onItemClick)
            }

            TYPE_GROUPED_ITEM -> {
                val binding = ItemInterpretGroupedListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Passing setExpandState lets the holder write its expanded state back into the
                // adapter's data. A later rebind of a recycled row therefore reads the stored
                // flag.
                InterpretGroupedHolder(
                    binding,
                    onItemClick,
                    this::setExpandState
                )
            }

            else -> {
                // Reached only when a view type outside the three constants is requested.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The safe casts leave a holder of the wrong type unbound instead of crashing. A null
        // header title shows as empty text, while a null psytestInterpret in an Item throws.
        when (val item = interpret[position]) {
            is Header -> {
                (holder as? InterpretHeaderHolder)?.bind(item.title ?: "")
            }

            is Item -> {
                (holder as? InterpretHolder)?.bind(item.psytestInterpret!!)
            }

            is GroupedItem -> {
                (holder as? InterpretGroupedHolder)?.bind(item.id, item.items, item.represent, item.isExpanded)
            }
        }
    }

    override fun getItemCount(): Int {
        return interpret.size
    }

    fun setInterpretList(interpretList: List<PsytestInterpretMapper>) {
        interpret.clear()
        interpret.addAll(interpretList)
        notifyDataSetChanged()
    }

    fun interpretListClear() {
        interpret.clear()
        notifyDataSetChanged()
    }

    /**
     * 렌더링 된 다수해석 항목을 클릭시 접고 펼치기 설정
     */
    fun setExpandState(id: Int, value: Boolean) {
        // Finds the first GroupedItem with this id. An unknown id gives -1, and nothing changes.
        val position = interpret.indexOfFirst { it is GroupedItem && it.id == id }

        if (position != -1) {
            (interpret[position] as? GroupedItem)?.isExpanded = value
            // Rebinds only this row, and its bind picks up the new isExpanded value.
            notifyItemChanged(position)
        }
    }

    /**
     * View type ids. Each one must be distinct and must match a branch in onCreateViewHolder.
     */
    companion object {
        const val TYPE_HEADER       = 0
        const val TYPE_ITEM         = 1
        const val TYPE_GROUPED_ITEM = 2
    }
}
