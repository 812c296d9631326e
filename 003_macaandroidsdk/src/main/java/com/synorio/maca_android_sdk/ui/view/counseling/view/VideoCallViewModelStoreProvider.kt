package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * `by viewModels()` 에서 사용하는, Activity 단위 `ViewModelStore`를 제공하는 람다 래퍼.
 */
internal class VideoCallViewModelStoreProvider(private val activity: ComponentActivity) : Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    /**
     * Scopes the ViewModel to the activity store, so it survives configuration changes.
     */
    override fun invoke(): ViewModelStore {
        // Activity의 ViewModelStore 반환
        return activity.viewModelStore
    }
}
