/*
 * Carries an issue-event reply: errors, an IssuedItems block and PopupInfo, each left null when
 * its key is missing.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class IssueEventResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("issued_items")
    var issuedItems: IssuedItems? = null
    @SerializedName("popup_info")
    var popupInfo: PopupInfo? = null
}
