package com.synorio.maca_android_sdk.util

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/**
 * Labels each point of the review radar chart with its average to one decimal, e.g. 2.35 as "2.4".
 */
class MyValueFormatter : ValueFormatter() {
    /**
     * Locale.US keeps a dot as the decimal mark on every device locale.
     */
    override fun getFormattedValue(value: Float): String = String.format(Locale.US, "%.1f", value)
}
