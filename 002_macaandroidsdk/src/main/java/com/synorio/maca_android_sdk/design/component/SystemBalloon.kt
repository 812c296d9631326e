/*
 * Shows a tooltip balloon through the Balloon compose library, using the theme's colours and
 * caption typography. The chosen TailPosition becomes two values, an arrow orientation and a
 * fractional arrow position, and both feed the remembered builder. The caller's anchor composable
 * is drawn as the balloon's content and receives the BalloonWindow, so the anchor decides when the
 * balloon is shown. With a null anchor, no content is drawn.
 */
package com.synorio.maca_android_sdk.design.component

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
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.compose.setArrowColor
import com.skydoves.balloon.compose.setBackgroundColor

@Composable
fun SystemBalloon(
    text: String,
    position: TailPosition = TailPosition.TOP_LEFT,
    anchor : (@Composable (BalloonWindow.() -> Unit))? = null
) {
    // Read during composition and handed to the builder so the balloon follows the hosting
    // lifecycle.
    val owner = LocalLifecycleOwner.current

    // This has no else branch, so the compiler requires every TailPosition entry to be covered,
    // and a new entry breaks the build here.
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

    // The value is a fraction along the balloon edge: left tails give 0.2, right tails give 0.8,
    // and centre and side tails give 0.5. For example, SIDE_LEFT places the arrow halfway down the
    // start edge.
    val arrowPosition = when (position) {
        TailPosition.TOP_LEFT,
        TailPosition.BOTTOM_LEFT -> 0.2f

        TailPosition.TOP_RIGHT,
        TailPosition.BOTTOM_RIGHT -> 0.8f

        else -> 0.5f
    }

    Balloon(
        builder = rememberBalloonBuilder {
            // One drawable serves every orientation, and the orientation set below decides which
            // edge it points from.
            setArrowDrawableResource(R.drawable.ic_tool_tip_up)
            setArrowColor(systemColor.compStyleNeutralDarkest)
            setArrowOrientation(orientation)
            setArrowPosition(arrowPosition)
            // ALIGN_BALLOON measures the arrow fraction against the balloon itself rather than the
            // anchor.
            setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
            setArrowSize((12))
            setBackgroundColor(systemColor.compStyleNeutralDarkest)
            setBalloonAnimation(BalloonAnimation.FADE)
            setCornerRadius(4f)
            // The balloon takes no focus, and a click on it dismisses it.
            setFocusable(false)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setPaddingVertical(8)
            setPaddingHorizontal(12)
            setTextGravity(Gravity.START)
            setDismissWhenClicked(true)
            setLifecycleOwner(owner)
        },
        balloonContent = {
            Text(
                text = text,
                modifier = Modifier.heightIn(max = 170.dp),
                color = systemColor.compContNone,
                style = systemTypo.captionSmall
            )
        },
        content = { balloon ->
            anchor?.invoke(balloon)
        },
    )
}

/**
 * Previews a long sample caption inside SystemTheme, without an anchor.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    SystemTheme {
        SystemBalloon(
            text = "아이콘 사용 시 or 모션 클릭 이벤트 배경 클릭 비활성화(Modal) 또는 배경 클릭 활성화(Popup) 상태에 따라 달라질 수 있습니다. 다른정보도쓰는거보여야되~.",
            position = TailPosition.TOP_LEFT,
            null
        )
    }
}
