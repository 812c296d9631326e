/*
 * Models the four main tabs and converts between them, their tab-name strings and R.id navigation
 * IDs. Only FindExpert carries data: filter lists and an internal raw URL.
 */
package com.synorio.maca_android_sdk.sdk.structure

import com.synorio.maca_android_sdk.R

sealed class MainDestination {
	data object Home : MainDestination()
	data class FindExpert(
		val situations: List<String> = emptyList(),
		val symptoms: List<String> = emptyList(),
		internal val rawUrl: String? = null
	) : MainDestination()
	data object Counseling : MainDestination()
	data object MySpace : MainDestination()
}

/** Tab name of the destination: "HOME", "EXPERT", "COUNSELING", "MY_SPACE". */
fun MainDestination.tabName(): String = when (this) {
	is MainDestination.Home -> "HOME"
	is MainDestination.FindExpert -> "EXPERT"
	is MainDestination.Counseling -> "COUNSELING"
	is MainDestination.MySpace -> "MY_SPACE"
}

/**
 * Reverses tabName with case-sensitive matching. Any unknown string falls back to Home, and
 * "EXPERT" gives FindExpert with no filters.
 */
fun String.toMainDestination(): MainDestination = when (this) {
	"EXPERT" -> MainDestination.FindExpert()
	"MY_SPACE" -> MainDestination.MySpace
	"COUNSELING" -> MainDestination.Counseling
	else -> MainDestination.Home
}

/**
 * The when must cover every subclass, so each new destination needs a branch here.
 */
fun MainDestination.toNavId(): Int = when (this) {
	is MainDestination.Home -> R.id.nav_home
	is MainDestination.FindExpert -> R.id.nav_find_expert
	is MainDestination.Counseling -> R.id.nav_counseling
	is MainDestination.MySpace -> R.id.nav_my_space
}
