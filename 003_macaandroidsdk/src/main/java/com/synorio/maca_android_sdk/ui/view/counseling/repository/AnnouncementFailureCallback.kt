/*
 * Used when the announcement request fails: the message string is dropped and the waiting
 * coroutine resumes with null, just like the error path.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.common.AnnouncementData
import kotlinx.coroutines.CancellableContinuation

class AnnouncementFailureCallback(
    private val cont: CancellableContinuation<AnnouncementData?>
) : (String) -> Unit {

    override fun invoke(message: String) {
        cont.resume(value = null, onCancellation = AnnouncementFailureCancellationHandler)
    }
}
