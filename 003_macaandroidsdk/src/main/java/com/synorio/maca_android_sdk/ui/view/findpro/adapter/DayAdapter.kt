/*
 * Draws a month calendar of 42 cells, each showing the date at the same index of dayList. Cells
 * outside tempMonth are faded and blank. Cells of the month from today to lastDay get a number, a
 * colour set by whether their day-of-month is in availableDayList, a marker when they match
 * selected, and a click reporting position, millis and availability. Other cells of the month are
 * struck through. Although it extends ListAdapter, the cell count comes from ROW and binding reads
 * dayList, not submitted items.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import java.util.Calendar
import java.util.Date

/**
 * availableDayList holds the available day-of-month numbers, not the cells; the cells come from
 * dayList.
 */
class DayAdapter(
    val tempMonth: Int,
    val dayList: List<Date>,
    val selected: Long,
    _availableDayList: List<Int>,
    val today: Calendar,
    val lastDay: Calendar,
    private val onItemCLick: (Int, Long, Boolean) -> Unit
) : ListAdapter<Int, DayAdapter.DayView>(callback) {
    /**
     * ROW rows of 7 give 42 cells, so dayList must hold at least 42 dates.
     */
    val ROW = 6

    private fun daySelect(b: Boolean, layout: LinearLayout, textView: TextView) {
        // The marker shows only while the text view is enabled, so a disabled cell stays unmarked
        // even on the selected date.
        if (b && textView.isEnabled) layout.visibility = View.VISIBLE
        else layout.visibility = View.INVISIBLE
    }

    private fun availableDay(b: Boolean, textView: TextView, dayCl: ConstraintLayout, position: Int) {
        // True gives the full colour and false the faded one, both read through the shared
        // AbstractAppCompatActivity.context.
        if (b) textView.setTextColor(AbstractAppCompatActivity.context.getColor(R.color.maca_color_222222))
        else textView.setTextColor(AbstractAppCompatActivity.context.getColor(R.color.maca_color_4d222222))
    }

    class DayView(val layout: View) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayView =
        DayView(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reserve_calendar_day, parent, false)
        )

    /**
     * One calendar is shared by all binds and repositioned at the start of each, so its value
     * holds only for the cell being bound.
     */
    val calendar = DateFormatUtil.getKorCalendar()

    override fun onBindViewHolder(holder: DayView, position: Int) {
        val day = holder.layout.findViewById<TextView>(R.id.day_tv)
        val selectedDay = holder.layout.findViewById<LinearLayout>(R.id.selected_day_ll)
        val dayCl = holder.layout.findViewById<ConstraintLayout>(R.id.day_cl)
        val dayCard = holder.layout.findViewById<CardView>(R.id.day_cv)

        calendar.time = dayList[position]

        /**
         * Resets everything a recycled view may carry over from a previous cell before this cell's
         * state is applied.
         */
        day.alpha = 1F
        day.text = ""
        day.paintFlags = day.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        dayCl.setOnClickListener(null)
        selectedDay.visibility = View.INVISIBLE

        /**
         * Calendar.MONTH counts from 0 for January, so tempMonth must use the same range.
         */
        if (tempMonth != calendar.get(Calendar.MONTH)) day.alpha = 0.4F
        else {
            val selectedCal = DateFormatUtil.getKorCalendar().apply {
                timeInMillis = selected
            }
            day.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
            // Calendar comparison is by instant, and both today and lastDay are included.
            if (today <= calendar && calendar <= lastDay) {
                // Matches by day-of-month number alone, for example 15 in the list marks the 15th;
                // cells of other months were already excluded above.
                val b = availableDayList.contains(calendar.get(Calendar.DATE))
                // Comparing the date fields rather than millis makes any time of day held in
                // selected irrelevant.
                val d = selectedCal.get(Calendar.DATE) == calendar.get(Calendar.DATE) &&
                        selectedCal.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                        selectedCal.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                availableDay(b, day, dayCl, position)
                daySelect(d, selectedDay, day)

                dayCl.setOnClickListener {
                    // The date is read again from dayList at click time because the shared
                    // calendar will by then point at another cell.
                    val cal = DateFormatUtil.getKorCalendar().apply {
                        time = dayList[position]
                    }
                    onItemCLick(position, cal.timeInMillis, b)
                }
            } else day.paintFlags = day.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun getItemCount(): Int = ROW * 7

    // 사용 가능한 날짜 리스트
    var availableDayList: List<Int> = emptyList()
        set(newList) {
            // The cells come from dayList, not from this list, so a change redraws every cell
            // rather than being diffed as the adapter's items.
            field = newList
            notifyDataSetChanged()
        }

    companion object {
        val callback = object : DiffUtil.ItemCallback<Int>() {
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
        }
    }

    init {
        // Runs after the property initialisers, so the days passed to the constructor are set on
        // creation.
        availableDayList = _availableDayList
    }
}
