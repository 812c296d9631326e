package com.synorio.maca_android_sdk.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.synorio.maca_android_sdk.design.util.DateFormatUtil as DesignDateFormatUtil

/**
 * Date and time texts of the SDK's screens. Times are epoch milliseconds from the server and are
 * shown in Korean time with Korean words ("2024년 1월 5일 금요일", "오후 3:05"). The design system's
 * own date texts (getFormattedDate, getFormattedDateDot, getYearAndMonth, getDayOfMonth) are the
 * ones in design.util.DateFormatUtil.
 */
object DateFormatUtil {

    /**
     * All texts use Seoul time whatever the device's zone, so one time gives the same day on every
     * device.
     */
    private val KOREA: TimeZone = TimeZone.getTimeZone("Asia/Seoul")

    /**
     * A new SimpleDateFormat is made per call, because one instance must not be shared across
     * threads.
     */
    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.KOREAN).apply { timeZone = KOREA }.format(Date(time))

    private fun calendarOf(time: Long): Calendar = getKorCalendar().apply { timeInMillis = time }

    /** Whole days from today to the day of [time]: 0 today, 1 tomorrow, -1 yesterday. */
    private fun daysFromToday(time: Long): Int {
        // Both times are moved to 00:00, so only the days are compared, not the hours within them.
        val day = calendarOf(time).apply { setDayStart() }
        val today = getKorCalendar().apply { setDayStart() }
        // Rounding absorbs a day that is not exactly DAY_MS long. A time tomorrow at 15:00 gives
        // 86,400,000 / 86,400,000 = 1.
        return ((day.timeInMillis - today.timeInMillis).toDouble() / DAY_MS).let { Math.round(it).toInt() }
    }

    private fun Calendar.setDayStart() {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /**
     * 86,400,000 ms. The L makes the last multiplication Long.
     */
    private const val DAY_MS = 24 * 60 * 60 * 1000L

    /** A calendar at the current time in Korean time. */
    @get:JvmName("korCalendar")
    val korCalendar: Calendar
        get() = Calendar.getInstance(KOREA, Locale.KOREA)

    /**
     * Every call returns a new calendar, so callers may change it freely.
     */
    fun getKorCalendar(): Calendar = korCalendar

    // Design system texts, joined here so that one object holds every date text.

    fun getYearAndMonth(date: Date): String = DesignDateFormatUtil.getYearAndMonth(date)

    fun getFormattedDate(date: Date): String? = DesignDateFormatUtil.getFormattedDate(date)

    /**
     * Gives the same text as the Date overload.
     */
    fun getFormattedDate(time: Long): String? = DesignDateFormatUtil.getFormattedDate(Date(time))

    fun getDayOfMonth(date: Date): String = DesignDateFormatUtil.getDayOfMonth(date)

    fun getFormattedDateDot(time: Long?): String? = DesignDateFormatUtil.getFormattedDateDot(time)

    // Chat room.

    /** The day line between chat messages: "2024년 1월 5일 금요일"; empty without a time. */
    fun getFormattedChatRoomDate(time: Long?): String = time?.let { format("yyyy년 M월 d일 EEEE", it) } ?: ""

    /** The time beside a chat message: "오후 3:05"; empty without a time. */
    fun getFormattedChatRoomMessageTime(time: Long?): String = time?.let { format("a h:mm", it) } ?: ""

    /** Start or end of a session in a system message: "15:00". */
    fun getFormattedChatRoomSystemMessageSessionTime(time: Long): String = format("HH:mm", time)

    /** The last message time of a chat in the list: the time today, the day this year, else the date. */
    fun getFormattedCounselingTime(time: Long): String = when {
        // Today is tested before the year, so today's messages show the time rather than the day.
        daysFromToday(time) == 0 -> format("a h:mm", time)
        // The years are compared in Korean time: a message from 31 December read on 1 January
        // shows the full date.
        calendarOf(time).get(Calendar.YEAR) == getKorCalendar().get(Calendar.YEAR) -> format("M월 d일", time)
        else -> format("yyyy.MM.dd", time)
    }

    /** True when both times fall on the same day. */
    fun hasSameDate(time1: Long?, time2: Long?): Boolean {
        // If either time is null the result is false, even when both are null.
        if (time1 == null || time2 == null) return false
        val c1 = calendarOf(time1)
        val c2 = calendarOf(time2)
        // Year and day of year in Seoul time: 23:59 and 00:01 the next morning differ.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
            c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /** True when both times show the same hour and minute (the day is not compared). */
    fun hasSameTime(time1: Long?, time2: Long?): Boolean {
        if (time1 == null || time2 == null) return false
        val c1 = calendarOf(time1)
        val c2 = calendarOf(time2)
        // Seconds are ignored: 15:05:01 and 15:05:59 match.
        return c1.get(Calendar.HOUR_OF_DAY) == c2.get(Calendar.HOUR_OF_DAY) &&
            c1.get(Calendar.MINUTE) == c2.get(Calendar.MINUTE)
    }

    // Reservations and sessions.

    /** A group class date: "1월 5일 (금) 오후 3:00"; empty without a time. */
    fun formatGroupScheduleTime(time: Long?): String = time?.let { format("M월 d일 (E) a h:mm", it) } ?: ""

    /** A reserved time: "1월 5일 (금) 오후 3:00". */
    fun formatReservedTime(time: Long): String = format("M월 d일 (E) a h:mm", time)

    /** A reserved slot: "1월 5일 (금) 15:00 ~ 15:50". */
    fun formatMyReservedTime(timeFrom: Long, timeTo: Long): String =
        "${format("M월 d일 (E) HH:mm", timeFrom)} ~ ${format("HH:mm", timeTo)}"

    /** A reserved slot with its year: "2024년 1월 5일 (금) 15:00 ~ 15:50". */
    fun formatMyReservedFullTime(timeFrom: Long, timeTo: Long): String =
        "${format("yyyy년 M월 d일 (E) HH:mm", timeFrom)} ~ ${format("HH:mm", timeTo)}"

    /** A session slot: "2024년 1월 5일 15:00 ~ 15:50". */
    fun getFormattedEffectiveTimeScopeKr(timeFrom: Long, timeTo: Long): String =
        "${format("yyyy년 M월 d일 HH:mm", timeFrom)} ~ ${format("HH:mm", timeTo)}"

    /** A session slot with its weekday: "1월 5일 (금) 15:00 ~ 15:50". */
    fun getFormattedEffectiveDayTimeScopeKr(timeFrom: Long, timeTo: Long): String =
        "${format("M월 d일 (E) HH:mm", timeFrom)} ~ ${format("HH:mm", timeTo)}"

    /** The day of a past session: "2024년 1월 5일 (금)". */
    fun getFormattedSessionDate(time: Long): String = format("yyyy년 M월 d일 (E)", time)

    /** The time of a past session: "오후 3:00". */
    fun getFormattedSessionTime(time: Long): String = format("a h:mm", time)

    /** When an expert can first be reserved: "오늘 15:00", "내일 10:00" or "1월 7일 10:00", then "예약 가능". */
    fun getTimeDescription(time: Long): String {
        // Only 0 and 1 have words; the day after tomorrow and any past day show the date.
        val day = when (daysFromToday(time)) {
            0 -> "오늘"
            1 -> "내일"
            else -> format("M월 d일", time)
        }
        return "$day ${format("HH:mm", time)} 예약 가능"
    }

    // Effective periods, coupons and reviews.

    /** Type 0: "2024년 1월 5일 15:00"; any other type: "2024년 1월 5일". */
    fun getFormattedEffectiveTimeKr(type: Int, time: Long): String =
        format(if (type == 0) "yyyy년 M월 d일 HH:mm" else "yyyy년 M월 d일", time)

    /** Type 0: "2024.01.05 15:00"; any other type: "2024.01.05". */
    fun getFormattedDotEffectiveTime(type: Int, time: Long): String =
        format(if (type == 0) "yyyy.MM.dd HH:mm" else "yyyy.MM.dd", time)

    /** Type 0: "2024-01-05 15:00"; any other type: "2024-01-05". */
    fun getFormattedEffectiveTime(type: Int, time: Long): String =
        format(if (type == 0) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", time)

    /** A coupon's start or end day: "2024.01.05". */
    fun getFormattedCouponEffectiveDate(time: Long): String = format("yyyy.MM.dd", time)

    /** A review or file day: "2024.01.05"; null for a negative time. */
    fun getFormattedReviewDate(time: Long): String? = if (time >= 0) format("yyyy.MM.dd", time) else null

    /** Days left to the day of [calendar]: "D-3", "D-Day" on the day, "D+2" after it. */
    fun getDday(calendar: Calendar): String {
        // Only the calendar's instant is used, and its day is counted in Korean time. A day three
        // days ahead gives "D-3".
        val days = daysFromToday(calendar.timeInMillis)
        return when {
            days > 0 -> "D-$days"
            days == 0 -> "D-Day"
            else -> "D+${-days}"
        }
    }

    /** Moves [calendar] to the last millisecond of its day and returns that time. */
    fun setDayLastTime(calendar: Calendar): Long {
        // The fields are set in the calendar's own zone, and the caller's calendar itself is
        // changed.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    /** The start (00:00 Korean time) of the day of [date]. */
    fun toSimpleDate(date: Date): Date = calendarOf(date.time).apply { setDayStart() }.time
}
