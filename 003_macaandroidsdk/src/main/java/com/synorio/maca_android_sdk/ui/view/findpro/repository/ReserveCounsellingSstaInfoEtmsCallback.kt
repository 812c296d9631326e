/*
 * Fixes RetrofitCallback to SstaInfoEtmsResponse and adds no behaviour, with handlers typed to
 * accept a null body and a null message.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.SstaInfoEtmsResponse

class ReserveCounsellingSstaInfoEtmsCallback(
    onSuccess: (SstaInfoEtmsResponse?) -> Unit,
    onFailure: (message: String?) -> Unit,
) : RetrofitCallback<SstaInfoEtmsResponse>(onSuccess, onFailure)
