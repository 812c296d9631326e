/*
 * Declares the calls for choosing a group schedule: the group profile, its schedule list and a
 * purchasability check. Results arrive through the three callbacks instead of a return value.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.request.CheckPurchasableGroupRequest
import com.synorio.maca_android_sdk.response.CheckPurchasableGroupResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetGroupScheduleListResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse

interface GroupScheduleSelectRepository {
    /**
     * Same signature as GroupProfileRepository.requestGroupProfile, and it yields the same
     * SaleTemplateGroupIdResponse.
     */
    fun requestGroupProfile(id: String?, onSuccess: (SaleTemplateGroupIdResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
    fun requestGetGroupScheduleList(id: String?, onSuccess: (response: GetGroupScheduleListResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
    /**
     * The check takes a request object, unlike the two id-based calls above.
     */
    fun requestCheckPurchasableGroup(request: CheckPurchasableGroupRequest, onSuccess: (response: CheckPurchasableGroupResponse) -> Unit, notSuccess: (ErrorResponse) -> Unit, onFailure: (String)-> Unit)
}
