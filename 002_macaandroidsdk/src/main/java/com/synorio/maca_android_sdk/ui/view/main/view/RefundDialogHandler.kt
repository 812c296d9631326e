package com.synorio.maca_android_sdk.ui.view.main.view

// 환불 다이얼로그 핸들러
// - 환불 다이얼로그 표시
internal class RefundDialogHandler(private val fragment: MyReserveFragment) : () -> Unit {
    /**
     * Only delegates to the fragment, which owns the dialog and its lifecycle.
     */
    override fun invoke( ) {
        fragment.showRefundDialog()
    }
}
