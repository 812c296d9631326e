/*
 * Immutable title-and-content pair whose img must be a drawable resource ID.
 */
package com.synorio.maca_android_sdk.common

import androidx.annotation.DrawableRes

data class CounselorAchievement(
    val title: String,
    val content: String,
    @DrawableRes
    val img: Int
) {

}
