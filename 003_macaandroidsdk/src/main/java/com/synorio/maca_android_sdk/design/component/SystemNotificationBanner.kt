package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Inline notification banner component.
 *
 * Renders a horizontal row featuring an info icon, leading title text, and an optional
 * dismissal icon. The callback fires when the close button is tapped.
 *
 * @param title The text body describing the notification.
 * @param modifier Compose styling modifier.
 * @param type Enum indicating notification type [NotificationType.DEFAULT] or [NotificationType.NEGATIVE] (for errors).
 * @param dismissible Whether to render the trailing close button icon.
 * @param onDismiss Invoked when the close button is tapped.
 * @param content Optional custom composable content for the banner. If provided, the [title]
 *  text is not rendered.
 */
@Composable
fun SystemNotificationBanner(
    title: String,
    modifier: Modifier = Modifier,
    type: NotificationType = NotificationType.DEFAULT,
    dismissible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The colour chosen here tints both the info icon and the title. NEGATIVE uses the negative
    // colour; every other type falls back to neutral.
    val color = when (type) {
        NotificationType.DEFAULT -> systemColor.compContNeutralDefault
        NotificationType.NEGATIVE -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralDefault
    }

    // The background goes on the caller's modifier, so any padding set there lies outside the
    // coloured area.
    Box(
        modifier = modifier
            .background(systemColor.compStyleNeutralLight),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing a null content description leaves the icon out of accessibility output, so
            // the notification is announced through its text alone.
            StableImage(
                resId = R.drawable.ic_info_filled,
                modifier = Modifier.size(20.dp),
                contentDescription = null,
                colorFilter = ColorFilter.tint(color)
            )

            // When content is non-null, its invoke returns Unit, so the elvis branch is skipped
            // and title is ignored. Text is drawn only when content is null. Weight 1f lets the
            // text take the space left over, which keeps the close button at the end of the row.
            content?.invoke() ?: Text(
                text = title,
                style = systemTypo.bodySmall,
                color = color,
                modifier = Modifier.weight(1f),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            // When dismissible is false, onDismiss is never reachable, so a callback passed with
            // dismissible false has no effect.
            if (dismissible) {
                // A null onDismiss still shows the button; tapping it then does nothing.
                IconButton(
                    onClick = { onDismiss?.invoke() },
                    modifier = Modifier.size(24.dp)
                ) {
                    // The close icon is always tinted neutral, even for NEGATIVE banners.
                    StableImage(
                        resId = R.drawable.ic_close_simple,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(systemColor.compContNeutralDefault)
                    )
                }
            }
        }
    }
}

/**
 * Preview of [SystemNotificationBanner] component in its negative error state.
 */
@Preview
@Composable
private fun PreviewNegative() {
    // The title is long enough to go past two lines, which shows the ellipsis truncation.
    SystemTheme(false) {
        SystemNotificationBanner(
            type = NotificationType.NEGATIVE,
            dismissible = false,
            title = "This is a negative notification message, which is longer than two lines, the end of the message is truncated",
            modifier = Modifier,
            onDismiss = {}
        )
    }
}
