/*
 * Shows the placeholder text in the compLargeModerate style and changes only its color:
 * compContNeutralLightest while enable is true, compContNeutralDisabledDefault otherwise.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

internal class SystemTextFieldPlaceholder(
    private val enable: Boolean,
    private val placeHolder: String,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = placeHolder,
            style = systemTypo.compLargeModerate,
            color = if (enable) systemColor.compContNeutralLightest else systemColor.compContNeutralDisabledDefault,
        )
    }
}
