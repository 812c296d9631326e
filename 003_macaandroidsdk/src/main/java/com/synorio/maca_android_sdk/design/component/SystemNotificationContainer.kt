/*
 * Renders a notification as a full-width, flat, rounded card whose background, text colors, icon
 * size and icon color are chosen from the NotificationType. When accordion data is supplied,
 * tapping the card flips a remembered open flag. That flag's state holder is handed, with the
 * chosen styling, to SystemNotificationContainerCardContent, whose result is invoked with the
 * Card's content scope.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.data.NotificationAccordionData
import com.synorio.maca_android_sdk.design.data.NotificationData
import com.synorio.maca_android_sdk.design.util.singleClickable

@Composable
fun SystemNotificationContainer(
    modifier: Modifier = Modifier,
    notification: NotificationData,
    data: NotificationAccordionData? = null,
    type: NotificationType = NotificationType.DEFAULT,
) {
    // remember has no key, so later changes to data.isOpened do not reset the flag after the first
    // composition; with no data the card starts open and cannot be toggled.
    val isOpened = remember { mutableStateOf(data?.isOpened ?: true) }
    // Only INFORMATIVE gets its own background; NEGATIVE shares the default surface and differs
    // only in title and icon color.
    val containerColor =
        if (type == NotificationType.INFORMATIVE)
            systemColor.compDesignYellowLightest
        else systemColor.sysSurfaceAlt
    val titleTextColor = when (type) {
        NotificationType.INFORMATIVE -> systemColor.compDesignYellowDarkest
            NotificationType.NEGATIVE -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralLight
        }
    val descriptionTextColor =
        if (type == NotificationType.INFORMATIVE) systemColor.sysTextLight else systemColor.compContNeutralLightest
    // INFORMATIVE uses a 20dp icon, while NEGATIVE and every other type use 16dp.
    val (iconSize, iconColor) = when (type) {
        NotificationType.INFORMATIVE -> 20.dp to systemColor.compDesignYellowDarkest
        NotificationType.NEGATIVE -> 16.dp to systemColor.compContNegativeDefault
        else -> 16.dp to systemColor.compContNeutralDefault
    }

    // The provided indication colors the press ripple for the single-click handler below.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.sysSurfaceActive
        )
    ) {
        // clip is applied before the click modifier, so the ripple stays inside the 12dp rounded
        // corners.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if (data != null) Modifier.singleClickable(
                        onClick = {
                            isOpened.value = !isOpened.value
                        }
                    ) else Modifier
                ),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // The MutableState itself is passed, not its value, so the content reads each toggle.
            SystemNotificationContainerCardContent(
                notification,
                descriptionTextColor,
                data,
                type,
                iconColor,
                iconSize,
                titleTextColor,
                isOpened
            )(this)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    SystemTheme {
    }
}
