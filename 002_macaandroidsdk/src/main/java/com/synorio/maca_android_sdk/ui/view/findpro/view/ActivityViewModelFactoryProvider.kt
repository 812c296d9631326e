package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.lifecycle.ViewModelProvider

/**
 * 액티비티 범위 ViewModel 생성에 쓰이는 팩토리를 만들어 돌려줍니다.
 */
internal object ActivityViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Each call builds a new factory instance, so callers never share one factory.
     */
    override fun invoke(): ViewModelProvider.Factory = ActivityViewModelFactory()
}
