/*
 * Renders a full-width, rounded notification card and passes its content to
 * SystemNotificationContent. The card's colors and icon size are picked from the notification
 * type. When accordion data is supplied, the card keeps its own open/closed state, seeded from
 * that data, and toggles it on click. It also hands the state object itself to the content, which
 * can read the current value. Without accordion data the card is not clickable and stays opened.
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
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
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
    // Remember has no key, so a later change to data's isOpened does not reset this state; null
    // data starts it at true.
    val isOpened = remember { mutableStateOf(data?.isOpened ?: true) }

    // Only INFORMATIVE gets the yellow background; NEGATIVE and DEFAULT share the alternate
    // surface.
    val notificationBackgroundColor = when (type) {
        NotificationType.INFORMATIVE -> systemColor.compDesignYellowLightest
        else -> systemColor.sysSurfaceAlt
    }
    // NEGATIVE gets the negative title color, while DEFAULT falls through to neutral light.
    val notificationTitleTextColor = when (type) {
        NotificationType.INFORMATIVE -> systemColor.compDesignYellowDarkest
        NotificationType.NEGATIVE -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralLight
    }
    val notificationDescriptionTextColor = when (type) {
        NotificationType.INFORMATIVE -> systemColor.sysTextLight
        else -> systemColor.compContNeutralLightest
    }
    // INFORMATIVE icons are 20.dp and every other type gets 16.dp.
    val notificationIconSize = when (type) {
        NotificationType.INFORMATIVE -> 20.dp
        else -> 16.dp
    }
    val notificationIconColor = when (type) {
        NotificationType.INFORMATIVE -> systemColor.compDesignYellowDarkest
        NotificationType.NEGATIVE -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralDefault
    }

    // This ripple replaces the indication for everything inside, so the card's click feedback uses
    // the active surface color.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.sysSurfaceActive
        )
    ) {
        val colors = CardDefaults.cardColors(
            containerColor = notificationBackgroundColor,
        )
        val elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        )
        // Clipping comes before the click modifier, so the ripple stays inside the rounded
        // corners.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .then(
                    // Only accordion notifications toggle open/closed on click
                    if (data != null)
                        Modifier.singleClickable {
                            isOpened.value = !isOpened.value
                        }
                    else
                        Modifier
                )
            ,
            colors = colors,
            elevation = elevation,
        ) {
            // Arguments are positional, so their order must match the content function's parameter
            // list.
            SystemNotificationContent(
                notification,
                notificationDescriptionTextColor,
                data,
                type,
                notificationIconColor,
                notificationIconSize,
                notificationTitleTextColor,
                isOpened
            )
        }
    }
}

@Composable
@Preview
private fun Preview() {
    // The preview draws only an empty theme.
    SystemTheme() {
    }
}
