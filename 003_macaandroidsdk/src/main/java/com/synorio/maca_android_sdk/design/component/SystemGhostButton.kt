/*
 * Draws a text button with optional leading and trailing icons, styled from the enabled,
 * highlighted, size and hierarchy arguments. Colors are worked out first: the background and one
 * shared text and icon tint come from theme color tokens. The size argument then picks the icon
 * size, text style, padding and corner radius. All of these feed a single Row that clips, fills,
 * handles clicks and pads. A ripple colored from the theme is provided through LocalIndication
 * around that Row.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * SystemGhostButton
 *
 * 시스템에서 제공하는 기본 버튼입니다.
 * @param text 버튼 텍스트
 * @param modifier 버튼 레이아웃 크기와 위치에 대한 외부 조정
 * @param drawableStart 시작 아이콘, null인경우 보이지 않음
 * @param drawableEnd 끝 아이콘, null인경우 보이지 않음
 * @param size 아이콘 size, 버튼의 크기, 패딩값
 * @param hierarchy 일반/출력 설정
 * @param onClick 클릭 이벤트
 */

@Composable
fun SystemGhostButton(
    text: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    enabled: Boolean = true,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: GhostButtonSize,
    hierarchy: GhostButtonHierarchy,
    onClick: (() -> Unit)? = null
) {
    // region Properties
    /** Properties */
    // Outline 여부 설정
    val isContained = hierarchy == GhostButtonHierarchy.PRIMARY
    // 하이라이트 여부(눌림 상태 연출)
    val backgroundColor = when {
        // For both hierarchies the background is filled only when the button is enabled and
        // highlighted, using compStyleNeutralDefault; every other case leaves it transparent.
        isContained -> {
            when {
                enabled -> {
                    if (highlighted) systemColor.compStyleNeutralDefault else Color.Transparent
                }

                else -> {
                    // A disabled button gets no fill even if highlighted is true.
                    Color.Transparent
                }
            }
        }
        else -> {
            when {
                enabled -> {
                    if (highlighted) systemColor.compStyleNeutralDefault else Color.Transparent
                }

                else -> {
                    Color.Transparent
                }
            }
        }
    }

    // The same color tints both icons, so the icons follow the text's enabled and disabled look.
    val textColor = when {
        isContained -> {
            when {
                enabled -> {
                    // For PRIMARY, the highlighted flag does not change the enabled text color.
                    if (highlighted) systemColor.sysTextPrimaryDefault else systemColor.sysTextPrimaryDefault
                }

                else -> {
                    // A disabled button uses compContNeutralDisabledDefault in both hierarchies.
                    systemColor.compContNeutralDisabledDefault
                }
            }
        }

        else -> {
            when {
                enabled -> {
                    // For non-PRIMARY hierarchies the enabled text color is compContNeutralLight,
                    // whether highlighted or not.
                    if (highlighted) systemColor.compContNeutralLight else systemColor.compContNeutralLight
                }

                else -> {
                    systemColor.compContNeutralDisabledDefault
                }
            }
        }
    }

    // 파동 색 지정
    val rippleColor = systemColor.compStyleNeutralLight

    // 아이콘 크기 및 텍스트 스타일 지정
    val (drawableSize, textStyle) = when(size) {
        // Only MEDIUM gets the larger pair; every other size falls to the smaller one. For
        // example, MEDIUM gives a 16.dp icon with compLargeModerate, and any other size gives
        // 12.dp with compMediumModerate.
        GhostButtonSize.MEDIUM -> 16.dp to systemTypo.compLargeModerate
        else -> 12.dp to systemTypo.compMediumModerate
    }

    // 버튼의 크기 지정
    val paddingValues = when(size) {
        // MEDIUM pads 12.dp horizontally and 10.dp vertically; any other size pads 8.dp on all
        // sides.
        GhostButtonSize.MEDIUM -> PaddingValues(horizontal = 12.dp, vertical = 10.dp)
        else -> PaddingValues(horizontal = 8.dp, vertical = 8.dp)
    }
    // endregion
    // region UI
    /** UI */
    CompositionLocalProvider(LocalIndication provides ripple(color = rippleColor)) {
        // Modifier order matters. Clipping before background and the click modifier keeps the fill
        // and pressed feedback inside the rounded corners. Padding comes last, so the clickable
        // area includes it. The corner radius checks SMALL, not MEDIUM: SMALL gets 12.dp and every
        // other size gets 16.dp.
        Row(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        if (size == GhostButtonSize.SMALL) 12.dp else 16.dp
                    )
                )
                .background(color = backgroundColor)
                .singleClickable(
                    enabled = enabled,
                    onClick = { onClick?.invoke() })
                .padding(paddingValues),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon and its 2.dp gap are drawn only when a resource id is given.
            if (drawableStart != null) {
                StableImage(
                    resId = drawableStart,
                    modifier = Modifier
                        .size(drawableSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = textColor
                    )
                )

                Spacer(modifier = Modifier.width(2.dp))
            }

            // A non-null onClick runs on click; a null onClick makes the click do nothing.
            Text(
                text = text,
                color = textColor,
                style = textStyle,
                textAlign = TextAlign.Center
            )

            // The trailing gap comes before its icon, which mirrors the leading side.
            if (drawableEnd != null) {
                Spacer(modifier = Modifier.width(2.dp))

                StableImage(
                    resId = drawableEnd,
                    modifier = Modifier
                        .size(drawableSize),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = textColor
                    )
                )
            }
        }
    }
    // endregion
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {

    }
}
