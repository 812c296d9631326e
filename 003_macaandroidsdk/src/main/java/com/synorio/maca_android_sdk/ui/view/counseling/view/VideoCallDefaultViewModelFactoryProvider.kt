package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * `by viewModels()` 에서 사용하는, Activity 의 기본 `ViewModelProvider.Factory` 를 반환하는 람다 래퍼.
 */
internal class VideoCallDefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call, not cached, so it reflects the activity at resolution time.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // 기본 ViewModel 팩토리 반환
        return activity.defaultViewModelProviderFactory
    }
}
