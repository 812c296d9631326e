/*
 * Shows interpret counselling items from its own list. Each holder gets the click callback when it
 * is created and calls it with its item. setInterpretList appends to what is already held, so
 * replacing the list takes interpretListClear followed by setInterpretList. Both calls redraw
 * every row.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.databinding.InterpretListItemBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.InterpretHolder

class InterpretAdapter(private val onItemClick: (InterpretCounselling) -> Unit) :
    RecyclerView.Adapter<InterpretHolder>() {
    private val interpret: MutableList<InterpretCounselling> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterpretHolder {
        val binding = DataBindingUtil.inflate<InterpretListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.interpret_list_item,
            parent,
            false
        )
        return InterpretHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: InterpretHolder, position: Int) {
        val obj = interpret[position]
        holder.bind(obj)
    }

    override fun getItemCount(): Int {
        return interpret.size
    }

    fun setInterpretList(interpretList: List<InterpretCounselling>) {
        // Appends rather than replaces, so two calls with two items each leave four rows.
        interpret.addAll(interpretList)
        notifyDataSetChanged()
    }

    fun interpretListClear() {
        interpret.clear()
        notifyDataSetChanged()
    }

}
