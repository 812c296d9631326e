/*
 * Supplies a composable navigation icon: StableImage draws the back-arrow drawable when
 * useBackButton is true and the close drawable otherwise, with contentDescription passed as null.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.runtime.Composable
import com.synorio.maca_android_sdk.R

internal class SystemTopNavNavigationIcon(
    private val useBackButton: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val drawableRes = when {
            useBackButton -> R.drawable.ic_arrow_back
            else -> R.drawable.ic_close
        }
        StableImage(resId = drawableRes, contentDescription = null)
    }
}
