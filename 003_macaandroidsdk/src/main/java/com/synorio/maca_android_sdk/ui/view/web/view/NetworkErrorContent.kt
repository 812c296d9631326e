/*
 * Lays out a full-screen column on the design system's default surface colour with a title, a
 * lighter message and a primary retry button, all centred. Every text comes from string resources.
 * The composable keeps no state: the caller decides when to show it, and the button only forwards
 * its click to onRetryClick.
 */
package com.synorio.maca_android_sdk.ui.view.web.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Shown over the web page when it could not be loaded for want of a network; the button loads the
 * last page again.
 */
@Composable
internal fun NetworkErrorContent(onRetryClick: () -> Unit) {
    // fillMaxSize with an opaque background covers whatever lies beneath. Because padding comes
    // after background, the colour reaches the edges while the content stays 24dp clear of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(systemColor.sysSurfaceDefault)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centre text alignment keeps a title that wraps to several lines centred, not just the
        // block as a whole.
        Text(
            text = stringResource(R.string.maca_network_error_title),
            style = systemTypo.titleMedium,
            color = systemColor.compContNeutralDefault,
            textAlign = TextAlign.Center,
        )
        // The small 8dp gap keeps the title and message together as one block.
        Spacer(modifier = Modifier.height(8.dp))
        // The smaller body type and the lighter neutral colour rank the message below the title.
        Text(
            text = stringResource(R.string.maca_network_error_message),
            style = systemTypo.bodySmall,
            color = systemColor.compContNeutralLight,
            textAlign = TextAlign.Center,
        )
        // The wider 24dp gap sets the action apart from the text above it.
        Spacer(modifier = Modifier.height(24.dp))
        // The click is passed on unchanged, and the button keeps no loading or disabled state of
        // its own.
        SystemCommonButton(
            text = stringResource(R.string.maca_network_error_retry),
            size = CommonButtonSize.MEDIUM,
            hierarchy = CommonButtonHierarchy.PRIMARY,
            onClick = onRetryClick,
        )
    }
}
