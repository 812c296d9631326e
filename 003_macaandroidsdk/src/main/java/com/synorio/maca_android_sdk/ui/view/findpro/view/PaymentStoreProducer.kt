/*
 * Supplies the activity's view-model store as a zero-argument function, matching
 * CouponStoreProducer.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

internal class PaymentStoreProducer(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    /**
     * Fetched at call time, not at construction.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
