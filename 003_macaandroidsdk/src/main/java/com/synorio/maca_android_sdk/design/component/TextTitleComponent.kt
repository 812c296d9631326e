/*
 * Two title texts that differ only in their style. Both default to the neutral content colour and
 * pass modifier and textAlign through to Text, where a null textAlign leaves the alignment
 * unspecified.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/** A title line in the titleLarge style. */
@Composable
fun TextTitleLargeComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = systemColor.compContNeutralDefault,
    textAlign: TextAlign? = null,
) {
    // The style comes from systemTypo, which is read again at each call.
    Text(text = text, modifier = modifier, color = color, style = systemTypo.titleLarge, textAlign = textAlign)
}

/** A title line in the titleMedium style. */
@Composable
fun TextTitleMediumComponent(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = systemColor.compContNeutralDefault,
    textAlign: TextAlign? = null,
) {
    // titleMedium is the only change from the component above.
    Text(text = text, modifier = modifier, color = color, style = systemTypo.titleMedium, textAlign = textAlign)
}
