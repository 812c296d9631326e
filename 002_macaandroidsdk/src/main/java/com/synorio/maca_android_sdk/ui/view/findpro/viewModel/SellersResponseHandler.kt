/*
 * Provides a handler that accepts a sellers response and does nothing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.response.V2SaleTemplateSellersResponse

internal val sellersResponseHandler: (V2SaleTemplateSellersResponse) -> Unit = {}
