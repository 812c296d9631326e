/*
 * Draws a month calendar grid of 42 day cells taken from dayList, one row per week for six weeks.
 * Cells outside tempMonth are dimmed and left blank. Days before today or after lastDay are struck
 * through and cannot be clicked. The remaining days are colored by whether their day-of-month is
 * in availableDayList, and the day matching selected shows its marker. Clicking one of these cells
 * reports its position, its time in millis and whether it was available. Each bind resets the cell
 * first because holders are recycled, and dayList must hold at least 42 dates because getItemCount
 * is fixed.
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
 * tempMonth is compared with Calendar.MONTH, so it is zero-based (January is 0), and selected is
 * read as epoch millis.
 */
class DayAdapter(
    val tempMonth: Int,
    val dayList: List<Date>,
    val selected : Long,
    _availableDayList: List<Int>,
    val today: Calendar, // 오늘
    val lastDay: Calendar, // 마지막 날
    private val onItemCLick: (position: Int, selected: Long, reservable : Boolean) -> Unit // callback
) : ListAdapter<Int, DayAdapter.DayView>(callback) {


    // 6이 있는 이유 : 한달 달력 만들러면 5주에 걸쳐서  표기되지만 1일이 일요일이 아닌 탓에 마지막 주애 겹치는 달도 있음
    val ROW = 6

    /**
     * This one instance is reused by every bind, so each bind sets its time before reading any
     * field from it.
     */
    val calendar = DateFormatUtil.korCalendar

    /**
     * Holds day-of-month numbers of tempMonth, for example 3 and 17, and not full dates.
     */
    var availableDayList: List<Int> = emptyList()
        set(value) {
            // The cells come from dayList, not from this list, so a change redraws every cell
            // rather than being diffed as the adapter's items.
            field = value
            notifyDataSetChanged()
        }

    init {
        // Assigning through the setter stores the initial list the same way later updates are
        // stored.
        availableDayList = _availableDayList
    }

    private fun daySelect(b: Boolean, layout: LinearLayout, textView: TextView){
        // The marker shows only for an enabled text view, and it is hidden otherwise.
        if(b && textView.isEnabled) layout.visibility = View.VISIBLE
        else layout.visibility = View.INVISIBLE
    }

    private fun availableDay(b: Boolean, textView: TextView, dayCl: ConstraintLayout, position: Int){
        if(b) {
            // Available days get the darker color resource and unavailable days get the lighter
            // one, and neither changes clickability.
            textView.setTextColor(AbstractAppCompatActivity.context.getColor(R.color.maca_color_222222))
        }
        else {
            textView.setTextColor(AbstractAppCompatActivity.context.getColor(R.color.maca_color_4d222222))
        }
    }

    class DayView(val layout: View) : RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayView {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_reserve_calendar_day, parent, false)

        return DayView(view)
    }

    override fun onBindViewHolder(holder: DayView, position: Int) {
        // 뷰

        val dayTv = holder.layout.findViewById<TextView>(R.id.day_tv)
        val selectedDayLl = holder.layout.findViewById<LinearLayout>(R.id.selected_day_ll)
        val dayCl = holder.layout.findViewById<ConstraintLayout>(R.id.day_cl)
        val dayCv = holder.layout.findViewById<CardView>(R.id.day_cv)

        // Sets the shared calendar to this cell's date, so the month, day and year checks below
        // read this cell.
        calendar.time = dayList[position]
        dayTv.alpha = 1f
        dayTv.text = ""
        // Clears only the strike-through bit, which a recycled holder may still carry from a past
        // or out-of-range day.
        dayTv.paintFlags = dayTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        dayCl.setOnClickListener(null)
        selectedDayLl.visibility = View.INVISIBLE
        if (tempMonth != calendar.get(Calendar.MONTH)) {
            // 이전 달, 다음 달은 alpha 를 조정한다.
            dayTv.alpha = 0.4f

        } else {
            // 해당하는 달의 경우에만 색을 넣는다.(칠한다)
            val korCalendar = DateFormatUtil.korCalendar
            korCalendar.timeInMillis = selected

            dayTv.text = "${calendar.get(Calendar.DAY_OF_MONTH)}"

            // compareTo compares full instants, time of day included, so a cell counts as past
            // whenever its instant is earlier than today's.
            if(today.compareTo(calendar) > 0 || calendar.compareTo(lastDay) > 0) {
                dayTv.paintFlags = dayTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // available day check
                val b = availableDayList.contains(calendar.get(Calendar.DAY_OF_MONTH))
                availableDay(b, dayTv, dayCl, position)
                // selected day check
                val isSelected = korCalendar.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) &&
                        korCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) &&
                        korCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                daySelect(isSelected, selectedDayLl, dayTv)
                // The listener captures b, so the callback reports availability as it was at bind
                // time. Struck-through and out-of-month cells keep the null listener set earlier.
                dayCl.setOnClickListener {
                    val korCalendar = DateFormatUtil.korCalendar
                    // Re-reads dayList[position] at click time rather than using the shared
                    // calendar, which later binds will have moved to another date.
                    korCalendar.time = dayList[position]
                    onItemCLick.invoke(position, korCalendar.timeInMillis, b)
                }
            }
        }
    }

    /**
     * 6 rows times 7 days gives 42 cells, whatever the ListAdapter's own item list holds.
     */
    override fun getItemCount(): Int = ROW * 7

    companion object {
        val callback: DiffUtil.ItemCallback<Int> = object  : DiffUtil.ItemCallback<Int>(){
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem
        }
    }
}
