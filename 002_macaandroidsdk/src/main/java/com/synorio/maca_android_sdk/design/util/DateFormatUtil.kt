/*
 * Formats Date values and epoch-millisecond timestamps into display strings, building a new
 * SimpleDateFormat on every call.
 */
package com.synorio.maca_android_sdk.design.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    fun getYearAndMonth(date: Date): String {
        // M is unpadded, so month three renders as "3월" after the year.
        return SimpleDateFormat("yyyy M월", Locale.KOREAN).format(date)
    }

    fun getFormattedDate(date: Date): String? {
        // 날짜 포맷팅
        val dateFormat = SimpleDateFormat("yyyy. M. d (E)")
        val formattedDate = dateFormat.format(date)
        return formattedDate
    }
    fun getDayOfMonth(date: Date): String {
        return SimpleDateFormat("d").format(date)
    }
    fun getFormattedDateDot(registeredTime: Long?): String? {
        registeredTime?.let {
            // Null or negative timestamps fall through to null; zero formats as the epoch date.
            if(registeredTime >= 0){
                val date = Date(registeredTime)

                // 날짜 포맷팅
                val dateFormat = SimpleDateFormat("yyyy. M. d")
                val formattedDate = dateFormat.format(date)
                return formattedDate
            }
        }
        return null
    }
}
