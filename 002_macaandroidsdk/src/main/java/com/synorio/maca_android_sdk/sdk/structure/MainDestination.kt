/*
 * Converts MainDestination values to the tab-name strings and navigation item ids used elsewhere,
 * and parses a tab name back into a destination.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.synorio.maca_android_sdk.R

fun MainDestination.tabName(): String {
    return when (this) {
        is MainDestination.Home -> "HOME"
        is MainDestination.FindExpert -> "FIND_EXPERT"
        is MainDestination.Counseling -> "COUNSELING"
        is MainDestination.MySpace -> "MY_SPACE"
    }
}

/**
 * Round-trips with tabName for the four known names. Any other string falls back to Home, and
 * FindExpert is constructed anew on each call rather than reused.
 */
fun String.toMainDestination(): MainDestination {
    return when (this) {
        "COUNSELING" -> MainDestination.Counseling
        "MY_SPACE" -> MainDestination.MySpace
        "FIND_EXPERT" -> MainDestination.FindExpert()
        else -> MainDestination.Home
    }
}

fun MainDestination.toNavId(): Int {
    return when (this) {
        is MainDestination.Home -> R.id.nav_home
        is MainDestination.FindExpert -> R.id.nav_find_expert
        is MainDestination.Counseling -> R.id.nav_counseling
        is MainDestination.MySpace -> R.id.nav_my_space
    }
}
