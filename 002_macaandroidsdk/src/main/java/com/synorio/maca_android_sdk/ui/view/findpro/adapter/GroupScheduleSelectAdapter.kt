package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.databinding.ItemGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.GroupScheduleSelectHolder

/**
 * Keeps a single-selection list of schedules, with the chosen row tracked by position. Each holder
 * gets the selected position when it is bound, so it can draw itself as chosen or not. When a row
 * is clicked, onItemClick receives its schedule first, and then the new position is stored and
 * every row is redrawn, so the old and new rows both update.
 */
class GroupScheduleSelectAdapter(private val onItemClick : (Schedule) -> Unit) :
    RecyclerView.Adapter<GroupScheduleSelectHolder>() {
    private val scheduleList: MutableList<Schedule> = ArrayList()
    /**
     * A null value means no row is selected.
     */
    private var selectedPosition: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupScheduleSelectHolder {
        val binding = DataBindingUtil.inflate<ItemGroupScheduleSelectBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_group_schedule_select,
            parent,
            false)


        return GroupScheduleSelectHolder(binding) { position: Int?, schedule: Schedule ->
                onItemClick(schedule)
                // Runs after onItemClick, so the caller sees the schedule before the list redraws
                // with the new selection.
                setSelectedPosition(position)
        }
    }

    override fun onBindViewHolder(holder: GroupScheduleSelectHolder, position: Int) {
        val selectedPosition = selectedPosition
        val o = scheduleList[position]
        holder.bind(selectedPosition, position, o)
    }

    override fun getItemCount(): Int {


        return scheduleList.size
    }

    fun setSelectedPosition(selectedPosition: Int?) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setScheduleList(scheduleList: List<Schedule>) {
        this.scheduleList.clear()
        this.scheduleList.addAll(scheduleList)
        notifyDataSetChanged()
    }

    fun clearSchedule() {
        // The selected position is kept, so a later list can show that index as selected unless
        // setSelectedPosition(null) is called.
        scheduleList.clear()
        notifyDataSetChanged()
    }
}
