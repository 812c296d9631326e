/*
 * Shows a list of Schedule entries in a RecyclerView with single selection. Each row's holder
 * reports taps back here. The adapter forwards the tapped schedule to the caller's onItemClick,
 * then stores the tapped index as selectedPosition and redraws every row.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.databinding.ItemGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.GroupScheduleSelectHolder

class GroupScheduleSelectAdapter(
    private val onItemClick: (Schedule?) -> Unit
) : RecyclerView.Adapter<GroupScheduleSelectHolder>() {
    private val scheduleList = ArrayList<Schedule>()
    /**
     * A null value means no row is selected. The value changes only through setSelectedPosition.
     */
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupScheduleSelectHolder {

        val binding: ItemGroupScheduleSelectBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_group_schedule_select,
            parent,
            false
        )
        // The caller's callback runs before the selection changes. setSelectedPosition then
        // refreshes all rows, so the previously selected row is rebound as well.
        return GroupScheduleSelectHolder(binding) { position, schedule ->
            onItemClick(schedule)
            setSelectedPosition(position)
        }
    }

    override fun onBindViewHolder(holder: GroupScheduleSelectHolder, position: Int) {
        // Each holder receives the current selected index together with its own position on every
        // bind.
        holder.bind(selectedPosition, position, scheduleList[position])
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }

    fun setSelectedPosition(selectedPosition: Int?) {
        this.selectedPosition = selectedPosition
        // Rebinds the whole list because the adapter does not track which row was selected before.
        notifyDataSetChanged()
    }

    fun setScheduleList(scheduleList: List<Schedule>) {
        this.scheduleList.clear()
        // Copies the elements into the adapter's own list, so the caller's list object is not
        // kept.
        this.scheduleList.addAll(scheduleList)
        notifyDataSetChanged()
    }

    fun clearSchedule() {
        scheduleList.clear()
        notifyDataSetChanged()
    }
}
