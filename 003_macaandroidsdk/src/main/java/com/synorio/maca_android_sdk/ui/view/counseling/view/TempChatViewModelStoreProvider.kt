package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * `by viewModels()` 에서 사용하는, Activity 단위 `ViewModelStore`를 제공하는 람다 래퍼.
 */
internal class TempChatViewModelStoreProvider(private val activity: ComponentActivity) :
    Lambda<ViewModelStore?>(0), Function0<ViewModelStore?> {
    /**
     * Returns the activity's own store, so the ViewModel lives as long as the activity scope,
     * across configuration changes.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
