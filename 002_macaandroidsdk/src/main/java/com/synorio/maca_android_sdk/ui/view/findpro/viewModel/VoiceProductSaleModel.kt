/*
 * Turns sale-template associations into the voice product entry, or returns null when the list is
 * null or empty; toProductSaleModel builds it with the voice type and call icon.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.model.product.toProductSaleModel

/**
 * A null authorization flag is passed on as false.
 */
internal suspend fun List<V2SellerSaleTemplateAssociations>?.toVoiceProductSaleModel(
    isLiveStageAuthorized: Boolean?
): ProductSaleModel? =
    this
        ?.takeIf { it.isNotEmpty() }
        ?.toProductSaleModel(
            type = ProductType.VOICE,
            icon = R.drawable.ic_call,
            isLiveStageAuthorized = isLiveStageAuthorized ?: false,
        )
