/*
 * No-op cancellation hook that AnnouncementErrorCallback passes to resume.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

object AnnouncementErrorCancellationHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
    }
}
