/*
 * Wraps three FindPro endpoints as asynchronous Retrofit calls: a group profile by id, a group
 * schedule list by id, and a purchasable-group check. Each method builds a FindProApiInterface
 * service through ServiceClient, enqueues the call, and returns at once. It passes onSuccess and
 * onFailure to a RetrofitCallback, which decides which of them runs when the response or error
 * arrives. The methods share no state, so callers may invoke them in any order.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.request.CheckPurchasableGroupRequest
import com.synorio.maca_android_sdk.response.CheckPurchasableGroupResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.GetGroupScheduleListResponse
import com.synorio.maca_android_sdk.response.SaleTemplateGroupIdResponse
import com.synorio.maca_android_sdk.ui.view.findpro.api.FindProApiInterface
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no fields, and each request creates its own service through ServiceClient.createService,
 * so several instances can be used side by side.
 */
class GroupScheduleSelectRepositoryImpl : GroupScheduleSelectRepository {

    /**
     * Returns before the network call finishes; the outcome reaches the caller later through the
     * handlers given to RetrofitCallback.
     */
    override fun requestGroupProfile(
        id: String?,
        onSuccess: (SaleTemplateGroupIdResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        ServiceClient.createService(FindProApiInterface::class.java).saleTemplateGroupId(id)
            .enqueue(object : RetrofitCallback<SaleTemplateGroupIdResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<SaleTemplateGroupIdResponse>,
                    response: Response<SaleTemplateGroupIdResponse>,
                ) {
                    // Only forwards to RetrofitCallback, so success and error routing follow the
                    // base class unchanged.
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<SaleTemplateGroupIdResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestGetGroupScheduleList(
        id: String?,
        onSuccess: (GetGroupScheduleListResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Follows the same pattern as requestGroupProfile, but calls the schedule-list endpoint
        // and parses the body as GetGroupScheduleListResponse.
        ServiceClient.createService(FindProApiInterface::class.java).requestGetGroupScheduleList(id)
            .enqueue(object : RetrofitCallback<GetGroupScheduleListResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<GetGroupScheduleListResponse>,
                    response: Response<GetGroupScheduleListResponse>,
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<GetGroupScheduleListResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    override fun requestCheckPurchasableGroup(
        request: CheckPurchasableGroupRequest,
        onSuccess: (CheckPurchasableGroupResponse) -> Unit,
        notSuccess: (ErrorResponse) -> Unit,
        onFailure: (String) -> Unit,
    ) {
        // Only saleTemplateId is taken from the request object, because the endpoint method
        // receives that single value rather than the whole request.
        ServiceClient.createService(FindProApiInterface::class.java)
            .requestCheckPurchasableGroup(request.saleTemplateId)
            .enqueue(object : RetrofitCallback<CheckPurchasableGroupResponse>(onSuccess, onFailure) {
                override fun onResponse(
                    call: Call<CheckPurchasableGroupResponse>,
                    response: Response<CheckPurchasableGroupResponse>,
                ) {
                    super.onResponse(call, response)
                }

                override fun onFailure(call: Call<CheckPurchasableGroupResponse>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
