/*
 * Draws a circular avatar whose diameter comes from an AvatarSize and whose content depends on the
 * persona. A Box fixes the size, clips it to a circle and fills it with the neutral light colour.
 * For the EXPERT persona it then loads imageUrl through AsyncImage, or shows the placeholder
 * drawable through StableImage when there is no URL.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.AvatarPersona
import com.synorio.maca_android_sdk.design.component.enums.AvatarSize
import com.synorio.maca_android_sdk.design.config.systemColor

@Composable
fun SystemAvatar(
    modifier: Modifier = Modifier,
    size: AvatarSize = AvatarSize.MEDIUM,
    persona: AvatarPersona,
    imageUrl: String? = null
) {
    // Maps each size to a fixed diameter, so the default MEDIUM gives 48.dp; the when is
    // exhaustive, so any new AvatarSize value must be added here.
    val avatarSize = when (size) {
        AvatarSize.XSMALL -> 16.dp
        AvatarSize.SMALL -> 40.dp
        AvatarSize.MEDIUM -> 48.dp
        AvatarSize.LARGE -> 60.dp
        AvatarSize.XLARGE -> 72.dp
    }

    // The caller's modifier is chained after the size, clip and background, so those three are
    // applied first.
    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(systemColor.compStyleNeutralLight)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // Any persona other than EXPERT leaves the circle empty, showing only the background
        // colour.
        if (persona == AvatarPersona.EXPERT) {
            // A null URL and an empty URL both take the placeholder branch below.
            if (imageUrl?.isNotEmpty() == true) {
                AsyncImage(
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(CircleShape),
                    imageString = imageUrl,
                    contentDescription = null,
                    defaultRes = R.drawable.ic_placeholder,
                    contentScale = ContentScale.Crop
                )
            } else {
                StableImage(
                    R.drawable.ic_placeholder,
                    modifier = Modifier
                        .size(avatarSize)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
