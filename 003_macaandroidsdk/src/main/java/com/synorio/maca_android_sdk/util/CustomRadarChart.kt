package com.synorio.maca_android_sdk.util

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.RadarChart

/**
 * The radar chart of a profile's review survey averages, filled by [drawProChart].
 */
class CustomRadarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : RadarChart(context, attrs, defStyle)
