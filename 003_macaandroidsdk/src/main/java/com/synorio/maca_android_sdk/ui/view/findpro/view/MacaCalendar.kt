package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ViewCalendarBinding
import com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding
import com.synorio.maca_android_sdk.util.DateFormatUtil
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 날짜 선택 달력: one month at a time (view_calendar), six weeks of days from Sunday. A day can be
 * picked when it lies in the range of [setRange] and, once [setAllowedDates] is called, is one
 * of the allowed days. Days are compared in Korean time, as DateFormatUtil reads them.
 */
class MacaCalendar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cells are flattened row by row, so index 0 is the Sunday of the first week. Every child of
     * calendarLl has to be a ViewGroup, or the cast fails.
     */
    private val cells: List<ViewCalendarCellBinding> = binding.calendarLl.children
        .flatMap { row -> (row as android.view.ViewGroup).children }
        .map { ViewCalendarCellBinding.bind(it) }
        .toList()

    /**
     * With these extremes and allowedDays null, every day can be picked until setRange or
     * setAllowedDates is called.
     */
    private var minDay: Long = Long.MIN_VALUE
    private var maxDay: Long = Long.MAX_VALUE
    private var allowedDays: Set<Long>? = null
    private var selectedDay: Long? = null
    private var highlight = true

    /** The first day of the month shown. */
    private val month: Calendar = dayStart(System.currentTimeMillis()).apply { set(Calendar.DAY_OF_MONTH, 1) }

    private var onDateSelection: ((Date?) -> Unit)? = null

    init {
        val names = DateFormatSymbols(Locale.KOREAN).shortWeekdays
        // shortWeekdays has an unused entry 0 and starts at SUNDAY = 1, so the header can hold at
        // most seven views. An eighth would read index 8 and run past the array.
        binding.weekTextLl.children.forEachIndexed { i, view -> (view as TextView).text = names[Calendar.SUNDAY + i] }
        binding.monthPrevBtn.setOnClickListener { moveMonth(-1) }
        binding.monthNextBtn.setOnClickListener { moveMonth(1) }
        render()
    }

    /** The days that can be picked, from [minDate] to [maxDate]; the month of [selectedDate] is shown. */
    fun setRange(minDate: Date, maxDate: Date, selectedDate: Date) {
        minDay = dayStart(minDate.time).timeInMillis
        maxDay = dayStart(maxDate.time).timeInMillis
        showMonthOf(selectedDate.time)
    }

    /** Only these days can be picked, within the range. */
    fun setAllowedDates(dates: List<Date>) {
        // Reduced to the start of each day, so isSelectable can match days by plain equality.
        allowedDays = dates.map { dayStart(it.time).timeInMillis }.toSet()
        render()
    }

    /** Selects the day of [date] and shows its month, without telling the listener. */
    fun selectDate(date: Date) = selectDate(date.time)

    fun selectDate(time: Long) {
        // Neither calls the listener nor checks the range or the allowed days.
        selectedDay = dayStart(time).timeInMillis
        showMonthOf(time)
    }

    /** Marks the selected day on the calendar. */
    fun setSelectionHighlight() {
        highlight = true
        render()
    }

    fun clearSelection() {
        selectedDay = null
        render()
    }

    /** Called with the day picked (its start, in Korean time). */
    fun setOnDateSelectionListener(listener: (Date?) -> Unit) {
        onDateSelection = listener
    }

    private fun showMonthOf(time: Long) {
        month.timeInMillis = dayStart(time).apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        render()
    }

    private fun moveMonth(by: Int) {
        // month always sits on day 1, so adding months never clamps a day. Without that, 31
        // January plus one month would move to the end of February.
        month.add(Calendar.MONTH, by)
        render()
    }

    private fun isSelectable(day: Long): Boolean =
        day in minDay..maxDay && allowedDays?.contains(day) != false

    private fun render() {
        binding.dateTv.text = context.getString(
            R.string.maca_calendar_month, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1
        )
        val firstShown = month.timeInMillis
        // One month on, then one day back. For example, 1 March becomes 31 March.
        val lastShown = (month.clone() as Calendar).apply { add(Calendar.MONTH, 1); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        // Going back is disabled once the month holds minDay, and going forward once it holds
        // maxDay.
        binding.monthPrevBtn.isEnabled = firstShown > minDay
        binding.monthNextBtn.isEnabled = lastShown < maxDay

        // Backs up to the Sunday on or before the 1st. If the 1st is a Wednesday (DAY_OF_WEEK 4),
        // it adds 1 - 4 = -3 days.
        val day = (month.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK)) }
        cells.forEach { cell ->
            val time = day.timeInMillis
            // Days of the neighbouring months fill the grid, but they are blank and can never be
            // picked or shown as selected.
            val inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
            val selectable = inMonth && isSelectable(time)
            val selected = inMonth && highlight && time == selectedDay
            cell.dayTv.text = if (inMonth) day.get(Calendar.DAY_OF_MONTH).toString() else ""
            cell.dayTv.isEnabled = selectable
            cell.dayTv.isSelected = selected
            cell.dayTv.setTextColor(
                context.getColor(
                    when {
                        selected -> R.color.maca_color_ffffff
                        selectable -> R.color.maca_color_222222
                        else -> R.color.maca_color_4d222222
                    }
                )
            )
            cell.root.setOnClickListener(
                if (selectable) {
                    { selectedDay = time; render(); onDateSelection?.invoke(Date(time)) }
                } else null
            )
            cell.root.isClickable = selectable
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Every stored and compared day passes through here, so all values are midnights in the Korean
     * calendar and can be compared as plain longs.
     */
    private fun dayStart(time: Long): Calendar = DateFormatUtil.getKorCalendar().apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }
}
