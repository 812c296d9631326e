/*
 * No-op cancellation hook that AnnouncementFailureCallback passes to resume.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

object AnnouncementFailureCancellationHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
    }
}
