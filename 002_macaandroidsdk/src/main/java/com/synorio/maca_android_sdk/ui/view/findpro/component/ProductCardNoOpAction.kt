package com.synorio.maca_android_sdk.ui.view.findpro.component

/**
 * 아무 동작도 하지 않는 클릭 액션.
 */
private object ProductCardNoOpAction : () -> Unit {
    /**
     * A single shared object stands in wherever a card needs no click handling.
     */
    override fun invoke() {}
}
