/*
 * Fixes RetrofitCallback to TouchUniqueStringResponse and adds no behaviour, with handlers typed
 * to accept a null body and a null message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.TouchUniqueStringResponse

class ReserveCounsellingTouchUniqueStringCallback(
    onSuccess: (TouchUniqueStringResponse?) -> Unit,
    onFailure: (message: String?) -> Unit,
) : RetrofitCallback<TouchUniqueStringResponse>(onSuccess, onFailure)
