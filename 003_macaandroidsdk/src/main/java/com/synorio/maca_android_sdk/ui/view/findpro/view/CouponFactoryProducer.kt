/*
 * Supplies the activity's default view-model factory as a zero-argument function, reading it anew
 * on each call.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal class CouponFactoryProducer(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * Fetched at call time and never cached in a field.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
