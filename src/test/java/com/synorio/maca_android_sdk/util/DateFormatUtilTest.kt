/*
 * Checks DateFormatUtil's texts and comparisons against epoch times made by kst, so each case
 * names a Korean wall-clock time whatever the JVM's zone is. The D-day cases build their dates
 * from DateFormatUtil's own Korean calendar, so they hold on any run date.
 */
package com.synorio.maca_android_sdk.util

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Date texts, shown in Korean time whatever the device's zone. */
class DateFormatUtilTest {

    private val korea = TimeZone.getTimeZone("Asia/Seoul")

    /** Epoch milliseconds of a Korean wall-clock time. */
    private fun kst(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance(korea).apply { clear(); set(year, month - 1, day, hour, minute) }.timeInMillis

    /**
     * An offset of 0 is today, which must read "D-Day"; -2 is two days ago, which must read "D+2".
     */
    private fun daysFromNow(days: Int): Calendar =
        DateFormatUtil.getKorCalendar().apply { add(Calendar.DAY_OF_MONTH, days) }

    @Test
    fun chatAndReservationTextsAreInKoreanTime() {
        // 2024-01-05 is a Friday, so 15:05 gives 금요일 and the twelve-hour 오후 3:05.
        val time = kst(2024, 1, 5, 15, 5)
        assertEquals("2024년 1월 5일 금요일", DateFormatUtil.getFormattedChatRoomDate(time))
        assertEquals("오후 3:05", DateFormatUtil.getFormattedChatRoomMessageTime(time))
        assertEquals("", DateFormatUtil.getFormattedChatRoomMessageTime(null))
        assertEquals("1월 5일 (금) 15:05 ~ 15:55", DateFormatUtil.formatMyReservedTime(time, kst(2024, 1, 5, 15, 55)))
        assertEquals("2024.01.05", DateFormatUtil.getFormattedReviewDate(time))
        // -1 counts as no date and yields null instead of a text.
        assertEquals(null, DateFormatUtil.getFormattedReviewDate(-1))
    }

    @Test
    fun chatMessagesGroupBySameDayAndSameMinute() {
        // 23:59 and 00:00 of the next day in Korea are the same UTC day but not the same Korean day.
        assertFalse(DateFormatUtil.hasSameDate(kst(2024, 1, 5, 23, 59), kst(2024, 1, 6, 0, 0)))
        assertTrue(DateFormatUtil.hasSameDate(kst(2024, 1, 5, 0, 0), kst(2024, 1, 5, 23, 59)))
        // Times 59 seconds apart within the same minute match, while 9:30 and 9:31 do not.
        assertTrue(DateFormatUtil.hasSameTime(kst(2024, 1, 5, 9, 30), kst(2024, 1, 5, 9, 30) + 59_000))
        assertFalse(DateFormatUtil.hasSameTime(kst(2024, 1, 5, 9, 30), kst(2024, 1, 5, 9, 31)))
        assertFalse(DateFormatUtil.hasSameDate(null, kst(2024, 1, 5, 9, 30)))
    }

    @Test
    fun dDayCountsWholeDaysToTheEndDay() {
        assertEquals("D-Day", DateFormatUtil.getDday(daysFromNow(0)))
        assertEquals("D-3", DateFormatUtil.getDday(daysFromNow(3)))
        assertEquals("D+2", DateFormatUtil.getDday(daysFromNow(-2)))

        val end = Calendar.getInstance(korea).apply { timeInMillis = kst(2024, 1, 5, 10, 0) }
        // Expects the last millisecond of the Korean day, which is midnight of January 6 minus 1.
        assertEquals(kst(2024, 1, 6, 0, 0) - 1, DateFormatUtil.setDayLastTime(end))
    }
}
