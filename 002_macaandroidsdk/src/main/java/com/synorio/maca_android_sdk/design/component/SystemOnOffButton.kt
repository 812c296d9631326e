/*
 * Draws a bordered, rounded button whose selected and enabled state picks its background, border,
 * ripple and text colours, while its size picks text style, padding, corner radius and minimum
 * height. One modifier chain applies these and click handling, and a ripple tinted for the state
 * is provided to the row holding an optional icon and optional text. The preview only opens
 * SystemTheme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes

import com.synorio.maca_android_sdk.design.component.enums.OnOffButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * SystemOnOffButton는 선택 상태를 표시하는 버튼입니다.
 * 텍스트만 또는 아이콘과 텍스트를 함께 포함할 수 있습니다.
 * @param text 버튼에 표시될 텍스트
 * @param modifier 컴포넌트에 적용할 Modifier
 * @param selected 선택 상태 여부
 * @param enabled 활성화 상태 여부
 * @param drawableRes 좌측에 표시될 드로어블 리소스 ID (null 가능)
 * @param drawableColorFilter 드로어블의 색상 필터
 * @param size 버튼 크기 (SMALL/LARGE)
 * @param onClick 클릭 이벤트 핸들러
 */
@Composable
fun SystemOnOffButton(
    text: String? = null,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    enabled: Boolean = true,
    @DrawableRes drawableRes: Int? = null,
    drawableColorFilter: ColorFilter? = null,
    size: OnOffButtonSize,
    onClick: (() -> Unit)? = null,
) {
    // 상태에 따른 색상 설정
    val backgroundColor = when {
        // Order matters: selected and enabled gets the primary tint, selected but disabled gets
        // neutral default, unselected enabled gets none, and unselected disabled gets neutral
        // light.
        selected && enabled -> systemColor.compStylePrimaryTintDefault
        selected -> systemColor.compStyleNeutralDefault
        enabled -> systemColor.compStyleNone
        else -> systemColor.compStyleNeutralLight
    }

    //border 색상 설정
    val borderColor = if (selected && enabled) {
        // The deeper tint border appears only when selected and enabled, so a disabled selected
        // button shares the neutral border of unselected ones.
        systemColor.compStylePrimaryTintDeeper
    } else {
        systemColor.compStyleNeutralDeep
    }

    //ripple 색상 설정
    val rippleColor = if (selected) {
        // Ripple colour follows selection alone, but a disabled button gets no click modifier
        // below.
        systemColor.compStylePrimaryTintDeeper
    } else {
        systemColor.compStyleNeutralLightest
    }

    //text 색상 설정
    val textColor = when {
        // Text colour depends only on enabled, never on selection.
        enabled -> systemColor.compContNeutralDefault
        else -> systemColor.compContNeutralDisabledDefault
    }

    //text style 설정
    val textStyle = when {
        // Only SMALL gets the medium style; every other size gets the large one.
        size == OnOffButtonSize.SMALL -> systemTypo.compMediumModerate
        else -> systemTypo.compLargeModerate
    }

    //padding
    val padding = when {
        // SMALL gives 12dp horizontal and 6dp vertical, LARGE gives 16dp and 12dp, and any other
        // value falls back to 12dp and 8dp.
        size == OnOffButtonSize.SMALL -> PaddingValues(horizontal = 12.dp, vertical = 6.dp)
        size == OnOffButtonSize.LARGE -> PaddingValues(horizontal = 16.dp, vertical = 12.dp)
        else -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    }

    //radius 값 설정
    val radius = when {
        size == OnOffButtonSize.SMALL -> 8.dp
        size == OnOffButtonSize.LARGE -> 12.dp
        else -> 10.dp
    }

    //height
    val height = when {
        // Used with heightIn, so this is a floor: a LARGE button is at least 48dp tall and grows
        // if its content is taller.
        size == OnOffButtonSize.SMALL -> 32.dp
        size == OnOffButtonSize.LARGE -> 48.dp
        else -> 40.dp
    }

    // Clip comes before background so the fill takes the rounded shape, and the click modifier
    // comes before padding so the padded area is also tappable; with a null onClick, an enabled
    // button reacts but does nothing.
    val buttonModifier = modifier
        .heightIn(min = height)
        .clip(RoundedCornerShape(radius))
        .background(color = backgroundColor)
        .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(radius))
        .then(if (enabled) Modifier.singleClickable(onClickAction = { onClick?.invoke() }) else Modifier)
        .padding(padding)


    // Composables inside this scope that read LocalIndication get a ripple in the state colour.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = rippleColor)
    ) {
        Row(
            modifier = buttonModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 선택적 아이콘 처리
            drawableRes?.let {
                // A disabled icon is drawn at 30% opacity, on top of any colour filter.
                val imageAlpha = if (!enabled) 0.3f else 1f
                StableImage(
                    modifier = Modifier.alpha(alpha = imageAlpha),
                    resId = it,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = drawableColorFilter
                )
                // The 4dp gap is added only with an icon, so an icon-only button keeps a trailing
                // gap.
                Spacer(modifier = Modifier.width(4.dp))
            }

            // Text가 null이 아닌 경우에만 표시합니다.
            text?.let {
                // With null text, nothing is drawn here.
                Text(
                    text = it,
                    color = textColor,
                    style = textStyle
                )
            }
        }
    }
}

@Preview()
@Composable
private fun Preview() {
    SystemTheme {
    }
}
