package com.synorio.maca_android_sdk.ui.view.main.view

import android.app.Activity

/**
 * Window transitions of the records screens: a "push" screen slides in over the one before and
 * slides out again, a "present" screen fades in and out.
 */
@Suppress("DEPRECATION")
internal fun Activity.animationPushViewOpen() =
    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)

/**
 * Reverses the open pair. Like the others, it takes effect only right after startActivity or
 * finish.
 */
@Suppress("DEPRECATION")
internal fun Activity.animationPushViewClose() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)

/**
 * A present screen opens and closes with the same fade pair.
 */
@Suppress("DEPRECATION")
internal fun Activity.animationPresentViewOpen() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

/**
 * Same pair as the open, so a presented screen fades out the way it faded in.
 */
@Suppress("DEPRECATION")
internal fun Activity.animationPresentViewClose() =
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
