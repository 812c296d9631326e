package com.synorio.maca_android_sdk.model.product

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.design.data.LabelData
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ProductCardType

/**
 * Only finalPrice is required; every other field may be absent, and labels default to an empty
 * list rather than null.
 */
@Immutable
data class ProductCardUiModel(
    val cardType: ProductCardType? = null,

    val labels: List<LabelData> = listOf(),

    val title: String? = null,
    val description: String? = null,
    val sessionTime: Int? = null,
    val quantity: Int? = null,
    val perSessionPrice: String? = null,
    val originalPrice: String? = null,
    val discountPercent: String? = null,
    val finalPrice: String,
    val isEap: Boolean = false,

    val phoneNumber: String? = null,
)
