package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.synorio.maca_android_sdk.R

/**
 * One chip of the filter bar above the expert lists: a label, the number of options chosen under
 * it (shown after the label when above 0), and a light look while nothing is chosen.
 */
class FilterSelectionChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The label is read from the XML text at construction. render() appends the count to this
     * label, not to the current text, so repeated counts never pile up.
     */
    private var label: CharSequence = text
    private var selectionCount = 0

    init {
        gravity = Gravity.CENTER
        // 12dp across and 6dp down, in pixels. For example, at density 3 that is 36 and 18 px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding / 2, padding, padding / 2)
        isClickable = true
        setLight(true)
    }

    /**
     * Calls to the other setText overloads skip the label and are replaced at the next render.
     */
    fun setText(text: String) {
        label = text
        render()
    }

    /**
     * A count above 0 also draws the chip as selected.
     */
    fun setSelectionCount(count: Int) {
        selectionCount = count
        // A count of 0 or below restores the light look.
        setLight(count <= 0)
        render()
    }

    fun setLight(light: Boolean) {
        isSelected = !light
        setTextColor(ContextCompat.getColor(context, if (light) R.color.compContNeutralDefault else R.color.compContPrimaryDeep))
        setBackgroundColor(ContextCompat.getColor(context, if (light) R.color.compStyleNeutralLight else R.color.compStylePrimaryTintDefault))
    }

    private fun render() {
        super.setText(if (selectionCount > 0) "$label $selectionCount" else label)
    }
}
