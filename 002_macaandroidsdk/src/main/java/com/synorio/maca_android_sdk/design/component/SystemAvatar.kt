/*
 * Renders a circular avatar on a neutral light background at a diameter picked from AvatarSize.
 * The Box fixes the size, clips to a circle and centers its content. Only the EXPERT persona draws
 * an image inside it. That image is loaded from imageUrl when a URL is given, otherwise the
 * bundled placeholder drawable is shown. Any other persona shows just the empty tinted circle.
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
    avatarPersona: AvatarPersona,
    imageUrl: String? = null
) {

    // Example: the default MEDIUM gives 48.dp. The when covers every AvatarSize value, so it needs
    // no else branch.
    val avatarSize = when (size) {
        AvatarSize.XSMALL -> 16.dp
        AvatarSize.SMALL -> 40.dp
        AvatarSize.MEDIUM -> 48.dp
        AvatarSize.LARGE -> 60.dp
        AvatarSize.XLARGE -> 72.dp
    }

    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(systemColor.compStyleNeutralLight)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {

            if (avatarPersona == AvatarPersona.EXPERT) {
                // Null and empty URLs both use the local placeholder, so no remote load is started
                // for them.
                if (!imageUrl.isNullOrEmpty()) {
                    AsyncImage(
                        model = imageUrl,
                        modifier = Modifier
                            .size(avatarSize)
                            .clip(CircleShape),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        placeholder = R.drawable.ic_placeholder
                    )
                } else {
                    StableImage(
                        resId = R.drawable.ic_placeholder,
                        modifier = Modifier
                            .size(avatarSize)
                            .clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }


    }

}
