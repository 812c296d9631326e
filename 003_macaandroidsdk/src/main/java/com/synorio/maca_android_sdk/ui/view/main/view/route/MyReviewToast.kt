/*
 * Shows the message of a ShowToast effect in the given snackbar host, suspending until the
 * snackbar is dismissed.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.material3.SnackbarHostState

import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract

internal suspend fun showMyReviewToast(
    snackBarHostState: SnackbarHostState,
    effect: MyReviewContract.MyReviewEffect,
) {
    snackBarHostState.showSnackbar((effect as MyReviewContract.MyReviewEffect.ShowToast).msg)
}
