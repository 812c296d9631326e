package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * 시스템 알림 배너.
 *
 * @param title 메시지 (content가 없을 때)
 * @param modifier 외곽 [Modifier]
 * @param type [NotificationType.DEFAULT] / [NotificationType.NEGATIVE]
 * @param showTrailingIcon 끝 닫기 아이콘 표시
 * @param onTrailingIconClick 닫기 탭 시 콜백
 * @param content 제목 대신 커스텀 콘텐츠. null이면 [title] 최대 두 줄 Text.
 *
 * ## 사용 예
 * ### 기본 알림 배너
 * ```kotlin
 * SystemNotificationBanner(title = "업데이트가 있습니다.")
 * ```
 * ### 경고 타입
 * ```kotlin
 * SystemNotificationBanner(
 *     title = "네트워크 연결을 확인해 주세요.",
 *     type = NotificationType.NEGATIVE
 * )
 * ```
 * ### 닫기 아이콘 포함
 * ```kotlin
 * SystemNotificationBanner(
 *     title = "새 기능이 추가되었습니다.",
 *     showTrailingIcon = true,
 *     onTrailingIconClick = { }
 * )
 * ```
 * ### 커스텀 콘텐츠
 * ```kotlin
 * SystemNotificationBanner(
 *     title = "",
 *     content = { Text("서버 점검 안내") },
 *     type = NotificationType.DEFAULT
 * )
 * ```
 */
@Composable
fun SystemNotificationBanner(
    title: String,
    modifier: Modifier = Modifier,
    type: NotificationType = NotificationType.DEFAULT,
    showTrailingIcon: Boolean = false,
    onTrailingIconClick: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // Only the icon tint and title colour follow the type. The background stays neutral light, and
    // the close icon stays neutral, for every type. The else branch falls back to neutral for any
    // other NotificationType value.
    val contentColor = when (type) {
        NotificationType.DEFAULT -> systemColor.compContNeutralDefault
        NotificationType.NEGATIVE -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralDefault
    }

    Box(
        modifier = modifier
            .background(systemColor.compStyleNeutralLight),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The info icon is decorative and has no content description. Its tint follows the
            // banner type.
            StableImage(
                imageResId = R.drawable.ic_info_filled,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(contentColor),
                contentDescription = null,
            )
            // When custom content is given, the title is ignored entirely. The content gets no
            // weight, so it does not claim the free width the way the title Text does. The close
            // icon then sits right after it, not pinned to the end.
            if (content == null) {
                // The weight of 1f lets the title take all remaining width, which pushes the close
                // icon to the end. Text longer than two lines is cut with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = contentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = systemTypo.bodySmall,
                )
            } else {
                content()
            }
            if (showTrailingIcon) {
                // Showing the icon and handling the tap are separate settings. With
                // showTrailingIcon true and no callback, the button still renders but a tap does
                // nothing.
                IconButton(
                    onClick = { onTrailingIconClick?.invoke() },
                    modifier = Modifier.size(24.dp),
                ) {
                    Icon(
                        painterResource(R.drawable.ic_close_filled),
                        contentDescription = null,
                        tint = systemColor.compContNeutralDefault,
                    )
                }
            }
        }
    }
}

/**
 * This preview is wrapped in SystemTheme so that systemColor and systemTypo resolve to the theme's
 * values.
 */
@Preview
@Composable
private fun PreviewNegative() {
    SystemTheme {
        SystemNotificationBanner(
            title = "Message",
            type = NotificationType.NEGATIVE,
        )
    }
}
