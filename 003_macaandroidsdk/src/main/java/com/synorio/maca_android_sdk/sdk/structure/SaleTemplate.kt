/*
 * Holds one sale template as Gson reads it from JSON, with each property bound to the snake_case
 * key in its @SerializedName, so Kotlin names can be renamed without changing the wire format.
 * Every property is nullable, so a key missing from the JSON leaves null. Implementing
 * Serializable lets the whole object travel through Java serialization.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each price comes as a Double plus canonicalized and currency-unit strings, and hasDiscountPrice
 * is a separate field; nothing here checks that these agree.
 */
data class SaleTemplate(
    @SerializedName("catchline")
    val catchline: String?,
    @SerializedName("catchline_translated")
    val catchlineTranslated: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("description_translated")
    val descriptionTranslated: String?,
    @SerializedName("discount_price")
    val discountPrice: Double?,
    @SerializedName("discount_price_canonicalized")
    val discountPriceCanonicalized: String?,
    @SerializedName("discount_price_currency_unit_string")
    val discountPriceCurrencyUnitString: String?,
    @SerializedName("discount_price_currency_unit_translated")
    val discountPriceCurrencyUnitTranslated: String?,
    @SerializedName("flag_type_translate")
    val flagTypeTranslate: String?,
    @SerializedName("has_discount_price")
    val hasDiscountPrice: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_translated")
    val nameTranslated: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_canonicalized")
    val priceCanonicalized: String?,
    @SerializedName("price_currency_unit_string")
    val priceCurrencyUnitString: String?,
    @SerializedName("price_currency_unit_translated")
    val priceCurrencyUnitTranslated: String?,
    @SerializedName("status_translated")
    val statusTranslated: String?,
    @SerializedName("product_quantity")
    val productQuantity: Int?,
) : Serializable
