/*
 * Wraps clickable so that each click goes through a MultipleEventsCutter before it reaches
 * onClick, with the window given by SINGLE_CLICK_WINDOW_MS.
 */
package com.synorio.maca_android_sdk.design.util

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * clickable that lets one click through per 400 ms, like OnSingleClickListener for views. The
 * indication is LocalIndication.current unless one is given.
 */
fun Modifier.singleClickable(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // composed gives each modified element its own remembered cutter, which stays the same across
    // recompositions.
    val multipleEventsCutter = remember { MultipleEventsCutter.get(SINGLE_CLICK_WINDOW_MS) }
    clickable(
        enabled = enabled,
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        indication = indication ?: LocalIndication.current,
        onClick = { multipleEventsCutter.processEvent(onClick) },
    )
}

/**
 * The cutter's window length in milliseconds, one value shared by every singleClickable.
 */
private const val SINGLE_CLICK_WINDOW_MS = 400L
