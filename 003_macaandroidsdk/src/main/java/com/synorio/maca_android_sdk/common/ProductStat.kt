/*
 * Gson model of the quantity counts for one product id, read from snake_case keys.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * All properties are read-only and nullable. Nothing here checks that the in-use, residual and
 * used-up counts sum to the total.
 */
data class ProductStat(
    @SerializedName("id")
    val id: String?,
    @SerializedName("product_quantity")
    val productQuantity: Int?,
    @SerializedName("product_quantity_in_use")
    val productQuantityInUse: Int?,
    @SerializedName("product_quantity_residual")
    val productQuantityResidual: Int?,
    @SerializedName("product_quantity_used_up")
    val productQuantityUsedUp: Int?
)
