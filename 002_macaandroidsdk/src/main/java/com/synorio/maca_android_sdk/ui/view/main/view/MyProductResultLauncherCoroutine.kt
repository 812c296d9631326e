/*
 * Requests payment sales once the fragment is at least STARTED, suspending until then.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import androidx.lifecycle.whenStarted

internal suspend fun MyProductFragment.requestSalesWhenStarted() {
    whenStarted {
        viewModel.requestEtmsPaymentSales()
    }
}
