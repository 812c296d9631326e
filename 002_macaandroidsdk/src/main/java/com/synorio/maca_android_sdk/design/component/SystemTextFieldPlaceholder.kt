/*
 * Supplies the placeholder as a composable lambda: the given text is drawn in the
 * compLargeModerate typography, with its color chosen by the enable flag.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

internal class SystemTextFieldPlaceholder(
    private val enable: Boolean,
    private val placeHolder: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = placeHolder,
            color = when {
                // When enable is true, the text uses the lightest neutral content color; otherwise
                // it uses the disabled neutral color, so the placeholder looks dimmed.
                enable -> systemColor.compContNeutralLightest
                else -> systemColor.compContNeutralDisabledDefault
            },
            style = systemTypo.compLargeModerate,
        )
    }
}
