/*
 * Draws a centered message dialog in Compose. SystemSimpleDialog wraps a platform Dialog window
 * and hands all drawing to SystemSimpleDialogContent, which can also be placed directly in a
 * layout without a window. The content card stacks an optional title and two optional body texts,
 * then a row of up to two buttons. Each button runs its own optional callback first and then
 * onDismissRequest, so the caller hides the dialog inside that callback. Colors and text styles
 * come from the shared systemColor and systemTypo values.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Passes every argument through unchanged. mediumBody is a String here but a CharSequence in the
 * content, so any String fits.
 */
@Composable
fun SystemSimpleDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String?,
    mediumBody: String? = null,
    smallBody: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // A back press or a tap outside calls only onDismissRequest, never onCancel. The window stays
    // on screen until the caller stops composing it.
    Dialog(onDismissRequest = { onDismissRequest() }) {
        SystemSimpleDialogContent(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            title = title,
            mediumBody = mediumBody,
            smallBody = smallBody,
            cancelText = cancelText,
            confirmText = confirmText,
            onCancel = onCancel,
            onConfirm = onConfirm,
        )
    }
}

/**
 * A null text parameter leaves out that element entirely. For example, passing only title and
 * confirmText gives a title above a single primary button that fills the row.
 */
@Composable
fun SystemSimpleDialogContent(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String?,
    mediumBody: CharSequence? = null,
    smallBody: String? = null,
    cancelText: String? = null,
    confirmText: String? = null,
    onCancel: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
) {
    // Modifier.then(modifier) applies the caller's modifier ahead of the fixed rounded shape and
    // colors.
    Card(
        modifier = Modifier.then(modifier),
        shape = RoundedCornerShape(24.dp),
        backgroundColor = systemColor.sysSurfaceDefault,
        contentColor = systemColor.compContNeutralDefault,
    ) {
        Column(
            modifier = Modifier
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // spacedBy(4.dp) adds gaps only between texts that are present, so texts that are left
            // out add no space.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralDefault,
                        textAlign = TextAlign.Center,
                        style = systemTypo.titleMedium
                    )
                }

                // toString() turns the CharSequence into a plain String before it reaches Text.
                mediumBody?.let {
                    Text(
                        text = it.toString(),
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralDefault,
                        textAlign = TextAlign.Center,
                        style = systemTypo.bodyMedium
                    )
                }

                // The lightest neutral content color sets the small body apart from the medium
                // body above it.
                smallBody?.let {
                    Text(
                        text = it,
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralLightest,
                        textAlign = TextAlign.Center,
                        style = systemTypo.bodySmall
                    )
                }
            }

            // This 16.dp gap stays even when title and both bodies are null.
            Spacer(modifier = Modifier.height(16.dp))

            // IntrinsicSize.Min height, together with fillMaxHeight on each button, makes both
            // buttons as tall as the taller one. This matters, for example, when one label wraps
            // to two lines. weight(1f) on each button splits the width equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.Top
            ) {
                // The cancel button appears only when cancelText is given; onCancel may still be
                // null. onCancel runs before onDismissRequest, so cancel logic finishes before the
                // caller hides the dialog.
                cancelText?.let {
                    SystemCommonButton(
                        text = it,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        size = CommonButtonSize.LARGE,
                        hierarchy = CommonButtonHierarchy.TERTIARY,
                        onClick = {
                            onCancel?.invoke()
                            onDismissRequest()
                        }
                    )
                }

                // Confirm follows the same order. It is placed after cancel, so it sits on the
                // right, and PRIMARY styling marks it as the main action.
                confirmText?.let {
                    SystemCommonButton(
                        text = it,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        size = CommonButtonSize.LARGE,
                        hierarchy = CommonButtonHierarchy.PRIMARY,
                        onClick = {
                            onConfirm?.invoke()
                            onDismissRequest()
                        }
                    )
                }
            }
        }
    }
}
