/*
 * Shows a centred full-screen message: an optional graphic, title, subtitle, footnote and button,
 * stacked top to bottom on the default surface colour. Each slot is nullable and is skipped when
 * null, so an all-null call renders only the padded background. The graphicType value picks
 * between a small tinted icon and a larger illustration in its own colours. Colours and text
 * styles come from systemColor and systemTypo, and the preview wraps the screen in SystemTheme.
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

@Composable
fun SystemFullScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    imageType: FullScreenImageType? = null,
    graphicType: FullScreenGraphicType = FullScreenGraphicType.ICON,
    title: String? = null,
    subtitle: String? = null,
    footnote: String? = null,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {}
) {
    // Background and padding are chained onto the caller's modifier, so passing a custom modifier
    // drops the default fillMaxSize unless the caller adds it again.
    Column(
        modifier = modifier
            .background(systemColor.sysSurfaceDefault)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When imageType is null, no graphic is drawn and graphicType has no effect.
        if (imageType != null) {
            // Padding comes before size, so the 8dp gap sits outside the box. ICON gives a 48dp
            // box; any other type gives 120dp, so an icon takes up 56dp of height.
            Box(Modifier.padding(bottom = 8.dp).size(if (graphicType == FullScreenGraphicType.ICON) 48.dp else 120.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(imageType.imageRes),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = if (graphicType == FullScreenGraphicType.ICON) {
                        ColorFilter.tint(systemColor.compContPrimaryDefault)
                    } else {
                        null
                    }
                )
            }
        }

        // The bottom paddings add up between slots. With a title and a button but no subtitle, the
        // gap is the title's 8dp plus the button's 16dp top padding, 24dp in total.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                style = systemTypo.titleLarge,
                color = systemColor.sysTextDefault,
                textAlign = TextAlign.Center
            )
        }

        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                style = systemTypo.bodyMedium,
                color = systemColor.sysTextLight,
                textAlign = TextAlign.Center
            )
        }

        // The footnote has no bottom padding, so the button's top padding alone separates the two.
        if (footnote != null) {
            Text(
                text = footnote,
                modifier = Modifier.fillMaxWidth(),
                style = systemTypo.bodyMedium,
                color = systemColor.sysTextLightest,
                textAlign = TextAlign.Center
            )
        }

        // onButtonClick is only wired up when buttonText is non-null.
        if (buttonText != null) {
            SystemCommonButton(
                buttonText,
                modifier = Modifier.padding(top = 16.dp),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.SECONDARY,
                onClick = onButtonClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SystemFullScreenPreview() {
    SystemTheme {
        // The trailing empty lambda is passed as onButtonClick.
        SystemFullScreen(
            imageType = FullScreenImageType.SEARCH_GLASS,
            graphicType = FullScreenGraphicType.ICON,
            title = "We have sent you a verification code to +1234567890",
            subtitle = "Please check your SMS message",
            footnote = "Wrong phone number?",
            buttonText = "Re-enter phone number"
        ) { }
    }
}
