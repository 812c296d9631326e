/*
 * Pairs each of three full-screen image constants with a drawable resource ID, which callers read
 * through imageRes. The IDs come from the generated R class.
 */
package com.synorio.maca_android_sdk.design.component.enums

import androidx.annotation.DrawableRes
import com.synorio.maca_android_sdk.R

enum class FullScreenImageType(@DrawableRes val imageRes: Int) {
    ASTROPY(R.drawable.ic_empty_full_screen_astropy),
    SEARCH_GLASS(R.drawable.ic_empty_full_screen_search_glass),
    REVIEW(R.drawable.ic_empty_full_screen_review)
    ;
}
