/*
 * Three review sort orders, as parcelable singleton objects that each supply a fixed code string.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** 리뷰 정렬 타입 */
sealed interface ReviewSortType : Parcelable {

    /**
     * The interface is sealed, so a when over Recent, Desc and Asc is exhaustive, and code is each
     * choice's string form.
     */
    val code: String // 각 구현체가 가져야 하는 공통 속성

    @Parcelize
    object Recent : ReviewSortType {
        override val code: String
            get() = "date_desc"
    }

    @Parcelize
    object Desc : ReviewSortType {
        override val code: String
            get() = "rating_high"
    }

    @Parcelize
    object Asc : ReviewSortType {
        override val code: String
            get() = "rating_low"
    }
}
