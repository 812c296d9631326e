package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * `by viewModels()` 에서 사용하는 `CreationExtras`를 제공하는 람다 래퍼.
 *
 * `extrasProducer`가 없거나 `null`을 반환하면 Activity 의 기본 creation extras 를 사용합니다.
 */
internal class VideoCallCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A null producer, or a producer that returns null, falls back to the activity's default
     * creation extras.
     */
    override fun invoke(): CreationExtras {
        // extrasProducer의 결과가 있으면 이를 사용하고, 그렇지 않으면 Activity의 기본 extras 사용
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
