/*
 * Holds the association list under "counselling_link_user_associations"; the JSON key spells
 * counselling with two l's, but the Kotlin property spells counseling with one.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.google.gson.annotations.SerializedName

data class ConfirmCounsellingMessagesResponse(
        override val errors: List<ErrorResponse>?
) : CustomResponse {
    @SerializedName("counselling_link_user_associations")
    var counselingLinkUserAssociationList: List<CounselingLinkUserAssociation>? = null
}
