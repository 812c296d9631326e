package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EventInfoResponse
import com.synorio.maca_android_sdk.response.IssueEventResponse

/**
 * The event page's calls: the event's information, and issuing the event (its coupons) to the
 * user. Both take the "event_info_id" and "event_type" fields as a map.
 */
interface EventPageRepository {
    /**
     * notSuccess receives the server's error response, and onFailure a message when the call
     * itself fails.
     */
    fun requestIssueEvent(
        request: HashMap<String, String>,
        onSuccess: (IssueEventResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    )

    /**
     * Reads the event's information, with the same map fields as issuing.
     */
    fun requestIssueEventInfo(
        request: HashMap<String, String>,
        onSuccess: (EventInfoResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (error: String) -> Unit
    )
}
