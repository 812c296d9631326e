/*
 * Renders a centered full-screen state panel: an optional graphic, then a title, a message, an
 * additional message and an action button, each drawn only when its argument is non-null. Colors
 * and text styles come from systemColor and systemTypo. The preview wraps the screen in
 * SystemTheme before drawing it.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.FullScreenGraphicType
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * A caller-supplied modifier replaces the default fillMaxSize, so the screen fills its parent only
 * if the caller adds that too. The background and 24dp padding are always chained after the
 * caller's modifier.
 */
@Composable
fun SystemFullScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    imageType: FullScreenImageType? = null,
    graphicType: FullScreenGraphicType = FullScreenGraphicType.ICON,
    title: String? = null,
    message: String? = null,
    additionalMessage: String? = null,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {

    // Children are stacked around the vertical center, so the whole group stays centered however
    // many optional parts are shown.
    Column(
        modifier = modifier
            .background(systemColor.sysSurfaceDefault)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When imageType is null nothing is drawn here and graphicType has no effect.
        imageType?.let { image ->
            val isIcon = graphicType == FullScreenGraphicType.ICON
            // ICON gives a 48dp box and any other graphic type a 120dp box; the image is fitted
            // inside without cropping.
            Box(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(if (isIcon) 48.dp else 120.dp),
                contentAlignment = Alignment.Center
            ) {
                // Icons are tinted with the primary content color, other graphics keep their own colors
                Image(
                    painter = painterResource(id = image.imageRes),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = if (isIcon) ColorFilter.tint(systemColor.compContPrimaryDefault) else null
                )
            }
        }

        // The title is followed by 8dp of space.
        title?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                text = it,
                color = systemColor.sysTextDefault,
                textAlign = TextAlign.Center,
                style = systemTypo.titleLarge
            )
        }

        // The message is followed by 16dp, more than the title, before the lighter additional
        // message.
        message?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                text = it,
                color = systemColor.sysTextLight,
                textAlign = TextAlign.Center,
                style = systemTypo.bodyMedium
            )
        }

        // There is no bottom padding here; the button below adds its own 16dp top padding instead.
        additionalMessage?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = it,
                color = systemColor.sysTextLightest,
                textAlign = TextAlign.Center,
                style = systemTypo.bodyMedium
            )
        }

        // onButtonClick defaults to an empty lambda, so a button given text but no handler is
        // shown yet does nothing when tapped.
        buttonText?.let {
            SystemCommonButton(label = it,
                modifier = Modifier.padding(top = 16.dp),
                hierarchy = CommonButtonHierarchy.SECONDARY,
                size = CommonButtonSize.LARGE,
                onClick = onButtonClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SystemFullScreenPreview() {
    // With every argument at its default, only the empty padded background is drawn.
    SystemTheme {
        SystemFullScreen()
    }
}
