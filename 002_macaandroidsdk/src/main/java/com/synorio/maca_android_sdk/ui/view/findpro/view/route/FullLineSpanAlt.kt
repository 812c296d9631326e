package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Full-line span for the item that follows the time slots.
@Suppress("FunctionName")
internal fun LazyGridItemSpanScope.TrailingFullLineSpan() = GridItemSpan(maxLineSpan)
