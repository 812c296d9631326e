/*
 * Bridges an API error callback to a suspended coroutine waiting for announcement data. The
 * ErrorResponse is ignored and the coroutine resumes with null.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.response.ErrorResponse
import kotlinx.coroutines.CancellableContinuation

class AnnouncementErrorCallback(
    private val cont: CancellableContinuation<AnnouncementData?>
) : (ErrorResponse?) -> Unit {

    override fun invoke(response: ErrorResponse?) {
        cont.resume(value = null, onCancellation = AnnouncementErrorCancellationHandler)
    }
}
