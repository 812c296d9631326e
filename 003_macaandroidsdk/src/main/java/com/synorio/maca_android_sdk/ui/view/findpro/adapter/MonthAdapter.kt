/*
 * Shows one calendar month per list item as a seven-column grid of 42 days, which a new DayAdapter
 * renders. Each item is a map whose keys become that month's available days. The month for
 * position n is n months after the time captured when the adapter is built, and nothing in the
 * item decides it. One Calendar is reset and stepped on every bind.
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
import java.util.Date

class MonthAdapter(
    _monthList: List<HashMap<Int, List<AvailableTime>>> = emptyList(),
    private val leastDay: Calendar,
    private val onItemCLick: (day: Int, time: Long, dayClicked: Boolean) -> Unit
) : ListAdapter<HashMap<Int, List<AvailableTime>>, MonthAdapter.MonthView>(callback) {

    companion object {
        /**
         * ListAdapter diffs submitted month lists with these rules; contents match only when both
         * maps are equal, keys and time lists alike.
         */
        val callback = object : DiffUtil.ItemCallback<HashMap<Int, List<AvailableTime>>>() {
            override fun areItemsTheSame(
                oldItem: HashMap<Int, List<AvailableTime>>,
                newItem: HashMap<Int, List<AvailableTime>>
            ): Boolean {
                return oldItem.values == newItem.values
            }

            override fun areContentsTheSame(
                oldItem: HashMap<Int, List<AvailableTime>>,
                newItem: HashMap<Int, List<AvailableTime>>
            ): Boolean {
                return oldItem == newItem
            }
        }

        val today = DateFormatUtil.korCalendar
    }

    /**
     * Reading returns ListAdapter's currentList, and assigning submits a list to be diffed, so
     * currentList changes once the diff is applied.
     */
    var list: List<HashMap<Int, List<AvailableTime>>>
        get() = currentList
        set(value) {
            submitList(value)
        }

    init {
        list = _monthList
    }

    private var calendar = DateFormatUtil.korCalendar

    /**
     * Base instant for position 0, captured once at construction.
     */
    private val firstMonthTime = calendar.timeInMillis

    /**
     * Replaced on every bind, so it holds the most recently bound month's DayAdapter.
     */
    lateinit var dayListAdapter: DayAdapter

    var selected: Long = 0L


    class MonthView(val layout: View) : RecyclerView.ViewHolder(layout)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthView {

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reserve_calendar, parent, false)

        return MonthView(view)
    }

    override fun onBindViewHolder(holder: MonthView, position: Int) {

        // Reset first because the grid loop leaves the calendar about six weeks later; from a
        // March base, position 2 gives May 1.
        calendar.timeInMillis = firstMonthTime
        calendar.add(Calendar.MONTH, position)

        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val title = holder.layout.findViewById<TextView>(R.id.month_title_tv)
        val dayList = holder.layout.findViewById<RecyclerView>(R.id.item_month_day_list)

        title.text = "${calendar.get(Calendar.MONTH) + 1}월 ${calendar.get(Calendar.YEAR)}"

        // Captured before the grid loop moves the calendar into later months.
        val month = calendar.get(Calendar.MONTH)

        val dates = ArrayList<Date>(42).apply {
            repeat(42) {
                add(Date())
            }
        }

        // Fill a 6-week x 7-day grid starting from the week of the first day
        repeat(6) { week ->
            repeat(7) { day ->
                calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK) + day)
                // Calendar.time returns a new Date each call. The add steps back to Sunday on day
                // 0 and forward one day after that: if the 1st is a Wednesday (4), day 0 adds
                // 1-4+0 = -3 and day 1 adds 1-1+1 = 1.
                dates[week * 7 + day] = calendar.time
            }
            // Saturday to next Saturday; the next day 0 adds 1-7 = -6 to reach Sunday.
            calendar.add(Calendar.WEEK_OF_MONTH, 1)
        }

        val layoutManager = GridLayoutManager(holder.layout.context, 7)

        // Only the map keys are passed on; the time lists are not.
        dayListAdapter = DayAdapter(
            tempMonth = month,
            dayList = dates,
            selected = selected,
            _availableDayList = list[position].keys.toList(),
            today = today,
            lastDay = leastDay,
            onItemCLick = onItemCLick
        )

        dayList.run {
            this.layoutManager = layoutManager
            this.adapter = dayListAdapter
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}
