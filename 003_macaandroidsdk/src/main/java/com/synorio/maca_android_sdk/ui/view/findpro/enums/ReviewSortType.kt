/*
 * Defines review sort orders as Parcelable singleton objects, each carrying a fixed string code.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ReviewSortType : Parcelable {
    abstract val code: String

    @Parcelize
    object Desc : ReviewSortType {
        override val code = "rating_high"
    }

    @Parcelize
    object Asc : ReviewSortType {
        override val code = "rating_low"
    }

    @Parcelize
    object Recent : ReviewSortType {
        override val code = "date_desc"
    }
}
