/*
 * Holds the partner view-control settings in a process-wide StateFlow for observers. A local load
 * fills the flow from stored preferences, but only while the flow is still empty. A network
 * request then overwrites both the flow and the stored copy on success. Calling the local load
 * first lets observers see the cached value before the refresh arrives.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import android.content.Context

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.response.GetEapAffiliationViewControlResponse
import com.synorio.maca_android_sdk.ui.view.main.api.MainApiInterface

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object EapViewControlRepository {
    private val _viewControl = MutableStateFlow<PartnerViewControlPrefs?>(null)
    val viewControl: StateFlow<PartnerViewControlPrefs?> = _viewControl.asStateFlow()

    fun requestLocalEapAffiliationViewControl(context: Context = MindCafeApplication.applicationContext()) {
        // The null check keeps a value already set by a network response from being replaced by an
        // older stored one.
        if(_viewControl.value == null) _viewControl.value = UserProperties.getPartnerViewControl(context)
    }

    fun requestEapAffiliationViewControl(
        context: Context = MindCafeApplication.applicationContext(),
        partnerId:String? = UserProperties.getPartnerId(context).ifEmpty { null }
    ) {
        if(partnerId == null) return

        ServiceClient.createService(MainApiInterface::class.java)
            .getEapAffiliationViewControl(partnerId)
            .enqueue(object : Callback<GetEapAffiliationViewControlResponse> {
                override fun onResponse(call: Call<GetEapAffiliationViewControlResponse>, response: Response<GetEapAffiliationViewControlResponse>) {
                    val res = response.body()
                    // A non-2xx status or an empty body leaves the flow and the stored preferences
                    // unchanged.
                    if (response.isSuccessful && res != null) {
                        val viewControl = PartnerViewControlPrefs.fromApiResponse(res)
                        _viewControl.value = viewControl
                        UserProperties.setPartnerViewControl(context, viewControl)
                    }
                }

                // Network errors are swallowed, so any earlier value stays in place.
                override fun onFailure(call: Call<GetEapAffiliationViewControlResponse>, t: Throwable) {}
            })
    }
}
