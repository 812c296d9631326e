/*
 * Fixes RetrofitCallback to PurchaseResponse and adds nothing, with handlers typed to accept a
 * null body and a null message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.PurchaseResponse

class ReserveCounsellingPurchaseCallback(
    onSuccess: (PurchaseResponse?) -> Unit,
    onFailure: (message: String?) -> Unit,
) : RetrofitCallback<PurchaseResponse>(onSuccess, onFailure)
