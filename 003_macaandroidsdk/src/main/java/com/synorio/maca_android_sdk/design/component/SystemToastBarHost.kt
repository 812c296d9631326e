/*
 * Picks one container colour and one content colour from the style and type, then lets
 * SnackbarHost draw each shown message as a rounded Snackbar in those colours with its message
 * text.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.ToastBarStyle
import com.synorio.maca_android_sdk.design.component.enums.ToastBarType
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Shows the messages of [hostState] as toast bars. DEFAULT is a light bar, INVERSE a dark one;
 * an ERROR message is written in the negative colour on the light bar.
 */
@Composable
fun SystemToastBarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    type: ToastBarType = ToastBarType.SUCCESS,
    style: ToastBarStyle = ToastBarStyle.DEFAULT,
) {
    val inverse = style == ToastBarStyle.INVERSE
    // The style alone picks the bar fill: INVERSE gets the darkest neutral and DEFAULT gets the
    // default surface.
    val container = if (inverse) systemColor.compStyleNeutralDarkest else systemColor.sysSurfaceDefault
    // INVERSE is tested first, so an ERROR toast in INVERSE style gets compContNone. Only ERROR
    // with DEFAULT gets the negative colour, and every other type with DEFAULT gets the neutral
    // one.
    val content = when {
        inverse -> systemColor.compContNone
        type == ToastBarType.ERROR -> systemColor.compContNegativeDefault
        else -> systemColor.compContNeutralDefault
    }
    SnackbarHost(hostState = hostState, modifier = modifier) { data ->
        Snackbar(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            shape = RoundedCornerShape(12.dp),
            containerColor = container,
            contentColor = content,
        ) {
            // The text also gets the content colour directly, so its colour does not depend on the
            // Snackbar's contentColor.
            Text(text = data.visuals.message, style = systemTypo.compMediumModerate, color = content)
        }
    }
}
