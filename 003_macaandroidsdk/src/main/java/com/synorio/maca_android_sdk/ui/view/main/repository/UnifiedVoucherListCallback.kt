/*
 * Gives RetrofitCallback a named type for UnifiedVoucherListResponse, passing onSuccess and
 * onFailure straight to the base class and adding nothing.
 */
package com.synorio.maca_android_sdk.ui.view.main.repository

import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.response.UnifiedVoucherListResponse

class UnifiedVoucherListCallback(
    onSuccess: (UnifiedVoucherListResponse) -> Unit,
    onFailure: (error: String) -> Unit
) : RetrofitCallback<UnifiedVoucherListResponse>(onSuccess, onFailure)
