/*
 * Supplies ViewModel CreationExtras, using the optional producer's result when one is given and
 * otherwise the activity's default extras.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MacaChatRoomCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
