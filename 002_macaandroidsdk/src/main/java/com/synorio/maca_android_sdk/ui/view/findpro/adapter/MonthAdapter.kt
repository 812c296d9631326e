/*
 * Renders one calendar page per item, where position n is the month n months after the current
 * one. Each bind resets a shared Calendar, fills a 42-date Sunday-first grid, and attaches a new
 * DayAdapter given that item's map keys, the selection, today and leastDay.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.util.DateFormatUtil
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Calendar.YEAR
import java.util.Date

class MonthAdapter
    (_monthList: List<HashMap<Int, List<AvailableTime>>> = listOf(), private val leastDay: Calendar,private val onItemCLick: (Int, Long, Boolean) -> Unit): ListAdapter<HashMap<Int, List<AvailableTime>>, MonthAdapter.MonthView>(callback) {

    companion object {
        val callback = object:DiffUtil.ItemCallback<HashMap<Int,List<AvailableTime>>>(){
            override fun areItemsTheSame(
                oldItem: HashMap<Int, List<AvailableTime>>,
                newItem: HashMap<Int, List<AvailableTime>>
            ): Boolean {
                // Items match when their map values are equal; keys are compared only by
                // areContentsTheSame.
                return oldItem.values == newItem.values
            }

            override fun areContentsTheSame(
                oldItem: HashMap<Int, List<AvailableTime>>,
                newItem: HashMap<Int, List<AvailableTime>>
            ): Boolean {
                return  oldItem == newItem
            }

        }

        /**
         * Captured once when the companion is first used, so every bind counts months from that
         * moment.
         */
        val today: Calendar = DateFormatUtil.getKorCalendar()
    }

    // Mutated in place by each bind, so it is only meaningful right after being reset.
    private var calendar = DateFormatUtil.getKorCalendar()
    lateinit var dayListAdapter: DayAdapter
   
    // Copied into each DayAdapter at bind time; changing it alone does not redraw months already
    // bound.
    var selected = 0L

    var list: List<HashMap<Int, List<AvailableTime>>>
        get() = currentList
        set(value) {
            // submitList diffs with callback; reads return currentList, so a new value may appear
            // only once the differ applies it.
            submitList(value)
        }

    init {
        list = _monthList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthView {
        val calendarView = LayoutInflater.from(parent.context).inflate(R.layout.item_reserve_calendar, parent, false)
        return MonthView(calendarView)
    }



    override fun onBindViewHolder(holder: MonthView, position: Int) {
        // The shared calendar is reset per position to the 1st of the month that is position
        // months after the current month.
        calendar.time = today.time
        calendar[DATE] = 1
        calendar.add(MONTH, position)
        val monthTitleView = holder.layout.findViewById<TextView>(R.id.month_title_tv)
        val dayList = holder.layout.findViewById<RecyclerView>(R.id.item_month_day_list)
        // Read before the grid loop, which walks the calendar into neighbouring months.
        val month = calendar[MONTH]
        // Calendar months are zero-based, so MONTH 0 shows as 1월.
        monthTitleView.text = "${calendar[MONTH] + 1}월 ${calendar[YEAR]}"
        val dayNumbersList = MutableList(42) { Date() }
        val gridLayoutManager = GridLayoutManager(holder.layout.context, 7)


        // Fill a 6-week grid, each week starting on Sunday, beginning with the week of the 1st
        for (i in 0 until 6) {
            for (j in 0 until 7) {
                // When j is 0 this steps back to Sunday, then moves one day per step: if the 1st
                // is a Wednesday (DAY_OF_WEEK 4), j=0 adds -3 and lands on the prior Sunday, and
                // later steps add 1.
                calendar.add(DAY_OF_MONTH, 1 - calendar[DAY_OF_WEEK] + j)
                dayNumbersList[i * 7 + j] = calendar.time
            }
            // Moves from Saturday to the next Saturday; the next j=0 step then adds -6 to reach
            // that week's Sunday.
            calendar.add(WEEK_OF_MONTH, 1)
        }
        // Replaced on every bind, so this field holds the adapter of the most recently bound
        // month.
        dayListAdapter = DayAdapter(month, dayNumbersList, selected, list[position].keys.toList(), today, leastDay, onItemCLick)
        dayList.layoutManager = gridLayoutManager
        dayList.adapter = dayListAdapter

    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MonthView(val layout: View) : RecyclerView.ViewHolder(layout) {
        

    }

}
