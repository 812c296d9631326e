/*
 * Fixes RetrofitCallback to PartnerCouponStatusResponse and adds no behaviour, with handlers typed
 * to accept a null body and a null message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PartnerCouponStatusResponse

class ReserveCounsellingPartnerCouponStatusCallback(
    onSuccess: (PartnerCouponStatusResponse?) -> Unit,
    onFailure: (message: String?) -> Unit,
) : RetrofitCallback<PartnerCouponStatusResponse>(onSuccess, onFailure)
