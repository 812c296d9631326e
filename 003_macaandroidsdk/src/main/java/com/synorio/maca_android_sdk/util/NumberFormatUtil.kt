package com.synorio.maca_android_sdk.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number texts of the SDK's screens. */
object NumberFormatUtil {

    /** A whole number with thousands separators: 12000.0 gives "12,000"; null gives "0". */
    fun toNumFormat(number: Number?): String =
        DecimalFormat("#,##0", DecimalFormatSymbols(Locale.KOREA)).format(number ?: 0)

    /** A file size in B, KB, MB or GB (1024 steps), one decimal above bytes: 1536 gives "1.5KB". */
    fun formatBytes(bytes: Long): String {
        // Below 1024 the count is shown exactly, with no decimal; a negative size also stays in B.
        if (bytes < 1024) return "${bytes}B"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        // It stops at TB: 2048 TB reads "2048TB", not a larger unit.
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        // "0.#" drops a zero decimal: 2048 gives "2KB", 1536 gives "1.5KB".
        return DecimalFormat("0.#", DecimalFormatSymbols(Locale.KOREA)).format(value) + units[unit]
    }
}
