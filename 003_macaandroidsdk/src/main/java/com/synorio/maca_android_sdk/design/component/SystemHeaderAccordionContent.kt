package com.synorio.maca_android_sdk.design.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * 기본 아코디언 컨텐츠 UI
 * 아코디언 접힘/펼침 상태에 따라 보여지는 컨텐츠
 */
internal class SystemHeaderAccordionContent(
    private val content: @Composable () -> Unit
) {
    /**
     * The visibility scope is accepted but not used; the content is drawn the same way whatever
     * the animation state.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        content()
    }

}
