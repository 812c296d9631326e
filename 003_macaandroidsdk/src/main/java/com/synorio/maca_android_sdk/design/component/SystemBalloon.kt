/*
 * Shows a themed tooltip balloon next to an anchor composable supplied by the caller, using the
 * skydoves Balloon Compose library. The TailPosition is mapped to an arrow orientation and a
 * relative arrow offset, and both are fed into a remembered builder. Balloon then renders the text
 * inside that builder's window and passes the window to the anchor lambda as its receiver. A
 * preview builds a spannable string with one bold word.
 */
package com.synorio.maca_android_sdk.design.component

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.TailPosition
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.setArrowColor
import com.skydoves.balloon.compose.setBackgroundColor

@Composable
fun SystemBalloon(
    text: String,
    position: TailPosition = TailPosition.TOP_LEFT,
    anchor: (@Composable BalloonWindow.() -> Unit)? = null
) {
    // Passed to the builder so the balloon is bound to the hosting lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current

    // This when has no else branch, so any new TailPosition value must be handled here before the
    // code compiles.
    val orientation = when (position) {
        TailPosition.TOP_LEFT,
        TailPosition.TOP_RIGHT,
        TailPosition.TOP_CENTER -> ArrowOrientation.TOP
        TailPosition.BOTTOM_LEFT,
        TailPosition.BOTTOM_RIGHT,
        TailPosition.BOTTOM_CENTER -> ArrowOrientation.BOTTOM
        TailPosition.SIDE_LEFT -> ArrowOrientation.START
        TailPosition.SIDE_RIGHT -> ArrowOrientation.END
    }

    // Fraction along the balloon edge, measured against the balloon because of ALIGN_BALLOON
    // below. For example, TOP_LEFT gives 0.2, while the center and side positions give 0.5.
    val arrowPosition = when (position) {
        TailPosition.TOP_LEFT, TailPosition.BOTTOM_LEFT -> 0.2f
        TailPosition.TOP_RIGHT, TailPosition.BOTTOM_RIGHT -> 0.8f
        else -> 0.5f
    }

    val builder = com.skydoves.balloon.compose.rememberBalloonBuilder {
        setArrowDrawableResource(R.drawable.ic_tool_tip_up)
        setArrowColor(systemColor.compStyleNeutralDarkest)
        setArrowOrientation(orientation)
        setArrowPosition(arrowPosition)
        setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        setArrowSize(12)
        // The arrow and the background share one color, so the tail blends into the body.
        setBackgroundColor(systemColor.compStyleNeutralDarkest)
        setBalloonAnimation(BalloonAnimation.FADE)
        setCornerRadius(4f)
        // The balloon does not take focus, and a click on it dismisses it.
        setFocusable(false)
        setWidth(BalloonSizeSpec.WRAP)
        setHeight(BalloonSizeSpec.WRAP)
        setPaddingVertical(8)
        setPaddingHorizontal(12)
        setTextGravity(Gravity.START)
        setDismissWhenClicked(true)
        setLifecycleOwner(lifecycleOwner)
    }

    // Body text is capped at 170dp high. If anchor is null, the content lambda draws nothing.
    Balloon(
        builder = builder,
        balloonContent = {
            Text(
                modifier = Modifier.heightIn(
                    max = 170.dp
                ),
                text = text,
                color = systemColor.compContNone,
                style = systemTypo.captionSmall
            )
        },
        content = { balloon -> anchor?.invoke(balloon) }
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    SystemTheme {
        val balloonText = SpannableStringBuilder("Swipe left to see more →").apply {
            val interChar = ' '
            // Bold runs from after the first space to the next space. For "Swipe left…" that is 6
            // to 10, which bolds "left".
            val start = indexOf(interChar) + 1
            // With no second space, the span runs to the end of the string.
            val end = indexOf(interChar, start).takeIf { it != -1 } ?: length
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
