package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer of the calendar view on which the selection is drawn.
 */
class DrawableSurface @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
