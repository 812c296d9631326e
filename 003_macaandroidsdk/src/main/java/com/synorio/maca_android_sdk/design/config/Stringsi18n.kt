/*
 * Bundles string resource ids behind a composition local, so a caller can provide other ids while
 * screens keep the same lookup.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.annotation.StringRes
import androidx.compose.runtime.staticCompositionLocalOf
import com.synorio.maca_android_sdk.R

/** String resources that screens look up through [LocalStringsi18n]. */
class Stringsi18n(
    @StringRes val sys_my_review_description: Int = R.string.sys_my_review_description,
    @StringRes val sys_my_review_empty: Int = R.string.sys_my_review_empty,
)

val LocalStringsi18n = staticCompositionLocalOf { Stringsi18n() }
