/*
 * Draws one row of a lazy list with the counselor's avatar, nickname and, when reviews exist, a
 * star badge. The counselor sits in a Compose State, so reading counselor.value inside invoke
 * makes the row recompose when that value changes. While it is null, the nickname shows as an
 * empty string and no badge is drawn.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.design.component.SystemAvatar
import com.synorio.maca_android_sdk.design.component.SystemStarBadge
import com.synorio.maca_android_sdk.design.component.enums.AvatarPersona
import com.synorio.maca_android_sdk.design.component.enums.AvatarSize
import com.synorio.maca_android_sdk.design.component.enums.StarBadgeSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.util.expertProfileUrl

internal class CounselorHeaderItem(
    private val counselor: State<Counselor?>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SystemAvatar(
                size = AvatarSize.MEDIUM,
                persona = AvatarPersona.EXPERT,
                imageUrl = counselor.value?.prefetchedImageInfos.expertProfileUrl(),
            )
            // weight(1f) gives the name all width left after the avatar and badge, which pushes
            // the badge to the row's end.
            Text(
                text = counselor.value?.nickname ?: "",
                style = systemTypo.titleSmall,
                color = systemColor.sysTextDefault,
                modifier = Modifier.weight(1f),
            )
            // reviewCount is delivered as a numeric string
            counselor.value?.reviewCount?.let {
                // The badge shows only for a positive parsed count: "0" hides it, while "12" shows
                // count 12 with starCount as the rating, or 0.0 when starCount is null.
                if (it.toInt() > 0) {
                    SystemStarBadge(
                        rating = counselor.value?.starCount ?: 0.0,
                        count = it.toInt(),
                        size = StarBadgeSize.LARGE,
                    )
                }
            }
        }
    }
}
