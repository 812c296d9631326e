/*
 * Shows a rounded card dialog with an optional centred title, two optional body texts and up to
 * two equal-width action buttons. SystemSimpleDialog puts the card in a platform Dialog window,
 * and SystemSimpleDialogContent draws the card itself, so the content can also be placed inline
 * without a window. The caller controls visibility, and each button falls back to onDismissRequest
 * only when its own callback is null.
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
 * Passes every argument through unchanged, so the content rules apply equally to this windowed
 * variant.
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
    // Dialog calls onDismissRequest when the user presses back or taps outside the window,
    // independently of the buttons.
    Dialog(
        onDismissRequest = { onDismissRequest() },
    ) {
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
 * Any section whose text is null is left out.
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
    val shape = RoundedCornerShape(24.dp)
    Card(
        modifier = Modifier.then(modifier),
        shape = shape,
        backgroundColor = systemColor.sysSurfaceDefault,
        contentColor = systemColor.compContNeutralDefault,
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
        ) {
            // The 4dp spacing applies only between sections that are present. With only a title,
            // no gap appears.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Title
                title?.let {
                    Text(
                        it,
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralDefault,
                        textAlign = TextAlign.Center,
                        style = systemTypo.titleMedium,
                    )
                }

                // Medium body
                mediumBody?.let {
                    // mediumBody is typed CharSequence here but String in SystemSimpleDialog. Text
                    // gets its plain toString() characters, so any styling carried by the sequence
                    // is not shown.
                    Text(
                        it.toString(),
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralDefault,
                        textAlign = TextAlign.Center,
                        style = systemTypo.bodyMedium,
                    )
                }

                // Small body
                smallBody?.let {
                    Text(
                        it,
                        modifier = Modifier.fillMaxWidth(),
                        color = systemColor.compContNeutralLightest,
                        textAlign = TextAlign.Center,
                        style = systemTypo.bodySmall,
                    )
                }
            }

            // This gap stays even when all three texts are null or no button text is given,
            // leaving 16dp of padding above or below empty areas.
            Spacer(modifier = Modifier.height(16.dp))

            // IntrinsicSize.Min sets the row to the tallest button's minimum intrinsic height, and
            // each button's fillMaxHeight stretches it to that height. If one label wraps to two
            // lines, both buttons grow to match. Because each button has weight(1f), two buttons
            // split the width equally and a single button fills the whole row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
                verticalAlignment = Alignment.Top,
            ) {
                // The button appears only when cancelText is non-null, even if onCancel is set.
                // invoke() returns non-null Unit, so onDismissRequest runs only when onCancel is
                // null. A supplied onCancel must hide the dialog itself.
                cancelText?.let {
                    SystemCommonButton(
                        text = it,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        size = CommonButtonSize.LARGE,
                        style = CommonButtonHierarchy.TERTIARY,
                        onClick = {
                            onCancel?.invoke() ?: onDismissRequest()
                        },
                    )
                }

                // Same fallback as cancel: with confirmText set and onConfirm null, tapping the
                // primary button just calls onDismissRequest.
                confirmText?.let {
                    SystemCommonButton(
                        text = it,
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        size = CommonButtonSize.LARGE,
                        style = CommonButtonHierarchy.PRIMARY,
                        onClick = {
                            onConfirm?.invoke() ?: onDismissRequest()
                        },
                    )
                }
            }
        }
    }
}
