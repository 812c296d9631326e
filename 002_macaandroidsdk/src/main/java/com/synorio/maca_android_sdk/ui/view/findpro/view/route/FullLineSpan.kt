package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Lets the grid item take up the whole line.
@Suppress("FunctionName")
internal fun LazyGridItemSpanScope.FullLineSpan(): GridItemSpan {
    // maxLineSpan is the grid's current column count, so the item fills the row whatever the
    // column count is.
    return GridItemSpan(maxLineSpan)
}
