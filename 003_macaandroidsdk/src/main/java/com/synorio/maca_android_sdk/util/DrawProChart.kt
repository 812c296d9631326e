/*
 * Fills a CustomRadarChart with one point per category whose average score is a positive number,
 * then styles its axes, web and values. Labels and entries are added together, so they stay equal
 * in count and in the same order. Data-set colors come from the static context on
 * AbstractAppCompatActivity, while axis and web colors come from the chart's own context.
 */
package com.synorio.maca_android_sdk.util

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AvgReviewSurveyRating
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

fun drawProChart(
    lists: List<AvgReviewSurveyRating>,
    chart: CustomRadarChart,
) {
    val labelNames = ArrayList<String>()
    val radarEntries = ArrayList<RadarEntry>()

    lists.forEach { rating ->
        rating.avgAnswerScore
        // Skips NaN, zero and negative averages, so those categories get neither a point nor a
        // label.
        if (!rating.avgAnswerScore.isNaN() && rating.avgAnswerScore > 0f) {
            // Swapping spaces for line breaks draws multi-word category names on stacked lines
            // around the web.
            labelNames.add(rating.categoryTypeTranslated.replace(" ", "\n"))
            radarEntries.add(
                RadarEntry(
                    rating.avgAnswerScore
                )
            )
        }
    }

    val radarDataSet =
        RadarDataSet(radarEntries, "entries").apply {
            color = AbstractAppCompatActivity.context.getColor(R.color.maca_color_fec63d)
            fillColor = AbstractAppCompatActivity.context.getColor(R.color.maca_color_33fec63d)
            fillAlpha = 0x21
            valueTextColor = AbstractAppCompatActivity.context.getColor(R.color.maca_color_bebebe)
            valueTextSize = 11f
            this.valueFormatter = MyValueFormatter()
            setDrawFilled(true)
        }

    val data = RadarData(radarDataSet)
    // The formatter maps each x index to labelNames at the same position.
    chart.xAxis.valueFormatter = IndexAxisValueFormatter(labelNames)
    chart.xAxis.textSize = 13f
    chart.xAxis.textColor = chart.context.getColor(R.color.maca_color_868686)

    chart.webColor = chart.context.getColor(R.color.maca_color_e1e1e1)
    chart.webColorInner = chart.context.getColor(R.color.maca_color_e1e1e1)

    chart.yAxis.setDrawLabels(false)
    chart.yAxis.axisMinimum = 0f
    // The scale is fixed from 0 to 3, so averages above 3 are drawn past the outer ring.
    chart.yAxis.axisMaximum = 3f
    chart.yAxis.labelCount = 3

    // The chart is turned to 240 degrees only when exactly six categories remain after filtering.
    if (radarEntries.size == 6) {
        chart.rotationAngle = 240f
    }

    chart.isRotationEnabled = false
    chart.isHighlightPerTapEnabled = false
    chart.data = data
    chart.description.isEnabled = false
    chart.legend.isEnabled = false
    chart.invalidate()
}
