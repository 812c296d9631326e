/*
 * Lists sale template groups, each bound by a holder that also receives the click callback taking
 * a string. setGroupList appends to the groups already held, so replacing the contents needs
 * groupListClear first, otherwise the old rows remain above the new ones.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.GroupHolder

class GroupAdapter(private val onItemClick: (String) -> Unit) :
    RecyclerView.Adapter<GroupHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.group_list_item,
                parent,
                false
            ),
            onItemClick
        )

    private val group = arrayListOf<SaleTemplateGroupList>()

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        holder.bind(group[position])
    }

    override fun getItemCount() = group.size

    fun setGroupList(groupList: List<SaleTemplateGroupList>) {
        // Adds after the existing groups; calling it twice with the same list shows every group
        // twice.
        group.addAll(groupList)
        notifyDataSetChanged()
    }

    fun groupListClear() {
        group.clear()
        notifyDataSetChanged()
    }
}
