/*
 * Draws a compact tappable button: a column with an optional tinted icon above an optional short
 * label, on a rounded background. Colors are resolved first: the background comes from the
 * override, enabled and selected flags, and the content color from enabled; that content color
 * tints the icon and colors the label alike. LARGE gives a 12dp corner and 24dp icon, and any
 * other size gives 8dp and 16dp.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.IconButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * @see com.synorio.maca_android_sdk.design.config.systemColor Global Theme Color Variable
 * @see com.synorio.maca_android_sdk.design.config.systemTypo Global Theme Typography Variable
 */
@Composable
fun SystemIconButton(
    // 내부 컨텐츠
    text: String? = null,

    // Composable modifier
    modifier: Modifier = Modifier,

    // 버튼 사이즈
    size: IconButtonSize = IconButtonSize.LARGE,

    // 선택 상태
    selected: Boolean = false,

    // 버튼 활성화
    enabled: Boolean = true,

    // 버튼 이미지
    @DrawableRes drawableRes: Int? = null,

    // 별도 버튼 배경색 설정
    backgroundColor: Color? = null,

    // 버튼 클릭 후 나타나는 가상 물결색 설정
    rippleColor: Color = systemColor.compStyleNeutralDeep,

    // 버튼 선택일때 사용될 배경색 설정
    selectedBackgroundColor: Color = systemColor.compStyleNeutralDeeper,

    // 컨텐츠 기본 색상 설정
    contentColor: Color = systemColor.compContNeutralDefault,

    // 클릭 이벤트
    onClick: (() -> Unit)? = null,

    ) {
    // 버튼 배경색 (case: backgroundColor != null, case: enabled = false, case: selected = false, case: selected = true)
    val bColor = when {
        // An explicit backgroundColor overrides every state, so a disabled or selected button
        // still paints it; e.g. backgroundColor = Red with enabled = false stays Red.
        backgroundColor != null -> backgroundColor
        // Selection changes the background only while enabled; a disabled, selected button falls
        // through to the light disabled color below.
        enabled -> if (selected) {
            selectedBackgroundColor
        } else {
            systemColor.compStyleNeutralDefault
        }

        else -> systemColor.compStyleNeutralLight
    }

    // 컨텐츠색
    val cColor = if (enabled) contentColor else systemColor.compContNeutralDisabledDefault

    // Provides rippleColor as the LocalIndication for everything inside this block, so that
    // indication carries the caller's color instead of the theme default.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = rippleColor
        )
    ) {
        // Clip comes before background so the fill follows the rounded corners, and the click
        // handler comes before padding so the whole padded area takes taps.
        Column(
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        if (size == IconButtonSize.LARGE) 12.dp else 8.dp
                    )
                )
                .background(color = bColor)
                .singleClickable(enabled = enabled, onClick = { onClick?.invoke() })
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (drawableRes != null) {
                // The icon has no content description, so any meaning must come from the label;
                // tinting with cColor greys it out together with the text when disabled.
                StableImage(
                    resId = drawableRes,
                    modifier = Modifier.size(
                        if (size == IconButtonSize.LARGE) 24.dp else 16.dp
                    ),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(cColor)
                )

                // The 2dp gap is added after the icon even when no label follows.
                Spacer(Modifier.height(2.dp))
            }

            // An empty string is treated like null, so no Text is laid out.
            if (text != null && text.isNotEmpty())
                Text(
                    text = text,
                    color = cColor,
                    style = systemTypo.compSmallModerate,
                )
        }
    }
}
