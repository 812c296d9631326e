/*
 * Product categories that select which ProductSaleModel variant toProductSaleModel builds.
 */
package com.synorio.maca_android_sdk.model.product

enum class ProductType {
    THIRTYMINUTE,
    VOICE,
    VIDEO,
    CHAT,
    OFFLINE,
    INTERPRET,
    WORKSHOP,
    OFFLINE_PREMIUM
}
