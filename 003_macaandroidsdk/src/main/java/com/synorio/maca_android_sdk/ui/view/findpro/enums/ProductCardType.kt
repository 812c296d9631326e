package com.synorio.maca_android_sdk.ui.view.findpro.enums

import androidx.annotation.StringRes
import com.synorio.maca_android_sdk.R

/**
 * The kind of a multi-session product card, chosen by its number of sessions: its title prefix,
 * its badge text and the benefits listed under the price.
 */
enum class ProductCardType(
    @StringRes val titleRes: Int,
    @StringRes val labelTextRes: Int,
    val descriptions: List<Int>,
) {
    /**
     * No descriptions, so a single card lists no benefits.
     */
    SINGLE(R.string.maca_product_card_single_title, R.string.maca_product_card_single_label, listOf()),
    STARTER(
        R.string.maca_product_card_starter_title,
        R.string.maca_product_card_starter_label,
        listOf(R.string.maca_product_card_starter_description),
    ),
    POPULAR(
        R.string.maca_product_card_popular_title,
        R.string.maca_product_card_popular_label,
        listOf(R.string.maca_product_card_popular_description1, R.string.maca_product_card_popular_description2),
    );

    fun isPopular() = this == POPULAR

    companion object {
        /**
         * One session (or none given) is a single card, up to four a starter, more a popular one.
         */
        fun toProductCardType(productQuantity: Int?): ProductCardType = when {
            // For example, null, 0, 1 or a negative count gives SINGLE; 2 to 4 gives STARTER; 5 or
            // more gives POPULAR.
            productQuantity == null || productQuantity <= 1 -> SINGLE
            productQuantity <= 4 -> STARTER
            else -> POPULAR
        }
    }
}
