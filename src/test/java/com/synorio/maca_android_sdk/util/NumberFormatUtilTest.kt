/*
 * Checks NumberFormatUtil's comma grouping for Double, Long and null values, and the units
 * formatBytes picks in steps of 1024.
 */
package com.synorio.maca_android_sdk.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices, counts and file sizes as the screens write them. */
class NumberFormatUtilTest {

    @Test
    fun numbersGetThousandsSeparators() {
        assertEquals("12,000", NumberFormatUtil.toNumFormat(12000.0))
        assertEquals("1,234,567", NumberFormatUtil.toNumFormat(1234567L))
        assertEquals("0", NumberFormatUtil.toNumFormat(null))
    }

    @Test
    fun fileSizesStepBy1024() {
        assertEquals("512B", NumberFormatUtil.formatBytes(512))
        // 1536 / 1024 = 1.5, so one decimal shows, while an exact 2 MB shows none.
        assertEquals("1.5KB", NumberFormatUtil.formatBytes(1536))
        assertEquals("2MB", NumberFormatUtil.formatBytes(2L * 1024 * 1024))
    }
}
