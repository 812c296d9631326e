/*
 * No-op cancellation hook that AnnouncementSuccessCallback passes to resume.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

object AnnouncementSuccessCancellationHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
