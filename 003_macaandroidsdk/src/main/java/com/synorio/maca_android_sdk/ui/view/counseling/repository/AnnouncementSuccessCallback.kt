/*
 * Resumes the coroutine awaiting an announcement with the data from a successful response.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.repository

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.response.CounsellingLinkAnnouncementResponse
import kotlinx.coroutines.CancellableContinuation

class AnnouncementSuccessCallback(
    private val cont: CancellableContinuation<AnnouncementData?>
) : (CounsellingLinkAnnouncementResponse?) -> Unit {

    override fun invoke(response: CounsellingLinkAnnouncementResponse?) {
        // A null response or missing data resumes with null, the same value the error and failure
        // callbacks send.
        cont.resume(value = response?.announcementData, onCancellation = AnnouncementSuccessCancellationHandler)
    }
}
