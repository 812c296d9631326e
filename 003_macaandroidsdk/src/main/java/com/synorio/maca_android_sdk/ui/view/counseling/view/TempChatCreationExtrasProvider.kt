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
internal class TempChatCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras when the producer is null or returns null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
