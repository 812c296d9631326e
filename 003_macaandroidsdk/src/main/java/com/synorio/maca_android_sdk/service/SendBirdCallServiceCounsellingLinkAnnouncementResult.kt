/*
 * Wraps one counselling-link announcement fetch as a callable object. Invoking it suspends while
 * the service's repository requests the announcement for the stored link ID.
 */
package com.synorio.maca_android_sdk.service

import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.request.CounsellingLinkAnnouncementRequest

internal class SendBirdCallServiceCounsellingLinkAnnouncementResult(
    private val service: SendBirdCallService,
    private val linkId: String
) {
    /**
     * A null result from the repository is returned unchanged.
     */
    suspend operator fun invoke(): AnnouncementData? {
        return service.repositoryImpl.requestCounsellingLinkAnnouncementSuspending(
            CounsellingLinkAnnouncementRequest(
                linkId
            )
        )
    }
}
